package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The order in which the server deploys the domain's deployments (the table of them).
 */
public class DeploymentOrderAction extends RequestableActionSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/domain/DeploymentOrderTable.jsp");

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
