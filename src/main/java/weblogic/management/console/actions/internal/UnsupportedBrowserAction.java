package weblogic.management.console.actions.internal;

/** SHELL */
public class UnsupportedBrowserAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
