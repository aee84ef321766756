package weblogic.management.descriptors.connector;

/**
 * The <config-property> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ConfigPropertyMBean {
  String getDescription();
  void setDescription(String value);
  String getConfigPropertyName();
  void setConfigPropertyName(String value);
  String getConfigPropertyType();
  void setConfigPropertyType(String value);
  String getConfigPropertyValue();
  void setConfigPropertyValue(String value);
}
