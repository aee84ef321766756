package weblogic.management.descriptors.application.weblogic;

/**
 * The <security> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SecurityMBean {
  String getRealmName();
  void setRealmName(String value);
  SecurityRoleAssignmentMBean[] getRoleAssignments();
  void setRoleAssignments(SecurityRoleAssignmentMBean[] value);
  void addRoleAssignment(SecurityRoleAssignmentMBean value);
  void removeRoleAssignment(SecurityRoleAssignmentMBean value);
}
