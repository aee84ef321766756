package weblogic.management.descriptors.webapp;

/**
 * The <web-resource-collection> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface WebResourceCollectionMBean {
  String getResourceName();
  void setResourceName(String value);
  String getDescription();
  void setDescription(String value);
  String[] getUrlPatterns();
  void setUrlPatterns(String[] value);
  void addUrlPattern(String value);
  void removeUrlPattern(String value);
  String[] getHttpMethods();
  void setHttpMethods(String[] value);
  void addHttpMethod(String value);
  void removeHttpMethod(String value);
}
