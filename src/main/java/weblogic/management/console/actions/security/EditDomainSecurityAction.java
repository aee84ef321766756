package weblogic.management.console.actions.security;

/** SHELL */
public class EditDomainSecurityAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
