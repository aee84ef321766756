package weblogic.management.descriptors.application.weblogic.jdbc;

/**
 * The <driver-params> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface DriverParamsMBean {
  PreparedStatementMBean getPreparedStatement();
  void setPreparedStatement(PreparedStatementMBean value);
  boolean getRowPrefetchEnabled();
  void setRowPrefetchEnabled(boolean value);
}
