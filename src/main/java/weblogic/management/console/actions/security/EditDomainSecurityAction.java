package weblogic.management.console.actions.security;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;

/**
 * The security settings of the domain: the domain's dialog at its security tab.
 */
public class EditDomainSecurityAction extends EditMBeanAction {

  public Action perform(ActionContext context) {
    if (getMBean() == null) return new ErrorAction("No mbean specified");
    if (getRequestedTab() == null) setTab("security");
    return super.perform(context);
  }
}
