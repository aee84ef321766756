package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <caching-element> element of a deployment descriptor.
 */
public interface CachingElementMBean extends XMLElementMBean {
  String getCmrField();
  void setCmrField(String value);
  String getGroupName();
  void setGroupName(String value);
  CachingElementMBean[] getCachingElements();
  void setCachingElements(CachingElementMBean[] value);
  void addCachingElement(CachingElementMBean value);
  void removeCachingElement(CachingElementMBean value);
}
