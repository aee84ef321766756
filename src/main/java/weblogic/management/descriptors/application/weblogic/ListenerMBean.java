package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <listener> element of a deployment descriptor.
 */
public interface ListenerMBean extends XMLElementMBean {
  String getListenerClass();
  void setListenerClass(String value);
  String getListenerUri();
  void setListenerUri(String value);
}
