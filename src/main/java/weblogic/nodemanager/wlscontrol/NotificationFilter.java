/*
 * Accepts attribute-change notifications whose attribute name matches the one given exactly,
 * whether they are of the JMX class or the server's own class. Every other notification is
 * rejected.
 */
package weblogic.nodemanager.wlscontrol;

import javax.management.AttributeChangeNotification;
import javax.management.Notification;

/**
 * Lets through the notifications of a change of one attribute.
 */
class NotificationFilter implements javax.management.NotificationFilter {
    static final long serialVersionUID = 1L;

    private final String attributeName;

    NotificationFilter(String attributeName) {
        this.attributeName = attributeName;
    }

    public boolean isNotificationEnabled(Notification n) {
        if (n instanceof AttributeChangeNotification) {
            // The name match is case-sensitive.
            return attributeName.equals(((AttributeChangeNotification) n).getAttributeName());
        }
        // Reached only when the notification is not a JMX AttributeChangeNotification.
        if (n instanceof weblogic.management.internal.AttributeChangeNotification) {
            return attributeName.equals(((weblogic.management.internal.AttributeChangeNotification) n).getAttributeName());
        }
        return false;
    }
}
