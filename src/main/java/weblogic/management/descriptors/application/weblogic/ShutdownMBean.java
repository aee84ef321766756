package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <shutdown> element of a deployment descriptor.
 */
public interface ShutdownMBean extends XMLElementMBean {
  String getShutdownClass();
  void setShutdownClass(String value);
  String getShutdownUri();
  void setShutdownUri(String value);
}
