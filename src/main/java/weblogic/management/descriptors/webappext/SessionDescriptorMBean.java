package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <session-descriptor> element of a deployment descriptor.
 */
public interface SessionDescriptorMBean extends XMLElementMBean {
  int getTimeoutSecs();
  void setTimeoutSecs(int value);
  int getInvalidationIntervalSecs();
  void setInvalidationIntervalSecs(int value);
  boolean getCookiesEnabled();
  void setCookiesEnabled(boolean value);
  String getCookieName();
  void setCookieName(String value);
  String getCookieDomain();
  void setCookieDomain(String value);
  String getCookiePath();
  void setCookiePath(String value);
  int getCookieMaxAgeSecs();
  void setCookieMaxAgeSecs(int value);
  boolean getURLRewritingEnabled();
  void setURLRewritingEnabled(boolean value);
  boolean getTrackingEnabled();
  void setTrackingEnabled(boolean value);
  String getPersistentStoreType();
  void setPersistentStoreType(String value);
  String getPersistentStoreDir();
  void setPersistentStoreDir(String value);
}
