package weblogic.management.descriptors.cmp20;

/**
 * The <field-map> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface FieldMapMBean {
  String getCMPField();
  void setCMPField(String value);
  String getDBMSColumn();
  void setDBMSColumn(String value);
  String getDBMSColumnType();
  void setDBMSColumnType(String value);
  String getGroupName();
  void setGroupName(String value);
}
