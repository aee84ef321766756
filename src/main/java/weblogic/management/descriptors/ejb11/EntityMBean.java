package weblogic.management.descriptors.ejb11;

/**
 * The <entity> element of a deployment descriptor.
 */
public interface EntityMBean extends EnterpriseBeanMBean {
  String getHome();
  void setHome(String value);
  String getRemote();
  void setRemote(String value);
  String getPersistenceType();
  void setPersistenceType(String value);
  String getPrimKeyClass();
  void setPrimKeyClass(String value);
  boolean isReentrant();
  void setReentrant(boolean value);
  CMPFieldMBean[] getCMPFields();
  void setCMPFields(CMPFieldMBean[] value);
  void addCMPField(CMPFieldMBean value);
  void removeCMPField(CMPFieldMBean value);
  String getPrimkeyField();
  void setPrimkeyField(String value);
}
