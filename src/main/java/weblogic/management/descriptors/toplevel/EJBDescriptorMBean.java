package weblogic.management.descriptors.toplevel;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;

/**
 * The descriptors of an EJB jar: ejb-jar.xml, weblogic-ejb-jar.xml and the RDBMS descriptors of
 * its CMP beans (CMP 1.1 and 2.0).
 */
public interface EJBDescriptorMBean extends TopLevelDescriptorMBean {

  EJBJarMBean getEJBJarMBean();

  void setEJBJarMBean(EJBJarMBean value);

  WeblogicEJBJarMBean getWeblogicEJBJarMBean();

  void setWeblogicEJBJarMBean(WeblogicEJBJarMBean value);

  weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJarMBeans();

  void setWeblogicRDBMSJarMBeans(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] value);

  void addWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean value);

  weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJar20MBeans();

  void setWeblogicRDBMSJar20MBeans(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] value);

  void addWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean value);

  /** The jar or directory the descriptors were read from. */
  String getJarFileName();

  void setJarFileName(String value);
}
