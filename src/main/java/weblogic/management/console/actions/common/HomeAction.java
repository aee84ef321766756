package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The console's home page: the domain and the tables of its parts.
 */
public final class HomeAction extends RequestableActionSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/common/home.jsp");

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
