package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webapp.SecurityRoleMBean;

/**
 * The <run-as-role-assignment> element of a deployment descriptor.
 */
public interface RunAsRoleAssignmentMBean extends XMLElementMBean {
  SecurityRoleMBean getSecurityRole();
  void setSecurityRole(SecurityRoleMBean value);
  String getRunAsPrincipalName();
  void setRunAsPrincipalName(String value);
}
