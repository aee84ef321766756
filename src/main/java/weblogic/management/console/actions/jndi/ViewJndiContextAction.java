/*
 * Shows one context of a server's naming tree: perform resolves the context first, so that a
 * failed lookup reaches the page as an HTML message, and then forwards to /jndi/Context.jsp in
 * every case.
 */
package weblogic.management.console.actions.jndi;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;

/**
 * A context of a server's naming tree: its bindings.
 */
public class ViewJndiContextAction extends JndiContextSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/jndi/Context.jsp");

  public ViewJndiContextAction() {
  }

  public ViewJndiContextAction(ServerMBean server, String context) {
    setServer(server);
    setContext(context);
  }

  public Action perform(ActionContext context) {
    try {
      // The result is discarded; the call only checks that the name resolves to a context, which
      // throws NamingException when the name is bound to something else.
      getNamingContext();
    } catch (Exception e) {
      // The failure becomes the action's message instead of propagating, so the page is still
      // shown.
      setMessage(weblogic.management.console.actions.internal.ExceptionUtils.htmlForException(e));
    }
    return FORWARD;
  }
}
