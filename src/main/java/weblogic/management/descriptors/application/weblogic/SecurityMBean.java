package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security> element of a deployment descriptor.
 */
public interface SecurityMBean extends XMLElementMBean {
  String getRealmName();
  void setRealmName(String value);
  SecurityRoleAssignmentMBean[] getRoleAssignments();
  void setRoleAssignments(SecurityRoleAssignmentMBean[] value);
  void addRoleAssignment(SecurityRoleAssignmentMBean value);
  void removeRoleAssignment(SecurityRoleAssignmentMBean value);
}
