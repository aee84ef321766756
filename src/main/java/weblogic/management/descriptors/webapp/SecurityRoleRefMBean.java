package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-role-ref> element of a deployment descriptor.
 */
public interface SecurityRoleRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
  SecurityRoleMBean getRoleLink();
  void setRoleLink(SecurityRoleMBean value);
}
