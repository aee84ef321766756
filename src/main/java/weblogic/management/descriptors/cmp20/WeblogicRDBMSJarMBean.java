package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-rdbms-jar> element of a deployment descriptor.
 */
public interface WeblogicRDBMSJarMBean extends XMLElementMBean {
  WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans();
  void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] value);
  void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  WeblogicRDBMSRelationMBean[] getWeblogicRDBMSRelations();
  void setWeblogicRDBMSRelations(WeblogicRDBMSRelationMBean[] value);
  void addWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean value);
  void removeWeblogicRDBMSRelation(WeblogicRDBMSRelationMBean value);
  String getCreateDefaultDBMSTables();
  void setCreateDefaultDBMSTables(String value);
  String getValidateDbSchemaWith();
  void setValidateDbSchemaWith(String value);
  String getDatabaseType();
  void setDatabaseType(String value);
  String getDefaultDbmsTablesDdl();
  void setDefaultDbmsTablesDdl(String value);
  boolean getOrderDatabaseOperations();
  void setOrderDatabaseOperations(boolean value);
  boolean getEnableBatchOperations();
  void setEnableBatchOperations(boolean value);
  String getEncoding();
}
