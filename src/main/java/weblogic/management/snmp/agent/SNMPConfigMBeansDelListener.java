package weblogic.management.snmp.agent;

import java.util.Iterator;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * Takes the SNMP configuration MBeans deleted while the agent runs out of the agent: a trap
 * destination no longer gets traps, a monitor stops, an attribute change is no longer listened to.
 * (Log filters are read at each message.)
 */
public final class SNMPConfigMBeansDelListener implements NotificationListener
{
    private final WlsSnmpAgent agent;

    public SNMPConfigMBeansDelListener(WlsSnmpAgent agent)
    {
        this.agent = agent;
    }

    public void handleNotification(Notification notification, Object handback)
    {
        if (!(notification instanceof MBeanServerNotification)) {
            return;
        }
        ObjectName deleted = ((MBeanServerNotification) notification).getMBeanName();
        String type = deleted.getKeyProperty("Type");
        String name = deleted.getKeyProperty("Name");
        if (type == null || name == null) {
            return;
        }
        if (type.equals("SNMPTrapDestination")) {
            synchronized (agent.getTrapDestinationsEnabled()) {
                for (Iterator it = agent.getTrapDestinationsEnabled().iterator(); it.hasNext();) {
                    if (name.equals(((TrapDestination) it.next()).getName())) {
                        it.remove();
                    }
                }
            }
        } else if (type.equals("SNMPGaugeMonitor") || type.equals("SNMPCounterMonitor")
            || type.equals("SNMPStringMonitor")) {
            agent.getTrapMonitorHandler().remove(name);
        } else if (type.equals("SNMPAttributeChange")) {
            agent.getTrapAttributeChangeHandler().remove(name);
        }
    }
}
