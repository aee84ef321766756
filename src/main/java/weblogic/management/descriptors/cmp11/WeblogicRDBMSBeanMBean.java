package weblogic.management.descriptors.cmp11;

/**
 * The <weblogic-rdbms-bean> element of a deployment descriptor.
 */
public interface WeblogicRDBMSBeanMBean extends BaseWeblogicRDBMSBeanMBean {
  String getPoolName();
  void setPoolName(String value);
  FieldMapMBean[] getFieldMaps();
  void setFieldMaps(FieldMapMBean[] value);
  void addFieldMap(FieldMapMBean value);
  void removeFieldMap(FieldMapMBean value);
  boolean getEnableTunedUpdates();
  void setEnableTunedUpdates(boolean value);
}
