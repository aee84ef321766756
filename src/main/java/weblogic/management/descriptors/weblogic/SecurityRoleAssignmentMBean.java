package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-role-assignment> element of a deployment descriptor.
 */
public interface SecurityRoleAssignmentMBean extends XMLElementMBean {
  String getRoleName();
  void setRoleName(String value);
  String[] getPrincipalNames();
  void setPrincipalNames(String[] value);
  void addPrincipalName(String value);
  void removePrincipalName(String value);
}
