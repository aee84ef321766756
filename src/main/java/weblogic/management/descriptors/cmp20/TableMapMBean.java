package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <table-map> element of a deployment descriptor.
 */
public interface TableMapMBean extends XMLElementMBean {
  String getTableName();
  void setTableName(String value);
  FieldMapMBean[] getFieldMaps();
  void setFieldMaps(FieldMapMBean[] value);
  void addFieldMap(FieldMapMBean value);
  void removeFieldMap(FieldMapMBean value);
  String getVerifyColumns();
  void setVerifyColumns(String value);
  String getOptimisticColumn();
  void setOptimisticColumn(String value);
}
