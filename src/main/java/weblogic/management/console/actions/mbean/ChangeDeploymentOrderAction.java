package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;

/**
 * The dialog that changes where an application comes in the deployment order (its load
 * order), /domain/DeploymentOrder.jsp.
 */
public class ChangeDeploymentOrderAction extends MBeanDialogActionSupport {

  private static final Action FORWARD = new ForwardAction("/domain/DeploymentOrder.jsp");

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
