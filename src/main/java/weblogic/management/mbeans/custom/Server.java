package weblogic.management.mbeans.custom;

import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.WLECConnectionPoolMBean;
import weblogic.management.internal.Helper;
import weblogic.management.internal.RemoteMBeanServerImpl;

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
    // the settings every server has, made with their defaults: the parser takes these for the
    // server's own SSL, ServerDebug, ServerStart and WebServer elements of the configuration file
    if (Boolean.TRUE.equals(registrationDone) && isAdmin()
        && mbeanServer instanceof RemoteMBeanServerImpl) {
      defaultChild("SSL");
      defaultChild("WebServer");
      defaultChild("ServerDebug");
      defaultChild("ServerStart");
    }
  }

  /**
   * The runtime MBean of this server where it runs and is registered here (this server's own),
   * else null.
   */
  public WebLogicObjectName lookupServerRuntime() throws javax.management.MalformedObjectNameException {
    WebLogicObjectName on = new WebLogicObjectName(getName(), "ServerRuntime",
        objectName.getDomain(), getName());
    return weblogic.management.Admin.getInstance().getAdminMBeanHome().getMBeanServer()
        .isRegistered(on) ? on : null;
  }

  /**
   * The life cycle runtime MBean of this server on the admin server, made at the first lookup.
   */
  public WebLogicObjectName lookupServerLifeCycleRuntime() throws Exception {
    synchronized (Server.class) {
      WebLogicObjectName on = new WebLogicObjectName(getName(), "ServerLifeCycleRuntime",
          objectName.getDomain(), weblogic.management.Admin.getServerName());
      if (!weblogic.management.Admin.getInstance().getAdminMBeanHome().getMBeanServer().isRegistered(on)) {
        new weblogic.t3.srvr.ServerLifeCycleRuntime(getName());
      }
      return on;
    }
  }

  /** The connection pools to transaction-monitor domains deployed on this server, by name. */
  public Map getIIOPConnectionPools() {
    Map pools = new HashMap();
    DeploymentMBean[] deployments = server.getDeployments();
    for (int i = 0; deployments != null && i < deployments.length; i++) {
      if (deployments[i] instanceof WLECConnectionPoolMBean) {
        pools.put(deployments[i].getName(), deployments[i]);
      }
    }
    return pools;
  }

  private void defaultChild(String type) {
    try {
      WebLogicObjectName on = Helper.createAdminMBean(getName(), type, objectName.getDomain(),
          objectName, null, (RemoteMBeanServerImpl) mbeanServer);
      mbeanServer.setAttribute(on, new Attribute("DefaultedMBean", Boolean.TRUE));
    } catch (Exception e) {
      throw new ConfigurationError("cannot make the " + type + " of server " + getName(), e);
    }
  }
}
