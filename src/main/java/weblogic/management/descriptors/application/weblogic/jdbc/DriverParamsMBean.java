package weblogic.management.descriptors.application.weblogic.jdbc;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <driver-params> element of a deployment descriptor.
 */
public interface DriverParamsMBean extends XMLElementMBean {
  PreparedStatementMBean getPreparedStatement();
  void setPreparedStatement(PreparedStatementMBean value);
  boolean getRowPrefetchEnabled();
  void setRowPrefetchEnabled(boolean value);
}
