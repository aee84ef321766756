package weblogic.management.descriptors.cmp20;

/**
 * The <relationship-caching> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface RelationshipCachingMBean {
  String getCachingName();
  void setCachingName(String value);
  CachingElementMBean[] getCachingElements();
  void setCachingElements(CachingElementMBean[] value);
  void addCachingElement(CachingElementMBean value);
  void removeCachingElement(CachingElementMBean value);
}
