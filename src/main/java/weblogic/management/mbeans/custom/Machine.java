package weblogic.management.mbeans.custom;

import javax.management.MalformedObjectNameException;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.nodemanager.client.NodeManagerRuntime;

/**
 * The implementation of a Machine MBean: the admin server reaches the node manager of the
 * machine through the NodeManagerRuntime named after it, made at the first lookup.
 */
public class Machine extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  public Machine(String name) {
    super(name);
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    // the machine's node manager, made with its defaults: the parser takes it for the machine's
    // own NodeManager element of the configuration file
    if (Boolean.TRUE.equals(registrationDone) && isAdmin()
        && mbeanServer instanceof weblogic.management.internal.RemoteMBeanServerImpl) {
      try {
        WebLogicObjectName on = weblogic.management.internal.Helper.createAdminMBean(getName(), "NodeManager",
            objectName.getDomain(), objectName, null, (weblogic.management.internal.RemoteMBeanServerImpl) mbeanServer);
        mbeanServer.setAttribute(on, new javax.management.Attribute("DefaultedMBean", Boolean.TRUE));
      } catch (Exception e) {
        throw new weblogic.management.configuration.ConfigurationError("cannot make the node manager of machine "
                                                                       + getName(), e);
      }
    }
  }

  public WebLogicObjectName lookupNodeManagerRuntime() throws ManagementException {
    synchronized (Machine.class) {
      try {
        WebLogicObjectName on = new WebLogicObjectName(getName(), "NodeManagerRuntime",
            Admin.getInstance().getDomainName(), Admin.getServerName());
        if (!Admin.getInstance().getMBeanHome().getMBeanServer().isRegistered(on)) {
          new NodeManagerRuntime(getName());
        }
        return on;
      } catch (MalformedObjectNameException e) {
        throw new ManagementException("bad name for the node manager of " + getName(), e);
      }
    }
  }
}
