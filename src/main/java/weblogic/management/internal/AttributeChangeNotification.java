package weblogic.management.internal;

import weblogic.management.WebLogicObjectName;

/**
 * The change notification a server MBean sends when one of its attributes is set.
 */
public class AttributeChangeNotification extends javax.management.AttributeChangeNotification {

  private static final long serialVersionUID = 1L;

  public AttributeChangeNotification(WebLogicObjectName source, String attributeName,
                                     String attributeType, Object oldValue, Object newValue) {
    super(source, NotificationSequence.next(), System.currentTimeMillis(),
          attributeName + " changed", attributeName, attributeType, oldValue, newValue);
  }
}
