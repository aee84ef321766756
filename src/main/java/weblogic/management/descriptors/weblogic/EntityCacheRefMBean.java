package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity-cache-ref> element of a deployment descriptor.
 */
public interface EntityCacheRefMBean extends XMLElementMBean {
  String getEntityCacheName();
  void setEntityCacheName(String value);
  int getIdleTimeoutSeconds();
  void setIdleTimeoutSeconds(int value);
  int getReadTimeoutSeconds();
  void setReadTimeoutSeconds(int value);
  String getConcurrencyStrategy();
  void setConcurrencyStrategy(String value);
  boolean getCacheBetweenTransactions();
  void setCacheBetweenTransactions(boolean value);
  int getEstimatedBeanSize();
  void setEstimatedBeanSize(int value);
}
