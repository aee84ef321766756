package weblogic.management.console.actions.jndi;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;

/**
 * The navigation tree of a server's naming tree, as the sidebar reads it.
 */
public class JndiNavAction extends JndiContextSupport {

  private static final Action FORWARD = new ForwardAction("/jndi/nav.jsp");

  public JndiNavAction() {
  }

  public JndiNavAction(ServerMBean server) {
    setServer(server);
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
