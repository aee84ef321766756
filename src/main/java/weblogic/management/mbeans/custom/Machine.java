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
