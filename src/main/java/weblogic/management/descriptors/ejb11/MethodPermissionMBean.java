package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <method-permission> element of a deployment descriptor.
 */
public interface MethodPermissionMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String[] getRoleNames();
  void setRoleNames(String[] value);
  void addRoleName(String value);
  void removeRoleName(String value);
  MethodMBean[] getMethods();
  void setMethods(MethodMBean[] value);
  void addMethod(MethodMBean value);
  void removeMethod(MethodMBean value);
}
