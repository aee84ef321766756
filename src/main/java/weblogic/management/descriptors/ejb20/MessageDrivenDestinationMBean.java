package weblogic.management.descriptors.ejb20;

/**
 * The <message-driven-destination> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface MessageDrivenDestinationMBean {
  String getDestinationType();
  void setDestinationType(String value);
  String getSubscriptionDurability();
  void setSubscriptionDurability(String value);
}
