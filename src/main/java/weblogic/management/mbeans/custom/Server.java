package weblogic.management.mbeans.custom;

import weblogic.management.configuration.ServerMBean;

/**
 * The implementation of a Server MBean: a target whose deployments this server deploys.
 */
public class Server extends DeploymentTarget {

  private static final long serialVersionUID = 1L;

  /** The name of the migratable target that a server of a cluster has by default. */
  public static String getNameOfDefaultMigratableTargetFor(weblogic.management.configuration.ServerMBean server) {
    return server.getName() + " (migratable)";
  }

  public Server(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    server = (ServerMBean) mbean;
  }
}
