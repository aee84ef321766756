package weblogic.management.console.actions.internal;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The warning that the browser is not one the console supports, with a link that goes on to
 * the action asked for.
 */
public class UnsupportedBrowserAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/unsupported.jsp");

  private RequestableAction mOriginalAction;

  public UnsupportedBrowserAction() {
  }

  public UnsupportedBrowserAction(RequestableAction original) {
    mOriginalAction = original;
  }

  public RequestableAction getOriginalAction() {
    return mOriginalAction;
  }

  public void setOriginalAction(RequestableAction original) {
    mOriginalAction = original;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
