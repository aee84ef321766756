package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-role> element of a deployment descriptor.
 */
public interface SecurityRoleMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getRoleName();
  void setRoleName(String value);
}
