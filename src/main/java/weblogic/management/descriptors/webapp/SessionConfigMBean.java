package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <session-config> element of a deployment descriptor.
 */
public interface SessionConfigMBean extends XMLElementMBean {
  int getSessionTimeout();
  void setSessionTimeout(int value);
}
