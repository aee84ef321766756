package weblogic.management.mbeans.custom;

import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanException;
import javax.management.ObjectName;

import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.security.service.SecurityServiceManager;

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

  /** A target added to the component deploys it on this server when that is the target. */
  protected Boolean add(String action, Object arg)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
    Boolean r = super.add(action, arg);
    if (r.booleanValue() && "addTarget".equals(action)) targetChanged(arg, true);
    return r;
  }

  /** A target removed from the component undeploys it from this server when that is it. */
  protected Boolean remove(String action, Object arg)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException {
    Boolean r = super.remove(action, arg);
    if (r.booleanValue() && "removeTarget".equals(action)) targetChanged(arg, false);
    return r;
  }

  /**
   * Once the server has booted, deploys the component of a deployed application on this server
   * when this server became its target, or undeploys it when this server stopped being one.
   */
  private void targetChanged(Object target, boolean added) throws MBeanException {
    if (!isAdmin() || localizing || !Admin.getInstance().isBootComplete()) return;
    if (!(target instanceof ObjectName)) return;
    ObjectName t = (ObjectName) target;
    if (!"Server".equals(t.getKeyProperty("Type"))
        || !Admin.getServerName().equals(t.getKeyProperty("Name"))) {
      return;
    }
    ComponentMBean self = (ComponentMBean) mbean;
    ApplicationMBean app = getApplication();
    // the server deploys for whoever may change the targets, as the kernel identity
    SecurityServiceManager.pushSubject(KERNEL, KERNEL);
    try {
      if (added) {
        if (app != null && app.isDeployed()) {
          J2EEApplicationService.getJ2EEApplicationService().addDeployment(self);
        }
      } else {
        J2EEApplicationService.getJ2EEApplicationService().removeDeployment(self);
      }
    } catch (ManagementException e) {
      throw new MBeanException(e, e.getMessage());
    } finally {
      SecurityServiceManager.popSubject(KERNEL);
    }
  }

  /** Whether the component is active on the target: one of its ActivatedTargets. */
  public boolean activated(TargetMBean target) {
    ObjectName[] active = (ObjectName[]) valuesGet("ActivatedTargets");
    for (int i = 0; target != null && active != null && i < active.length; i++) {
      if (active[i].equals(target.getObjectName())) return true;
    }
    return false;
  }

  /** The application this component is a module of: the MBean it is registered under. */
  public ApplicationMBean getApplication() {
    WebLogicMBean p = getParent();
    return p instanceof ApplicationMBean ? (ApplicationMBean) p : null;
  }
}
