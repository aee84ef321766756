package weblogic.management.descriptors.cmp20;

/**
 * The <column-map> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ColumnMapMBean {
  String getForeignKeyColumn();
  void setForeignKeyColumn(String value);
  String getKeyColumn();
  void setKeyColumn(String value);
}
