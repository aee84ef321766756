package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <relationship-role-map> element of a deployment descriptor.
 */
public interface RelationshipRoleMapMBean extends XMLElementMBean {
  String getForeignKeyTable();
  void setForeignKeyTable(String value);
  String getPrimaryKeyTable();
  void setPrimaryKeyTable(String value);
  ColumnMapMBean[] getColumnMaps();
  void setColumnMaps(ColumnMapMBean[] value);
  void addColumnMap(ColumnMapMBean value);
  void removeColumnMap(ColumnMapMBean value);
}
