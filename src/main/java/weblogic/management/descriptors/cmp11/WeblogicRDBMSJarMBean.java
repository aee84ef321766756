package weblogic.management.descriptors.cmp11;

/**
 * The <weblogic-rdbms-jar> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface WeblogicRDBMSJarMBean {
  WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans();
  void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] value);
  void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  String getCreateDefaultDBMSTables();
  void setCreateDefaultDBMSTables(String value);
  String getEncoding();
}
