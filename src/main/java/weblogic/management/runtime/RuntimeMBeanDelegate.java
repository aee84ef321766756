package weblogic.management.runtime;

import javax.management.MalformedObjectNameException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.DynamicMBeanImpl;

/**
 * The base of the implementations of runtime MBeans: made, it registers itself in this server's
 * MBean server as <code>domain:Name=name,Type=type,Location=server</code>, under its parent if it
 * has one. Its attributes are those of the runtime interface named after the type; the subclass
 * implements their getters.
 */
public abstract class RuntimeMBeanDelegate extends DynamicMBeanImpl {

  private static final long serialVersionUID = 1L;

  protected RuntimeMBeanDelegate(String name, String type) throws ManagementException {
    this(name, type, null);
  }

  protected RuntimeMBeanDelegate(String name, String type, WebLogicMBean parent)
      throws ManagementException {
    super(name, type, null);
    MBeanHome home = Admin.getInstance().getMBeanHome();
    if (home == null) {
      throw new ManagementException("the management of the server is not up: " + name);
    }
    try {
      WebLogicObjectName on = new WebLogicObjectName(name, type, Admin.getInstance().getDomainName(),
          Admin.getServerName(), parent == null ? null : parent.getObjectName());
      home.getMBeanServer().registerMBean(this, on);
    } catch (MalformedObjectNameException e) {
      throw new ManagementException("bad name for " + type + " " + name, e);
    } catch (Exception e) {
      throw new ManagementException("cannot register " + type + " " + name + ": " + e, e);
    }
  }

  /**
   * Takes the MBean out of the MBean server.
   */
  public void unregister() throws ManagementException {
    try {
      if (mbeanServer != null && objectName != null && mbeanServer.isRegistered(objectName)) {
        mbeanServer.unregisterMBean(objectName);
      }
    } catch (Exception e) {
      throw new ManagementException("cannot unregister " + objectName, e);
    }
  }
}
