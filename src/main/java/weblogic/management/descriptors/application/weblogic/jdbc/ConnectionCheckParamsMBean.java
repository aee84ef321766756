package weblogic.management.descriptors.application.weblogic.jdbc;

/**
 * The <connection-check-params> element of a deployment descriptor.
 */
public interface ConnectionCheckParamsMBean extends weblogic.management.descriptors.resourcepool.ConnectionCheckParamsMBean {
  String getTableName();
  void setTableName(String value);
  String getInitSQL();
  void setInitSQL(String value);
}
