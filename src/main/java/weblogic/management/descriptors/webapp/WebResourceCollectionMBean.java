package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <web-resource-collection> element of a deployment descriptor.
 */
public interface WebResourceCollectionMBean extends XMLElementMBean {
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
