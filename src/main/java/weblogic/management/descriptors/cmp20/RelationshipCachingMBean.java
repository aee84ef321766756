package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <relationship-caching> element of a deployment descriptor.
 */
public interface RelationshipCachingMBean extends XMLElementMBean {
  String getCachingName();
  void setCachingName(String value);
  CachingElementMBean[] getCachingElements();
  void setCachingElements(CachingElementMBean[] value);
  void addCachingElement(CachingElementMBean value);
  void removeCachingElement(CachingElementMBean value);
}
