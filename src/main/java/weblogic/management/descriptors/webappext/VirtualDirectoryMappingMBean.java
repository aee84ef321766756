package weblogic.management.descriptors.webappext;

/**
 * The <virtual-directory-mapping> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface VirtualDirectoryMappingMBean {
  String getLocalPath();
  void setLocalPath(String value);
  String[] getURLPatterns();
  void setURLPatterns(String[] value);
  void addURLPattern(String value);
  void removeURLPattern(String value);
}
