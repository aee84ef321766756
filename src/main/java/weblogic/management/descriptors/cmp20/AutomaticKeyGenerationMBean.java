package weblogic.management.descriptors.cmp20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <automatic-key-generation> element of a deployment descriptor.
 */
public interface AutomaticKeyGenerationMBean extends XMLElementMBean {
  String getGeneratorType();
  void setGeneratorType(String value);
  String getGeneratorName();
  void setGeneratorName(String value);
  int getKeyCacheSize();
  void setKeyCacheSize(int value);
}
