package weblogic.t3.srvr;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.rjvm.JVMID;
import weblogic.server.ServerLifecycleException;
import weblogic.version;

/**
 * The runtime MBean of this server, named after it: its state, where it listens, its release,
 * and the operations that shut it down.
 */
public final class ServerRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  private final long activationTime = System.currentTimeMillis();

  private String state = "STARTING";

  private final JVMRuntime jvmRuntime;

  public ServerRuntime(String serverName) throws ManagementException {
    super(serverName, "ServerRuntime");
    jvmRuntime = new JVMRuntime(serverName);
  }

  public JVMRuntime getJVMRuntime() {
    return jvmRuntime;
  }

  public synchronized String getState() {
    return state;
  }

  public synchronized void setState(String state) {
    this.state = state;
    T3SrvrLogger.logServerStateChange(state);
  }

  public long getActivationTime() {
    return activationTime;
  }

  private static ServerMBean config() {
    return Admin.getInstance().getLocalServer();
  }

  /** The configured address, else this host's as host/address: the server listens on all of them. */
  public String getListenAddress() {
    String host = config().getListenAddress();
    if (host != null && host.length() > 0) return host;
    try {
      return java.net.InetAddress.getLocalHost().toString();
    } catch (java.net.UnknownHostException e) {
      return java.net.InetAddress.getLoopbackAddress().toString();
    }
  }

  public int getListenPort() {
    return config().getListenPort();
  }

  /** There is no SSL listen port. */
  public int getSSLListenPort() {
    return -1;
  }

  public String getAdminServerHost() {
    String host = config().getListenAddress();
    return host == null || host.length() == 0 ? "localhost" : host;
  }

  public int getAdminServerListenPort() {
    return config().getListenPort();
  }

  public boolean isAdminServerListenPortSecure() {
    return false;
  }

  public String getWeblogicVersion() {
    return version.getReleaseBuildVersion();
  }

  public String getJVMID() {
    return JVMID.localID().toString();
  }

  /**
   * Stops the server: its services, its listen port and its management, saving the
   * configuration; then its process ends.
   */
  public void shutdown() throws ServerLifecycleException {
    new Thread("weblogic.Server exit") {
      public void run() {
        weblogic.Server.shutdown();
        System.exit(0);
      }
    }.start();
  }

  public void forceShutdown() throws ServerLifecycleException {
    shutdown();
  }
}
