package weblogic.management.console.actions.jndi;

/** SHELL */
public class JndiHomeAction extends weblogic.management.console.actions.RequestableActionSupport {
  public weblogic.management.console.actions.Action perform(weblogic.management.console.actions.ActionContext context) {
    return null;
  }
}
