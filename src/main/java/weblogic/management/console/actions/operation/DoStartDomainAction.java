package weblogic.management.console.actions.operation;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.nodemanager.client.NodeManagerTask;

/**
 * Starts the servers of a domain, all but this admin server, each through the node manager of
 * its machine; the page lists the files their output goes to.
 */
public class DoStartDomainAction extends RequestableActionSupport {

  private DomainMBean mDomain;

  public DoStartDomainAction() {
  }

  public DoStartDomainAction(DomainMBean domain) {
    mDomain = domain;
  }

  public DomainMBean getDomain() {
    return mDomain;
  }

  public void setDomain(DomainMBean domain) {
    mDomain = domain;
  }

  /**
   * Asks the node manager of the server's machine to start it.
   *
   * @exception Exception when the server has no machine or its node manager refuses
   */
  static NodeManagerTask startServer(ServerMBean server) throws Exception {
    MachineMBean machine = server.getMachine();
    if (machine == null) throw new Exception("The server " + server.getName() + " has no machine.");
    return machine.lookupNodeManagerRuntime().start(server);
  }

  /** Starts the servers given, but this one; what fails is told in the returned list. */
  static List startServers(ServerMBean[] servers) {
    List failures = new ArrayList();
    for (int i = 0; i < servers.length; i++) {
      if (servers[i].getName().equals(Admin.getServerName())) continue;
      try {
        startServer(servers[i]);
      } catch (Exception e) {
        failures.add(servers[i].getName() + ": " + e);
      }
    }
    return failures;
  }

  public Action perform(ActionContext context) {
    if (mDomain == null) return new ErrorAction("no domain specified.");
    List failures = startServers(mDomain.getServers());
    if (!failures.isEmpty()) setMessage(failures.toString());
    if (!failures.isEmpty() && failures.size() >= mDomain.getServers().length - 1) {
      return new ErrorAction(failures.toString());
    }
    return new ForwardAction("/domain/StartDomainList.jsp");
  }
}
