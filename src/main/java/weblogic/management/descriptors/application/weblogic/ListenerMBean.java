package weblogic.management.descriptors.application.weblogic;

/**
 * The <listener> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ListenerMBean {
  String getListenerClass();
  void setListenerClass(String value);
  String getListenerUri();
  void setListenerUri(String value);
}
