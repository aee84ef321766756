package weblogic.management.descriptors.webapp;

/**
 * The <resource-env-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ResourceEnvRefMBean {
  String getDescription();
  void setDescription(String value);
  String getRefName();
  void setRefName(String value);
  String getRefType();
  void setRefType(String value);
}
