package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <virtual-directory-mapping> element of a deployment descriptor.
 */
public interface VirtualDirectoryMappingMBean extends XMLElementMBean {
  String getLocalPath();
  void setLocalPath(String value);
  String[] getURLPatterns();
  void setURLPatterns(String[] value);
  void addURLPattern(String value);
  void removeURLPattern(String value);
}
