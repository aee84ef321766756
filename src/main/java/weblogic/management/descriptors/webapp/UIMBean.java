package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <icon> element of a deployment descriptor.
 */
public interface UIMBean extends XMLElementMBean {
  String getSmallIconFileName();
  void setSmallIconFileName(String value);
  String getLargeIconFileName();
  void setLargeIconFileName(String value);
}
