package weblogic.management.console.actions.log;

/** SHELL */
public class DoCustomizeLogViewAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
