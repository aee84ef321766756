package weblogic.management.descriptors.cmp20;

/**
 * The <automatic-key-generation> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface AutomaticKeyGenerationMBean {
  String getGeneratorType();
  void setGeneratorType(String value);
  String getGeneratorName();
  void setGeneratorName(String value);
  int getKeyCacheSize();
  void setKeyCacheSize(int value);
}
