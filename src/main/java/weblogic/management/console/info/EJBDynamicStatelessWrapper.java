package weblogic.management.console.info;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * An EJB of the kind Stateless of a module's descriptor.
 */
public class EJBDynamicStatelessWrapper extends EJBWrapper {

  public EJBDynamicStatelessWrapper(EJBComponentMBean component, String ejbName) {
    super(component, ejbName);
  }

  public int getMaxBeansInFreePool() {
    return intAt(weblogicBean(), new String[] {"getStatelessSessionDescriptor", "getPool", "getMaxBeansInFreePool"});
  }
}
