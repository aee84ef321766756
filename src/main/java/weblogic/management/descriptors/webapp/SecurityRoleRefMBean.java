package weblogic.management.descriptors.webapp;

/**
 * The <security-role-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityRoleRefMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
  SecurityRoleMBean getRoleLink();
  void setRoleLink(SecurityRoleMBean value);
}
