package weblogic.management.descriptors.webapp;

/**
 * The <resource-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ResourceRefMBean {
  String getDescription();
  void setDescription(String value);
  String getRefName();
  void setRefName(String value);
  String getRefType();
  void setRefType(String value);
  String getAuth();
  void setAuth(String value);
  String getSharingScope();
  void setSharingScope(String value);
}
