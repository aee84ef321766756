package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <stateful-session-cache> element of a deployment descriptor.
 */
public interface StatefulSessionCacheMBean extends XMLElementMBean {
  int getMaxBeansInCache();
  void setMaxBeansInCache(int value);
  int getIdleTimeoutSeconds();
  void setIdleTimeoutSeconds(int value);
  String getCacheType();
  void setCacheType(String value);
}
