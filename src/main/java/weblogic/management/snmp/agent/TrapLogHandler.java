package weblogic.management.snmp.agent;

import java.security.PrivilegedAction;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.Notification;
import javax.management.NotificationListener;

import weblogic.logging.Severities;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;
import weblogic.management.logging.WebLogicLogNotification;

/**
 * Listens to the log broadcaster of each running server and sends the log trap of each message
 * that an SNMPLogFilter of the configuration lets through: a filter enabled on the server whose
 * severity level the message reaches, and whose subsystems, user ids, message ids and message
 * substring (those it names) the message matches.
 */
public final class TrapLogHandler implements NotificationListener
{
    private final WlsSnmpAgent agent;
    private final Hashtable broadcasters = new Hashtable();

    public TrapLogHandler(WlsSnmpAgent agent)
    {
        this.agent = agent;
    }

    /** Listens to the log broadcaster of the server (again, when it restarted). */
    public synchronized void registerToOneServer(MBeanHome home, String serverName)
    {
        if (home == null) {
            return;
        }
        WebLogicMBean old = (WebLogicMBean) broadcasters.remove(serverName);
        if (old != null) {
            try {
                old.removeNotificationListener(this);
            } catch (Exception e) {
                // the server went away with its broadcaster
            }
        }
        Set set = home.getMBeansByType("LogBroadcasterRuntime");
        for (Iterator it = set.iterator(); it.hasNext();) {
            WebLogicMBean broadcaster = (WebLogicMBean) it.next();
            broadcaster.addNotificationListener(this, null, serverName);
            broadcasters.put(serverName, broadcaster);
        }
    }

    public void handleNotification(final Notification notification, final Object handback)
    {
        // The filters are read as the server itself: the messages of a managed server come on
        // the thread of the connection to it, which acts as nobody.
        Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
            public Object run() {
                handle(notification, handback);
                return null;
            }
        });
    }

    private void handle(Notification notification, Object handback)
    {
        if (!(notification instanceof WebLogicLogNotification)) {
            return;
        }
        WebLogicLogNotification log = (WebLogicLogNotification) notification;
        String server = log.getServername() != null ? log.getServername() : (String) handback;
        Set filters = ServerMap.adminMBH.getMBeansByType("SNMPLogFilter", ServerMap.DomainAdmin);
        for (Iterator it = filters.iterator(); it.hasNext();) {
            if (matches((WebLogicMBean) it.next(), log, server)) {
                TrapUtil.sendLogTrap(agent, server, log.getMachineName(), log.getThreadId(), null,
                    log.getUserId(), log.getSubsystem(), log.getId(),
                    Severities.severityNumToString(log.getSeverity()), log.getMessage());
                return;
            }
        }
    }

    private static boolean matches(WebLogicMBean filter, WebLogicLogNotification log, String server)
    {
        if (!TrapUtil.isEnabledOn(filter, server)) {
            return false;
        }
        Object level = TrapUtil.attribute(filter, "SeverityLevel");
        int severity = level == null ? 0 : Severities.severityStringToNum(level.toString());
        if (severity != 0 && log.getSeverity() > severity) {
            return false;
        }
        if (!listed(TrapUtil.attribute(filter, "SubsystemNames"), log.getSubsystem())
            || !listed(TrapUtil.attribute(filter, "UserIds"), log.getUserId())
            || !listed(TrapUtil.attribute(filter, "MessageIds"), log.getId())) {
            return false;
        }
        Object substring = TrapUtil.attribute(filter, "MessageSubstring");
        return substring == null || substring.toString().length() == 0
            || (log.getMessage() != null && log.getMessage().indexOf(substring.toString()) != -1);
    }

    /** True when the list names nothing, or names the value. */
    private static boolean listed(Object list, String value)
    {
        Object[] items;
        if (list instanceof Object[]) {
            items = (Object[]) list;
        } else if (list instanceof int[]) {
            int[] ints = (int[]) list;
            items = new Object[ints.length];
            for (int i = 0; i < ints.length; i++) {
                items[i] = String.valueOf(ints[i]);
            }
        } else {
            items = list == null || list.toString().trim().length() == 0
                ? new Object[0] : list.toString().split(",");
        }
        if (items.length == 0) {
            return true;
        }
        for (int i = 0; value != null && i < items.length; i++) {
            String item = String.valueOf(items[i]).trim();
            if (item.equalsIgnoreCase(value)) {
                return true;
            }
            try {
                if (Integer.parseInt(item) == Integer.parseInt(value)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // not a message id
            }
        }
        return false;
    }
}
