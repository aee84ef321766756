package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <charset-mapping> element of a deployment descriptor.
 */
public interface CharsetMappingMBean extends XMLElementMBean {
  String getIANACharsetName();
  void setIANACharsetName(String value);
  String getJavaCharsetName();
  void setJavaCharsetName(String value);
}
