package weblogic.management.console.actions.mbean;

/** SHELL */
public class EJBComponentValidateTargetAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
