package weblogic.management.console.actions.operation;

/** SHELL */
public class DoContinueMigrationAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
