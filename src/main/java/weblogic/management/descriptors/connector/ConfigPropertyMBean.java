package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <config-property> element of a deployment descriptor.
 */
public interface ConfigPropertyMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getConfigPropertyName();
  void setConfigPropertyName(String value);
  String getConfigPropertyType();
  void setConfigPropertyType(String value);
  String getConfigPropertyValue();
  void setConfigPropertyValue(String value);
}
