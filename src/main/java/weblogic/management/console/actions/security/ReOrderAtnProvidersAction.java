package weblogic.management.console.actions.security;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;

/**
 * The page that orders the authentication providers of a realm.
 */
public class ReOrderAtnProvidersAction extends SecurityDialogActionSupport {

  private static final Action FORWARD = new ForwardAction("/security/ReorderAtnProviders.jsp");

  /** What follows the saved order: the continue action given, else this page again. */
  public weblogic.management.console.actions.RequestableAction getNextAction() {
    return getContinueAction() != null ? getContinueAction() : this;
  }

  public Action perform(ActionContext context) {
    if (getRealm() == null) return new ErrorAction("no realm specified.");
    return FORWARD;
  }
}
