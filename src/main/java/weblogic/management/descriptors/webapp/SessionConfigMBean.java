package weblogic.management.descriptors.webapp;

/**
 * The <session-config> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface SessionConfigMBean {
  int getSessionTimeout();
  void setSessionTimeout(int value);
}
