package weblogic.management.console.actions.common;

/** SHELL */
public class PreferencesAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
