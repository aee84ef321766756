package weblogic.management.descriptors.ejb20;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <message-driven-destination> element: its values, read from and written back to XML.
 */
public class MessageDrivenDestinationMBeanImpl extends XMLElementMBeanDelegate implements MessageDrivenDestinationMBean {

  private String m_destinationType;
  private String m_subscriptionDurability;

  public String getDestinationType() {
    return m_destinationType;
  }

  public void setDestinationType(String value) {
    String old = m_destinationType;
    m_destinationType = value;
    firePropertyChange("destinationType", old, value);
  }

  public String getSubscriptionDurability() {
    return m_subscriptionDurability;
  }

  public void setSubscriptionDurability(String value) {
    String old = m_subscriptionDurability;
    m_subscriptionDurability = value;
    firePropertyChange("subscriptionDurability", old, value);
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<message-driven-destination>\n");
    int in = indent + 2;
    element(sb, in, "destination-type", getDestinationType());
    element(sb, in, "subscription-durability", getSubscriptionDurability());
    sb.append(indent(indent)).append("</message-driven-destination>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("destination-type".equals(name)) {
      setDestinationType(text(e));
      return true;
    }
    if ("subscription-durability".equals(name)) {
      setSubscriptionDurability(text(e));
      return true;
    }
    return super.readElement(name, e);
  }
}
