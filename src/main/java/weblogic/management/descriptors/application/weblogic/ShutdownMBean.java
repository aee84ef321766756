package weblogic.management.descriptors.application.weblogic;

/**
 * The <shutdown> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ShutdownMBean {
  String getShutdownClass();
  void setShutdownClass(String value);
  String getShutdownUri();
  void setShutdownUri(String value);
}
