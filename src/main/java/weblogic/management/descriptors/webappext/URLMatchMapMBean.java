package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <url-match-map> element of a deployment descriptor.
 */
public interface URLMatchMapMBean extends XMLElementMBean {
  String getClassName();
  void setClassName(String value);
}
