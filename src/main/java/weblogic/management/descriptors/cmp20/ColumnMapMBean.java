package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <column-map> element of a deployment descriptor.
 */
public interface ColumnMapMBean extends XMLElementMBean {
  String getForeignKeyColumn();
  void setForeignKeyColumn(String value);
  String getKeyColumn();
  void setKeyColumn(String value);
}
