/*
 * Reads a stateful session EJB's cache size and idle timeout through the stateful session cache of
 * its weblogic-enterprise-bean element, each -1 when a getter step yields null or fails.
 */
package weblogic.management.console.info;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * An EJB of the kind Stateful of a module's descriptor.
 */
public class EJBDynamicStatefulWrapper extends EJBWrapper {

  public EJBDynamicStatefulWrapper(EJBComponentMBean component, String ejbName) {
    super(component, ejbName);
  }

  public int getMaxBeansInCache() {
    return intAt(weblogicBean(), new String[] {"getStatefulSessionDescriptor", "getStatefulSessionCache", "getMaxBeansInCache"});
  }

  public int getIdleTimeoutSeconds() {
    return intAt(weblogicBean(), new String[] {"getStatefulSessionDescriptor", "getStatefulSessionCache", "getIdleTimeoutSeconds"});
  }
}
