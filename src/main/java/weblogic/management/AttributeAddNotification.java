/*
 * Reports one element added to an array attribute as a standard attribute-change notification,
 * numbered from the shared notification sequence and stamped with the current time.
 */
package weblogic.management;

import javax.management.AttributeChangeNotification;

import weblogic.management.internal.NotificationSequence;

/**
 * Sent when one element is added to an array-valued attribute.
 */
public class AttributeAddNotification extends AttributeChangeNotification {

  private static final long serialVersionUID = 1L;

  public AttributeAddNotification(Object source, String attributeName, String attributeType,
                                  Object addedValue) {
    super(source, NotificationSequence.next(), System.currentTimeMillis(),
          "Added " + attributeName, attributeName, attributeType, null, addedValue);
  }

  /**
   * The added element travels in the new-value slot, and the old value is always null, so plain
   * JMX listeners can read it too.
   */
  public Object getAddedValue() {
    return getNewValue();
  }
}
