package weblogic.management.descriptors.webapp;

/**
 * The <icon> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface UIMBean {
  String getSmallIconFileName();
  void setSmallIconFileName(String value);
  String getLargeIconFileName();
  void setLargeIconFileName(String value);
}
