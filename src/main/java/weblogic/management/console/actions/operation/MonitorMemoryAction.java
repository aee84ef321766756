/*
 * Checks that a server is set and has a runtime, then forwards to the memory page; any other case
 * ends in an error naming the cause.
 */
package weblogic.management.console.actions.operation;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * Shows the graph of the free heap of a running server's virtual machine.
 */
public class MonitorMemoryAction extends RequestableActionSupport {

  private ServerMBean mServer;

  public MonitorMemoryAction() {
  }

  public MonitorMemoryAction(ServerMBean server) {
    mServer = server;
  }

  public ServerMBean getServer() {
    return mServer;
  }

  public void setServer(ServerMBean server) {
    mServer = server;
  }

  public Action perform(ActionContext context) {
    if (mServer == null) return new ErrorAction("no server specified.");
    // A null runtime from lookupServerRuntime means the server is not running, so there is no heap
    // to graph and the page is never reached.
    if (mServer.lookupServerRuntime() == null) {
      return new ErrorAction("The server " + mServer.getName() + " is not running.");
    }
    return new ForwardAction("/domain/MonitorMemory.jsp");
  }
}
