package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity-cache> element of a deployment descriptor.
 */
public interface EntityCacheMBean extends XMLElementMBean {
  int getMaxBeansInCache();
  void setMaxBeansInCache(int value);
  int getIdleTimeoutSeconds();
  void setIdleTimeoutSeconds(int value);
  int getReadTimeoutSeconds();
  void setReadTimeoutSeconds(int value);
  String getConcurrencyStrategy();
  void setConcurrencyStrategy(String value);
  boolean getCacheBetweenTransactions();
  void setCacheBetweenTransactions(boolean value);
}
