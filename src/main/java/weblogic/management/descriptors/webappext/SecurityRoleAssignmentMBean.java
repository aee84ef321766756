package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;

/**
 * The <security-role-assignment> element of a deployment descriptor.
 */
public interface SecurityRoleAssignmentMBean extends XMLElementMBean {
  SecurityRoleMBean getRole();
  void setRole(SecurityRoleMBean value);
  String[] getPrincipalNames();
  void setPrincipalNames(String[] value);
  void addPrincipalName(String value);
  void removePrincipalName(String value);
}
