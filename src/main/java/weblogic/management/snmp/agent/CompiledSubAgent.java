/*
 * Starts the MIB as a subagent and, when the SNMP agent service is off and the server map
 * initializes, launches a daemon thread that refreshes server data on the configured interval.
 * nativeInit does its setup in order, then runs refreshWithoutAgent through
 * Bea_SnmpAgent.runAsKernel.
 */
package weblogic.management.snmp.agent;

import java.security.PrivilegedAction;
import java.util.Iterator;

import weblogic.management.configuration.SNMPAgentMBean;

public final class CompiledSubAgent
    extends BEA_WEBLOGIC_MIB
{

    public void nativeInit(String s, String s1) {
        // The parent setup runs first, and subagent mode is set before initSubAgent.
        super.nativeInit(s,s1);

        setSubAgent(true);

        initSubAgent();

        setDebugLevel(3);

        Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
            public Object run() {
                refreshWithoutAgent();
                return null;
            }
        });
    }

    /**
     * With the domain's SNMPAgent disabled no agent of the server finds the servers and marks the
     * tables stale at each MIB data refresh: the subagent does, every MibDataRefreshInterval.
     */
    private static void refreshWithoutAgent() {
        if (SnmpAgentService.isEnabled() || !ServerMap.initServerMap()
            || !ServerMap.initServerInfo()) {
            return;
        }
        Iterator it = ServerMap.adminMBH.getMBeansByType("SNMPAgent").iterator();
        // Seconds from the first SNMPAgent MBean, or 300 if there is none, converted to
        // milliseconds in long: 300 gives 300000.
        final long millis = 1000L
            * (it.hasNext() ? ((SNMPAgentMBean) it.next()).getMibDataRefreshInterval() : 300);
        Thread refresh = new Thread("SNMP Subagent Refresh") {
            public void run() {
                Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
                    public Object run() {
                        try {
                            while (true) {
                                // Sleeps before each refresh; an interrupt returns and ends the
                                // thread, and as a daemon thread it does not hold the JVM open.
                                Thread.sleep(millis);
                                ServerMap.refreshServerInfo();
                            }
                        } catch (InterruptedException e) {
                            return null;
                        }
                    }
                });
            }
        };
        refresh.setDaemon(true);
        refresh.start();
    }
    private static final long serialVersionUID = 1830126374760386837L;
}
