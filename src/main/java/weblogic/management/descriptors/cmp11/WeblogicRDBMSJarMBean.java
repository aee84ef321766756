package weblogic.management.descriptors.cmp11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-rdbms-jar> element of a deployment descriptor.
 */
public interface WeblogicRDBMSJarMBean extends XMLElementMBean {
  WeblogicRDBMSBeanMBean[] getWeblogicRDBMSBeans();
  void setWeblogicRDBMSBeans(WeblogicRDBMSBeanMBean[] value);
  void addWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  void removeWeblogicRDBMSBean(WeblogicRDBMSBeanMBean value);
  String getCreateDefaultDBMSTables();
  void setCreateDefaultDBMSTables(String value);
  String getEncoding();
}
