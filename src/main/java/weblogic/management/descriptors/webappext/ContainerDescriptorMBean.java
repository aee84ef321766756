package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <container-descriptor> element of a deployment descriptor.
 */
public interface ContainerDescriptorMBean extends XMLElementMBean {
  boolean isCheckAuthOnForwardEnabled();
  void setCheckAuthOnForwardEnabled(boolean value);
  String getRedirectContent();
  void setRedirectContent(String value);
  String getRedirectContentType();
  void setRedirectContentType(String value);
  boolean isRedirectWithAbsoluteURLEnabled();
  void setRedirectWithAbsoluteURLEnabled(boolean value);
  boolean isIndexDirectoryEnabled();
  void setIndexDirectoryEnabled(boolean value);
  String getIndexDirectorySortBy();
  void setIndexDirectorySortBy(String value);
  int getServletReloadCheckSecs();
  void setServletReloadCheckSecs(int value);
  int getSingleThreadedServletPoolSize();
  void setSingleThreadedServletPoolSize(int value);
  boolean isSessionMonitoringEnabled();
  void setSessionMonitoringEnabled(boolean value);
  boolean isPreferWebInfClasses();
  void setPreferWebInfClasses(boolean value);
}
