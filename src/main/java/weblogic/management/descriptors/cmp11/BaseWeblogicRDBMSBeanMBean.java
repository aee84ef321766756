package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-rdbms-bean> element of a deployment descriptor.
 */
public interface BaseWeblogicRDBMSBeanMBean extends XMLElementMBean {
  String getEJBName();
  void setEJBName(String value);
  String getDataSourceName();
  void setDataSourceName(String value);
  String getTableName();
  void setTableName(String value);
}
