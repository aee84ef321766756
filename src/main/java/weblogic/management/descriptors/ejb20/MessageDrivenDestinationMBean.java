package weblogic.management.descriptors.ejb20;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <message-driven-destination> element of a deployment descriptor.
 */
public interface MessageDrivenDestinationMBean extends XMLElementMBean {
  String getDestinationType();
  void setDestinationType(String value);
  String getSubscriptionDurability();
  void setSubscriptionDurability(String value);
}
