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

  /** The transaction timeout of the EJB (its transaction descriptor), -1 where none is set. */
  public int getTransactionTimeoutSeconds() {
    return intAt(weblogicBean(), new String[] {"getTransactionDescriptor", "getTransTimeoutSeconds"});
  }

  /** The EJB's weblogic-enterprise-bean element of the module's descriptor, or null. */
  protected Object weblogicBean() {
    weblogic.management.descriptors.toplevel.EJBDescriptorMBean dd =
      mComponent.getEJBModuleDDEditor().getEJBDescriptor();
    if (dd == null || dd.getWeblogicEJBJarMBean() == null) return null;
    weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean[] beans =
      dd.getWeblogicEJBJarMBean().getWeblogicEnterpriseBeans();
    for (int i = 0; beans != null && i < beans.length; i++) {
      if (mEJBName.equals(beans[i].getEJBName())) return beans[i];
    }
    return null;
  }

  /** The int the getters lead to from an element of the descriptor, -1 where one is missing. */
  protected static int intAt(Object element, String[] getters) {
    for (int i = 0; element != null && i < getters.length; i++) {
      try {
        element = element.getClass().getMethod(getters[i], new Class[0]).invoke(element, new Object[0]);
      } catch (Exception e) {
        return -1;
      }
    }
    return element instanceof Number ? ((Number) element).intValue() : -1;
  }

  public DeploymentTaskRuntimeMBean apply() throws Exception {
    return null;
  }
}
