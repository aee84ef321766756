package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-role-ref> element of a deployment descriptor.
 */
public interface SecurityRoleRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
  String getRoleLink();
  void setRoleLink(String value);
}
