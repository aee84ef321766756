package weblogic.management.descriptors.connector;

/**
 * The <security-permission> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityPermissionMBean {
  String getDescription();
  void setDescription(String value);
  String getSecurityPermissionSpec();
  void setSecurityPermissionSpec(String value);
}
