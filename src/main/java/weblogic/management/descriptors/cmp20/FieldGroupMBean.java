package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <field-group> element of a deployment descriptor.
 */
public interface FieldGroupMBean extends XMLElementMBean {
  String getGroupName();
  void setGroupName(String value);
  String[] getCMPFields();
  void setCMPFields(String[] value);
  void addCMPField(String value);
  void removeCMPField(String value);
  String[] getCMRFields();
  void setCMRFields(String[] value);
  void addCMRField(String value);
  void removeCMRField(String value);
}
