package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <charset-params> element of a deployment descriptor.
 */
public interface CharsetParamsMBean extends XMLElementMBean {
  InputCharsetDescriptorMBean[] getInputCharsets();
  void setInputCharsets(InputCharsetDescriptorMBean[] value);
  void addInputCharset(InputCharsetDescriptorMBean value);
  void removeInputCharset(InputCharsetDescriptorMBean value);
  CharsetMappingMBean[] getCharsetMappings();
  void setCharsetMappings(CharsetMappingMBean[] value);
  void addCharsetMapping(CharsetMappingMBean value);
  void removeCharsetMapping(CharsetMappingMBean value);
}
