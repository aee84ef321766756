package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-permission> element of a deployment descriptor.
 */
public interface SecurityPermissionMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getSecurityPermissionSpec();
  void setSecurityPermissionSpec(String value);
}
