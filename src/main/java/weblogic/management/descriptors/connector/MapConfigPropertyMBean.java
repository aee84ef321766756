package weblogic.management.descriptors.connector;

/**
 * The <map-config-property> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface MapConfigPropertyMBean {
  String getConfigPropertyName();
  void setConfigPropertyName(String value);
  String getConfigPropertyValue();
  void setConfigPropertyValue(String value);
}
