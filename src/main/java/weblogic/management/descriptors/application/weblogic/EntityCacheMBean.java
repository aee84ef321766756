package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity-cache> element of a deployment descriptor.
 */
public interface EntityCacheMBean extends XMLElementMBean {
  String getEntityCacheName();
  void setEntityCacheName(String value);
  int getMaxBeansInCache();
  void setMaxBeansInCache(int value);
  MaxCacheSizeMBean getMaxCacheSize();
  void setMaxCacheSize(MaxCacheSizeMBean value);
  String getCachingStrategy();
  void setCachingStrategy(String value);
}
