/*
 * Keeps one TimerTask per pair of server and monitor on a single shared Timer. init loads the
 * three monitor types from the admin home, and registerToOneServer cancels any earlier task for
 * each monitor enabled on the server and schedules a fresh Poll at the monitor's PollingInterval.
 * Each Poll holds its own threshold state, so registering a server again starts its monitors from
 * scratch. A Poll reads the monitor's attributes again on every run, fetches the monitored value
 * through the server's MBeanHome and sends any monitor trap through TrapUtil; remove cancels a
 * deleted monitor on every server.
 */
package weblogic.management.snmp.agent;

import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.management.monitor.MonitorNotification;

import weblogic.management.MBeanHome;
import weblogic.management.WebLogicMBean;

/**
 * Runs the monitors of the configuration (SNMPGaugeMonitor, SNMPCounterMonitor,
 * SNMPStringMonitor) on each running server they are enabled on: each PollingInterval seconds it
 * reads the monitored attribute of the monitored MBean and sends the monitor trap when the value
 * crosses a threshold, with the rules of the JMX monitors: a gauge notifies once above its high
 * threshold until it fell to its low one and the other way round; a counter notifies when it
 * reaches its threshold, which then grows by the offset (back to the first threshold past the
 * modulus); a string monitor notifies when the value turns to match or to differ from its string.
 */
public final class TrapMonitorHandler
{
    /**
     * The configuration types that init loads; Poll tells them apart by the type of each MBean.
     */
    private static final String[] TYPES = {"SNMPGaugeMonitor", "SNMPCounterMonitor", "SNMPStringMonitor"};

    private final WlsSnmpAgent agent;
    private final Vector monitors = new Vector();
    /**
     * Key "server/monitorName" mapped to the running Poll, so a later registration or removal can
     * cancel it.
     */
    private final Hashtable polls = new Hashtable();
    /**
     * Created on the first registration that has a home, and kept afterwards; java.util.Timer runs
     * all its tasks on one thread, so a slow poll delays the others.
     */
    private Timer timer;

    public TrapMonitorHandler(WlsSnmpAgent agent)
    {
        this.agent = agent;
    }

    /** Reads the monitors of the configuration. */
    public synchronized void init()
    {
        monitors.removeAllElements();
        for (int i = 0; i < TYPES.length; i++) {
            monitors.addAll(ServerMap.adminMBH.getMBeansByType(TYPES[i], ServerMap.DomainAdmin));
        }
    }

    /** Starts (again) the monitors enabled on the server. */
    public synchronized void registerToOneServer(MBeanHome home, String serverName)
    {
        if (home == null) {
            return;
        }
        if (timer == null) {
            timer = new Timer("SNMP monitors", true);
        }
        for (Iterator it = monitors.iterator(); it.hasNext();) {
            WebLogicMBean config = (WebLogicMBean) it.next();
            if (!TrapUtil.isEnabledOn(config, serverName)) {
                continue;
            }
            String key = serverName + "/" + config.getName();
            Poll old = (Poll) polls.remove(key);
            if (old != null) {
                old.cancel();
            }
            Object interval = TrapUtil.attribute(config, "PollingInterval");
            // PollingInterval is taken as seconds, so 30 gives 30000 ms; a missing, non-numeric or
            // non-positive value falls back to 60000 ms.
            long period = interval instanceof Number ? ((Number) interval).longValue() * 1000 : 0;
            if (period <= 0) {
                period = 60000;
            }
            Poll poll = new Poll(config, home, serverName);
            polls.put(key, poll);
            // First run at once, then one run every period.
            timer.schedule(poll, 0, period);
        }
    }

    /** Stops the monitor of this name, which was deleted from the configuration. */
    synchronized void remove(String monitorName)
    {
        for (Iterator it = monitors.iterator(); it.hasNext();) {
            if (((WebLogicMBean) it.next()).getName().equals(monitorName)) {
                it.remove();
            }
        }
        // Cancels the monitor's task on every server whose key ends in "/" plus its name.
        for (Enumeration e = polls.keys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.endsWith("/" + monitorName)) {
                ((Poll) polls.remove(key)).cancel();
            }
        }
    }

    /**
     * Numbers convert directly; anything else is parsed from its text, so null or non-numeric text
     * throws NumberFormatException, which run logs.
     */
    private static double number(Object value)
    {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }

    private final class Poll extends TimerTask
    {
        private final WebLogicMBean config;
        private final MBeanHome home;
        private final String serverName;
        private final String kind;
        /**
         * Which gauge side was last reported: 0 none yet, 1 high, 2 low.
         */
        private int gaugeState = 0;
        /**
         * Current counter threshold; null until the first poll sets it to Threshold.
         */
        private Double threshold = null;
        private boolean counterNotified = false;
        /**
         * Whether the string last matched; null until the first poll, so that poll always counts
         * as a change.
         */
        private Boolean matched = null;

        Poll(WebLogicMBean config, MBeanHome home, String serverName)
        {
            this.config = config;
            this.home = home;
            this.serverName = serverName;
            this.kind = config.getType();
        }

        public void run()
        {
            // Catching every exception inside the action keeps it from leaving run, where an
            // uncaught exception would end the shared Timer's thread and every Poll on it.
            Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
                public Object run() {
                    try {
                        poll();
                    } catch (Exception e) {
                        WlsSnmpAgent.log(128, "The SNMP monitor " + config.getName() + " cannot read its attribute: " + e);
                    }
                    return null;
                }
            });
        }

        private String attr(String name)
        {
            Object v = TrapUtil.attribute(config, name);
            return v == null ? null : v.toString();
        }

        private void poll() throws Exception
        {
            String mbeanName = attr("MonitoredMBeanName");
            String mbeanType = attr("MonitoredMBeanType");
            String attribute = attr("MonitoredAttributeName");
            // Names and attribute are read again from the monitor on every run, so edits take
            // effect at the next poll without rescheduling.
            Object value = home.getMBean(mbeanName, mbeanType).getAttribute(attribute);
            if (kind.equals("SNMPGaugeMonitor")) {
                double x = number(value);
                Object high = TrapUtil.attribute(config, "ThresholdHigh");
                Object low = TrapUtil.attribute(config, "ThresholdLow");
                // High is tested first. With high 80 and low 20, 85 sends high and sets state 1,
                // 90 sends nothing, 50 nothing, 15 sends low, and 85 sends high again; a first
                // value between the bounds sends nothing.
                if (x >= number(high) && gaugeState != 1) {
                    gaugeState = 1;
                    trap(MonitorNotification.THRESHOLD_HIGH_VALUE_EXCEEDED, high, value);
                } else if (x <= number(low) && gaugeState != 2) {
                    gaugeState = 2;
                    trap(MonitorNotification.THRESHOLD_LOW_VALUE_EXCEEDED, low, value);
                }
            } else if (kind.equals("SNMPCounterMonitor")) {
                double x = number(value);
                double first = number(TrapUtil.attribute(config, "Threshold"));
                Object o = TrapUtil.attribute(config, "Offset");
                Object m = TrapUtil.attribute(config, "Modulus");
                double offset = o == null ? 0 : number(o);
                double modulus = m == null ? 0 : number(m);
                // The threshold resets to Threshold on the first poll, or when the value drops
                // below the current threshold and either there is no offset or the value is also
                // below Threshold. With Threshold 100 and Offset 50, 120 notifies and moves the
                // threshold to 150, 160 notifies and moves it to 200, and 90 resets it to 100.
                if (threshold == null || x < threshold.doubleValue() && (offset <= 0 || x < first)) {
                    threshold = Double.valueOf(first);
                    counterNotified = false;
                }
                if (x >= threshold.doubleValue() && !counterNotified) {
                    trap(MonitorNotification.THRESHOLD_VALUE_EXCEEDED, threshold, value);
                    if (offset > 0) {
                        double t = threshold.doubleValue();
                        // Adds the offset until the threshold passes the value; with Modulus 180,
                        // the 200 reached above exceeds it, so the threshold returns to 100 and
                        // the next value of 100 or more notifies again.
                        while (t <= x) {
                            t += offset;
                        }
                        threshold = Double.valueOf(modulus > 0 && t > modulus ? first : t);
                    } else {
                        // Without an offset the counter notifies once until the reset above clears
                        // the flag: 120 notifies, 130 does not, 90 resets, and 120 notifies again.
                        counterNotified = true;
                    }
                }
            } else {
                String compare = attr("StringToCompare");
                // A missing StringToCompare never matches; a null value compares as "null".
                boolean match = compare != null && compare.equals(String.valueOf(value));
                // The state flips even when the matching Notify flag is off, so only the next
                // change is reported.
                if (matched == null || matched.booleanValue() != match) {
                    matched = Boolean.valueOf(match);
                    // Only a Boolean TRUE attribute turns the trap on; any other value, such as
                    // the text "true", leaves it off.
                    if (match && Boolean.TRUE.equals(TrapUtil.attribute(config, "NotifyMatch"))) {
                        trap(MonitorNotification.STRING_TO_COMPARE_VALUE_MATCHED, compare, value);
                    } else if (!match && Boolean.TRUE.equals(TrapUtil.attribute(config, "NotifyDiffer"))) {
                        trap(MonitorNotification.STRING_TO_COMPARE_VALUE_DIFFERED, compare, value);
                    }
                }
            }
        }

        /**
         * Sends the threshold or compared string and the value as text, with the monitored names
         * read again from the configuration.
         */
        private void trap(String type, Object threshold, Object value)
        {
            TrapUtil.sendMonitorTrap(agent, serverName, type, String.valueOf(threshold),
                String.valueOf(value), attr("MonitoredMBeanName"), attr("MonitoredMBeanType"),
                attr("MonitoredAttributeName"));
        }
    }
}
