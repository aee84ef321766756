package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <security-identity> element of a deployment descriptor.
 */
public interface SecurityIdentityMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  boolean isUseCallerIdentity();
  void setUseCallerIdentity(boolean value);
  String getRunAsRoleName();
  void setRunAsRoleName(String value);
}
