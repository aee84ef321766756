package weblogic.management.descriptors.cmp20;

/**
 * The <caching-element> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface CachingElementMBean {
  String getCmrField();
  void setCmrField(String value);
  String getGroupName();
  void setGroupName(String value);
  CachingElementMBean[] getCachingElements();
  void setCachingElements(CachingElementMBean[] value);
  void addCachingElement(CachingElementMBean value);
  void removeCachingElement(CachingElementMBean value);
}
