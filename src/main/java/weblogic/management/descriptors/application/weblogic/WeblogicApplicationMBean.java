package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <weblogic-application> element of a deployment descriptor.
 */
public interface WeblogicApplicationMBean extends XMLElementMBean {
  EjbMBean getEjb();
  void setEjb(EjbMBean value);
  XMLMBean getXML();
  void setXML(XMLMBean value);
  JdbcConnectionPoolMBean[] getJdbcConnectionPools();
  void setJdbcConnectionPools(JdbcConnectionPoolMBean[] value);
  void addJdbcConnectionPool(JdbcConnectionPoolMBean value);
  void removeJdbcConnectionPool(JdbcConnectionPoolMBean value);
  SecurityMBean getSecurity();
  void setSecurity(SecurityMBean value);
  ApplicationParamMBean[] getParameters();
  void setParameters(ApplicationParamMBean[] value);
  void addParameter(ApplicationParamMBean value);
  void removeParameter(ApplicationParamMBean value);
  ClassloaderStructureMBean getClassloaderStructure();
  void setClassloaderStructure(ClassloaderStructureMBean value);
  ListenerMBean[] getListeners();
  void setListeners(ListenerMBean[] value);
  void addListener(ListenerMBean value);
  void removeListener(ListenerMBean value);
  StartupMBean[] getStartups();
  void setStartups(StartupMBean[] value);
  void addStartup(StartupMBean value);
  void removeStartup(StartupMBean value);
  ShutdownMBean[] getShutdowns();
  void setShutdowns(ShutdownMBean[] value);
  void addShutdown(ShutdownMBean value);
  void removeShutdown(ShutdownMBean value);
  String getEncoding();
}
