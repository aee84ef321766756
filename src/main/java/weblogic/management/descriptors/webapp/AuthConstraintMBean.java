package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <auth-constraint> element of a deployment descriptor.
 */
public interface AuthConstraintMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String[] getRoleNames();
  void setRoleNames(String[] value);
  void addRoleName(String value);
  void removeRoleName(String value);
}
