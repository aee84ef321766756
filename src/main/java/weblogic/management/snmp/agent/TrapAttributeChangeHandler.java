package weblogic.management.snmp.agent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.management.AttributeChangeNotification;
import javax.management.AttributeChangeNotificationFilter;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;

/**
 * Listens, on each running server, to the attribute changes that the SNMPAttributeChange MBeans of
 * the configuration name (AttributeMBeanType, AttributeMBeanName, AttributeName) and sends the
 * attribute change trap of each.
 */
public final class TrapAttributeChangeHandler implements NotificationListener
{
    private final WlsSnmpAgent agent;
    private final Vector changes = new Vector();
    private final Hashtable listening = new Hashtable();

    public TrapAttributeChangeHandler(WlsSnmpAgent agent)
    {
        this.agent = agent;
    }

    /** Reads the attribute changes of the configuration. */
    public synchronized void init()
    {
        changes.removeAllElements();
        changes.addAll(ServerMap.adminMBH.getMBeansByType("SNMPAttributeChange", ServerMap.DomainAdmin));
    }

    /** Listens (again) to the attribute changes enabled on the server. */
    public synchronized void registerToOneServer(MBeanHome home, String serverName)
    {
        if (home == null) {
            return;
        }
        for (Iterator it = changes.iterator(); it.hasNext();) {
            WebLogicMBean change = (WebLogicMBean) it.next();
            if (!TrapUtil.isEnabledOn(change, serverName)) {
                continue;
            }
            String key = serverName + "/" + change.getName();
            stop(key);
            Object name = TrapUtil.attribute(change, "AttributeMBeanName");
            Object type = TrapUtil.attribute(change, "AttributeMBeanType");
            Object attribute = TrapUtil.attribute(change, "AttributeName");
            try {
                WebLogicMBean target = home.getMBean(String.valueOf(name), String.valueOf(type));
                AttributeChangeNotificationFilter filter = new AttributeChangeNotificationFilter();
                filter.enableAttribute(String.valueOf(attribute));
                NotificationListener listener = new NotificationListener() {
                    public void handleNotification(Notification n, Object h) {
                        TrapAttributeChangeHandler.this.handleNotification(n, h);
                    }
                };
                target.addNotificationListener(listener, filter, serverName);
                listening.put(key, new Object[] {target, listener});
            } catch (Exception e) {
                WlsSnmpAgent.log(32, "The SNMP attribute change " + change.getName() + " has no MBean "
                    + type + " " + name + " on " + serverName);
            }
        }
    }

    private void stop(String key)
    {
        Object[] old = (Object[]) listening.remove(key);
        if (old != null) {
            try {
                ((WebLogicMBean) old[0]).removeNotificationListener((NotificationListener) old[1]);
            } catch (Exception e) {
                // the MBean went away
            }
        }
    }

    /** Stops listening to the attribute change of this name, which was deleted from the configuration. */
    synchronized void remove(String changeName)
    {
        for (Iterator it = changes.iterator(); it.hasNext();) {
            if (((WebLogicMBean) it.next()).getName().equals(changeName)) {
                it.remove();
            }
        }
        for (Enumeration e = new Hashtable(listening).keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.endsWith("/" + changeName)) {
                stop(key);
            }
        }
    }

    public void handleNotification(Notification notification, Object handback)
    {
        if (!(notification instanceof AttributeChangeNotification)) {
            return;
        }
        AttributeChangeNotification change = (AttributeChangeNotification) notification;
        String mbeanName = null;
        String mbeanType = null;
        if (change.getSource() instanceof ObjectName) {
            mbeanName = ((ObjectName) change.getSource()).getKeyProperty("Name");
            mbeanType = ((ObjectName) change.getSource()).getKeyProperty("Type");
        }
        TrapUtil.sendAttributeChangeTrap(agent, (String) handback, mbeanName, mbeanType,
            change.getAttributeName(), change.getAttributeType(), change.getType(),
            String.valueOf(change.getOldValue()), String.valueOf(change.getNewValue()));
    }
}
