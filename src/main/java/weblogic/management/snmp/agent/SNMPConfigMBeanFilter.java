package weblogic.management.snmp.agent;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.ObjectName;

/**
 * Lets through the notifications of the MBean server that an SNMP configuration MBean (its type
 * begins with SNMP) was deleted.
 */
public final class SNMPConfigMBeanFilter implements NotificationFilter
{
    private static final long serialVersionUID = 1L;

    public boolean isNotificationEnabled(Notification notification)
    {
        if (!(notification instanceof MBeanServerNotification)
            || !MBeanServerNotification.UNREGISTRATION_NOTIFICATION.equals(notification.getType())) {
            return false;
        }
        ObjectName name = ((MBeanServerNotification) notification).getMBeanName();
        String type = name == null ? null : name.getKeyProperty("Type");
        return type != null && type.startsWith("SNMP");
    }
}
