package weblogic.management.console.info;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * An EJB of the kind Entity of a module's descriptor.
 */
public class EJBDynamicEntityWrapper extends EJBWrapper {

  public EJBDynamicEntityWrapper(EJBComponentMBean component, String ejbName) {
    super(component, ejbName);
  }
}
