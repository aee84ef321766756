/*
 * Publishes one deployed application as a runtime MBean of type "ApplicationRuntime" under the
 * given name, and answers getApplicationName by asking the container it was built with.
 */
package weblogic.j2ee;

import weblogic.management.ManagementException;
import weblogic.management.runtime.ApplicationRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of an application deployed on this server.
 */
public class J2EEApplicationRuntimeMBeanImpl extends RuntimeMBeanDelegate
    implements ApplicationRuntimeMBean {

  private static final long serialVersionUID = 1L;

  /**
   * Transient, so it is left out when the MBean is serialized; only the instance built on this
   * server holds the container.
   */
  private final transient J2EEApplicationContainer container;

  public J2EEApplicationRuntimeMBeanImpl(String name, J2EEApplicationContainer container)
      throws ManagementException {
    super(name, "ApplicationRuntime");
    this.container = container;
  }

  public String getApplicationName() {
    return container.getApplicationName();
  }
}
