package weblogic.management.console.info;

import javax.management.ObjectName;

import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * An EJB of a module's descriptor, edited through the module's descriptor editor; one kind a
 * subclass (entity, stateful, stateless, message-driven).
 */
public abstract class EJBWrapper extends DescriptorWrapper {

  private final EJBComponentMBean mComponent;
  private final String mEJBName;

  protected EJBWrapper(EJBComponentMBean component, String ejbName) {
    mComponent = component;
    mEJBName = ejbName;
  }

  /** The wrapper of the kind of the named EJB of the module. */
  public static EJBWrapper getInstance(EJBComponentMBean component, String ejbName) {
    String type = component.getEJBModuleDDEditor().getEJBType(ejbName);
    if ("Entity".equals(type)) return new EJBDynamicEntityWrapper(component, ejbName);
    if ("MessageDriven".equals(type)) return new EJBDynamicMessageDrivenWrapper(component, ejbName);
    if ("Session".equals(type)) return new EJBDynamicStatelessWrapper(component, ejbName);
    throw new IllegalArgumentException("No EJB " + ejbName + " in " + component.getName());
  }

  public EJBComponentMBean getComponent() {
    return mComponent;
  }

  /** The object name of the module. */
  public ObjectName getObjectName() {
    return mComponent.getObjectName();
  }

  /** The name of the EJB. */
  public String getElementName() {
    return mEJBName;
  }

  public String getName() {
    return mEJBName;
  }

  public DeploymentTaskRuntimeMBean apply() throws Exception {
    return null;
  }
}
