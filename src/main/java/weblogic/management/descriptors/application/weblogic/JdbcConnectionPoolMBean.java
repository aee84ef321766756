package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.DriverParamsMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.PoolParamsMBean;

/**
 * The <jdbc-connection-pool> element of a deployment descriptor.
 */
public interface JdbcConnectionPoolMBean extends XMLElementMBean {
  String getDataSourceName();
  void setDataSourceName(String value);
  PoolParamsMBean getPoolParams();
  void setPoolParams(PoolParamsMBean value);
  DriverParamsMBean getDriverParams();
  void setDriverParams(DriverParamsMBean value);
  String getAclName();
  void setAclName(String value);
}
