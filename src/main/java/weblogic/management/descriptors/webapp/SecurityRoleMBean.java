package weblogic.management.descriptors.webapp;

/**
 * The <security-role> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityRoleMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
}
