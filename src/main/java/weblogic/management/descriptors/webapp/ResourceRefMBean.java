package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <resource-ref> element of a deployment descriptor.
 */
public interface ResourceRefMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getRefName();
  void setRefName(String value);
  String getRefType();
  void setRefType(String value);
  String getAuth();
  void setAuth(String value);
  String getSharingScope();
  void setSharingScope(String value);
}
