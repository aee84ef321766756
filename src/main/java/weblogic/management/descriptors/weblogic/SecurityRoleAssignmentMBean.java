package weblogic.management.descriptors.weblogic;

/**
 * The <security-role-assignment> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityRoleAssignmentMBean {
  String getRoleName();
  void setRoleName(String value);
  String[] getPrincipalNames();
  void setPrincipalNames(String[] value);
  void addPrincipalName(String value);
  void removePrincipalName(String value);
}
