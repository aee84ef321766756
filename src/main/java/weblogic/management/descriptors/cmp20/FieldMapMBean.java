package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <field-map> element of a deployment descriptor.
 */
public interface FieldMapMBean extends XMLElementMBean {
  String getCMPField();
  void setCMPField(String value);
  String getDBMSColumn();
  void setDBMSColumn(String value);
  String getDBMSColumnType();
  void setDBMSColumnType(String value);
  String getGroupName();
  void setGroupName(String value);
}
