package weblogic.management.mbeans.custom;

import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;

/**
 * The base of the implementations of the component MBeans: a module of an application, whose
 * MBean is registered under the application's.
 */
public abstract class Component extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  protected Component(String name) {
    super(name);
  }

  /**
   * A component that is deleted is taken off its targets first, so that no target keeps naming
   * it as one of its deployments.
   */
  public void preDeregister() throws Exception {
    super.preDeregister();
    if (!isAdmin() || mbeanServer == null) return;
    ObjectName[] targets = (ObjectName[]) valuesGet("Targets");
    for (int i = 0; targets != null && i < targets.length; i++) {
      if (!mbeanServer.isRegistered(targets[i])) continue;
      mbeanServer.invoke(targets[i], "removeDeployment", new Object[] { getObjectName() },
                         new String[] { WebLogicObjectName.class.getName() });
    }
  }

  /** The application this component is a module of: the MBean it is registered under. */
  public ApplicationMBean getApplication() {
    WebLogicMBean p = getParent();
    return p instanceof ApplicationMBean ? (ApplicationMBean) p : null;
  }
}
