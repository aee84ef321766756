package weblogic.management.descriptors.webappext;

/**
 * The <charset-mapping> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface CharsetMappingMBean {
  String getIANACharsetName();
  void setIANACharsetName(String value);
  String getJavaCharsetName();
  void setJavaCharsetName(String value);
}
