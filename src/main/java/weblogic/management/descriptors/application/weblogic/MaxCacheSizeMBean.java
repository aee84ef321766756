package weblogic.management.descriptors.application.weblogic;

/**
 * The <max-cache-size> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface MaxCacheSizeMBean {
  int getBytes();
  void setBytes(int value);
  int getMegabytes();
  void setMegabytes(int value);
}
