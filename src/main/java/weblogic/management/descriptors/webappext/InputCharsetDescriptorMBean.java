package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <input-charset> element of a deployment descriptor.
 */
public interface InputCharsetDescriptorMBean extends XMLElementMBean {
  String getResourcePath();
  void setResourcePath(String value);
  String getJavaCharsetName();
  void setJavaCharsetName(String value);
}
