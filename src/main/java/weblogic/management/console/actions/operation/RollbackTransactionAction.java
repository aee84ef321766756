package weblogic.management.console.actions.operation;

/** SHELL */
public class RollbackTransactionAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
