package weblogic.management.descriptors.ejb11;

/**
 * The <security-role-ref> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityRoleRefMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
  String getRoleLink();
  void setRoleLink(String value);
}
