package weblogic.t3.srvr;

import java.util.Arrays;
import java.util.List;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.management.runtime.ServerRuntimeMBean;
import weblogic.management.runtime.ServerStates;

/**
 * The life cycle of a server of the domain as the admin server sees it, named after the server:
 * its state, that of its runtime MBean where it runs here, else what the node manager of its
 * machine tells; a server without a machine is taken as shut down.
 */
public final class ServerLifeCycleRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  /** The states in the order of their values (getStateVal): RUNNING is 2. */
  private static final List STATES = Arrays.asList(new String[] {
    ServerStates.SHUTDOWN, ServerStates.STARTING, ServerStates.RUNNING, ServerStates.STANDBY,
    ServerStates.SHUTTING_DOWN, ServerStates.FAILED, ServerStates.UNKNOWN });

  public ServerLifeCycleRuntime(String serverName) throws ManagementException {
    super(serverName, "ServerLifeCycleRuntime");
  }

  private ServerMBean server() {
    ServerMBean[] servers = Admin.getInstance().getActiveDomain().getServers();
    for (int i = 0; servers != null && i < servers.length; i++) {
      if (servers[i].getName().equals(getName())) return servers[i];
    }
    return null;
  }

  public String getState() {
    ServerMBean server = server();
    if (server == null) return ServerStates.UNKNOWN;
    ServerRuntimeMBean runtime = server.lookupServerRuntime();
    if (runtime != null) return runtime.getState();
    MachineMBean machine = server.getMachine();
    if (machine == null) return ServerStates.SHUTDOWN;
    try {
      String state = machine.lookupNodeManagerRuntime().getState(server);
      return state == null ? ServerStates.UNKNOWN : state.trim();
    } catch (Exception e) {
      return ServerStates.UNKNOWN;
    }
  }

  public int getStateVal() {
    int i = STATES.indexOf(getState());
    return i < 0 ? STATES.indexOf(ServerStates.UNKNOWN) : i;
  }
}
