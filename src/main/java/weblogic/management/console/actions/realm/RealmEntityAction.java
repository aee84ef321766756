package weblogic.management.console.actions.realm;

/** SHELL */
public class RealmEntityAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
