/*
 * Reads a message-driven EJB's free-pool size and JMS polling interval from its
 * weblogic-enterprise-bean element through intAt, each -1 where a getter step is missing or fails.
 */
package weblogic.management.console.info;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * An EJB of the kind MessageDriven of a module's descriptor.
 */
public class EJBDynamicMessageDrivenWrapper extends EJBWrapper {

  public EJBDynamicMessageDrivenWrapper(EJBComponentMBean component, String ejbName) {
    super(component, ejbName);
  }

  public int getMaxBeansInFreePool() {
    return intAt(weblogicBean(), new String[] {"getMessageDrivenDescriptor", "getPool", "getMaxBeansInFreePool"});
  }

  public int getJMSPollingIntervalSeconds() {
    // No pool step here: the interval hangs directly off the message-driven descriptor.
    return intAt(weblogicBean(), new String[] {"getMessageDrivenDescriptor", "getJMSPollingIntervalSeconds"});
  }
}
