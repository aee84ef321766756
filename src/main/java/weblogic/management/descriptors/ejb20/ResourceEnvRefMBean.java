package weblogic.management.descriptors.ejb20;

/**
 * The <resource-env-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ResourceEnvRefMBean {
  String getDescription();
  void setDescription(String value);
  String getResourceEnvRefName();
  void setResourceEnvRefName(String value);
  String getResourceEnvRefType();
  void setResourceEnvRefType(String value);
}
