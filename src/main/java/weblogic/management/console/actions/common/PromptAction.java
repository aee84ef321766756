package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;

/**
 * An action whose page asks the user to confirm: a question, a button that performs the submit
 * action and one that goes to the cancel action.
 */
public interface PromptAction extends RequestableAction {

  public static final Action FORWARD = new ForwardAction("/common/prompt.jsp");

  public String getPromptText();

  public String getSubmitLabel();

  public String getCancelLabel();

  public RequestableAction getSubmitAction();

  public RequestableAction getCancelAction();

  public String getTitleText();
}
