package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;

/**
 * The <weblogic-rdbms-bean> element of a deployment descriptor.
 */
public interface WeblogicRDBMSBeanMBean extends BaseWeblogicRDBMSBeanMBean {
  TableMapMBean[] getTableMaps();
  void setTableMaps(TableMapMBean[] value);
  void addTableMap(TableMapMBean value);
  void removeTableMap(TableMapMBean value);
  FieldGroupMBean[] getFieldGroups();
  void setFieldGroups(FieldGroupMBean[] value);
  void addFieldGroup(FieldGroupMBean value);
  void removeFieldGroup(FieldGroupMBean value);
  RelationshipCachingMBean[] getRelationshipCachings();
  void setRelationshipCachings(RelationshipCachingMBean[] value);
  void addRelationshipCaching(RelationshipCachingMBean value);
  void removeRelationshipCaching(RelationshipCachingMBean value);
  WeblogicQueryMBean[] getWeblogicQueries();
  void setWeblogicQueries(WeblogicQueryMBean[] value);
  void addWeblogicQuery(WeblogicQueryMBean value);
  void removeWeblogicQuery(WeblogicQueryMBean value);
  String getDelayDatabaseInsertUntil();
  void setDelayDatabaseInsertUntil(String value);
  boolean getUseSelectForUpdate();
  void setUseSelectForUpdate(boolean value);
  int getLockOrder();
  void setLockOrder(int value);
  AutomaticKeyGenerationMBean getAutomaticKeyGeneration();
  void setAutomaticKeyGeneration(AutomaticKeyGenerationMBean value);
  boolean getCheckExistsOnMethod();
  void setCheckExistsOnMethod(boolean value);
}
