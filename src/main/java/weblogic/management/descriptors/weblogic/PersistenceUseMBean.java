package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <persistence-use> element of a deployment descriptor.
 */
public interface PersistenceUseMBean extends XMLElementMBean {
  String getTypeIdentifier();
  void setTypeIdentifier(String value);
  String getTypeVersion();
  void setTypeVersion(String value);
  String getTypeStorage();
  void setTypeStorage(String value);
}
