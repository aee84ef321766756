package weblogic.management.console.actions.common;

import weblogic.management.console.actions.RequestableAction;

/**
 * The action of a dialog: whether it shows its advanced controls (null for the user's default).
 */
public interface DialogAction extends RequestableAction {

  public Boolean getAdvanced();

  public void setAdvanced(Boolean advanced);
}
