package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <map-entry> element of a deployment descriptor.
 */
public interface SecurityPrincipalMapEntryMBean extends XMLElementMBean {
  String[] getInitiatingPrincipals();
  void setInitiatingPrincipals(String[] value);
  void addInitiatingPrincipal(String value);
  void removeInitiatingPrincipal(String value);
  String getResourceUsername();
  void setResourceUsername(String value);
  String getResourceUserpassword();
  void setResourceUserpassword(String value);
}
