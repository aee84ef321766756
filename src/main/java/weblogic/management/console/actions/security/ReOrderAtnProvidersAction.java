package weblogic.management.console.actions.security;

/** SHELL */
public class ReOrderAtnProvidersAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
