package weblogic.management.descriptors.webappext;

/**
 * The <input-charset> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface InputCharsetDescriptorMBean {
  String getResourcePath();
  void setResourcePath(String value);
  String getJavaCharsetName();
  void setJavaCharsetName(String value);
}
