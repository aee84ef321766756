package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <map-config-property> element of a deployment descriptor.
 */
public interface MapConfigPropertyMBean extends XMLElementMBean {
  String getConfigPropertyName();
  void setConfigPropertyName(String value);
  String getConfigPropertyValue();
  void setConfigPropertyValue(String value);
}
