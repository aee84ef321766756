package weblogic.management.console.actions.operation;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.nodemanager.client.NodeManagerBaseTask;
import weblogic.nodemanager.client.NodeManagerTask;

/**
 * Kills the servers of a domain, all but this admin server, each through the node manager of its
 * machine; the page links the file of each kill's log.
 */
public class DoKillDomainAction extends RequestableActionSupport {

  private DomainMBean mDomain;
  private final Map mKillLogs = new HashMap();

  public DoKillDomainAction() {
  }

  public DoKillDomainAction(DomainMBean domain) {
    mDomain = domain;
  }

  public DomainMBean getDomain() {
    return mDomain;
  }

  public void setDomain(DomainMBean domain) {
    mDomain = domain;
  }

  /** The log file of each server's kill, by server name. */
  public Map getKillLogs() {
    return mKillLogs;
  }

  /**
   * Asks the node manager of the server's machine to kill it; returns the file of its log, or
   * null when the task keeps none.
   *
   * @exception Exception when the server has no machine or its node manager refuses
   */
  static File killServer(ServerMBean server) throws Exception {
    MachineMBean machine = server.getMachine();
    if (machine == null) throw new Exception("The server " + server.getName() + " has no machine.");
    NodeManagerTask task = machine.lookupNodeManagerRuntime().kill(server);
    return task instanceof NodeManagerBaseTask ? ((NodeManagerBaseTask) task).getLogFile() : null;
  }

  /** Kills the servers given, but this one, filling the logs; what fails is in the list. */
  static List killServers(ServerMBean[] servers, Map logs, boolean paths) {
    List failures = new ArrayList();
    for (int i = 0; i < servers.length; i++) {
      String name = servers[i].getName();
      if (name.equals(Admin.getServerName())) continue;
      try {
        File log = killServer(servers[i]);
        if (log != null) logs.put(name, paths ? (Object) log.getPath() : log);
      } catch (Exception e) {
        failures.add(name + ": " + e);
      }
    }
    return failures;
  }

  public Action perform(ActionContext context) {
    if (mDomain == null) return new ErrorAction("no domain specified.");
    List failures = killServers(mDomain.getServers(), mKillLogs, false);
    if (!failures.isEmpty()) setMessage(failures.toString());
    if (!failures.isEmpty() && mKillLogs.isEmpty()) return new ErrorAction(failures.toString());
    return new ForwardAction("/domain/KillDomainList.jsp");
  }
}
