/*
 * Lets through only JMX attribute-change notifications, subclasses included, so a listener
 * registered with this filter receives nothing else.
 */
package weblogic.management.commo.internal;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;
import javax.management.NotificationFilter;

/**
 * Passes the attribute changes of custom MBeans.
 */
public class CommoAttributeChangeFilter implements NotificationFilter {

  private static final long serialVersionUID = 1L;

  public boolean isNotificationEnabled(Notification n) {
    // instanceof is false for null, so a null notification is rejected instead of throwing.
    return n instanceof AttributeChangeNotification;
  }
}
