/*
 * Reports one element removed from an array attribute as a standard attribute-change notification,
 * numbered from the shared notification sequence and stamped with the current time.
 */
package weblogic.management;

import javax.management.AttributeChangeNotification;

import weblogic.management.internal.NotificationSequence;

/**
 * Sent when one element is removed from an array-valued attribute.
 */
public class AttributeRemoveNotification extends AttributeChangeNotification {

  private static final long serialVersionUID = 1L;

  public AttributeRemoveNotification(Object source, String attributeName, String attributeType,
                                     Object removedValue) {
    super(source, NotificationSequence.next(), System.currentTimeMillis(),
          "Removed " + attributeName, attributeName, attributeType, removedValue, null);
  }

  /**
   * The removed element travels in the old-value slot, and the new value is always null, so plain
   * JMX listeners can read it too.
   */
  public Object getRemovedValue() {
    return getOldValue();
  }
}
