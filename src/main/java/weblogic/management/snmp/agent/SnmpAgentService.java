package weblogic.management.snmp.agent;

import java.security.PrivilegedAction;
import java.util.Iterator;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 * Starts the SNMP agent with the server when the domain's SNMPAgent is enabled
 * (WlsSnmpAgent.startAgent, on a thread of its own, as the server itself), and stops it when the
 * server shuts down, after the shutdown trap of this server.
 */
public final class SnmpAgentService implements ServerLifeCycle
{
    private Thread agentThread;

    public void initialize() throws ServerLifecycleException
    {
        if (!isEnabled()) {
            return;
        }
        agentThread = new Thread("SNMP Agent") {
            public void run() {
                Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
                    public Object run() {
                        WlsSnmpAgent.startAgent();
                        return null;
                    }
                });
            }
        };
        agentThread.setDaemon(true);
        agentThread.start();
    }

    static boolean isEnabled()
    {
        MBeanHome home = Admin.getInstance().getAdminMBeanHome();
        if (home == null) {
            return false;
        }
        for (Iterator it = home.getMBeansByType("SNMPAgent").iterator(); it.hasNext();) {
            if (((SNMPAgentMBean) it.next()).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void prepareToSuspend() throws ServerLifecycleException
    {
    }

    public void forceSuspend() throws ServerLifecycleException
    {
    }

    public void resume() throws ServerLifecycleException
    {
    }

    public void shutdown() throws ServerLifecycleException
    {
        if (agentThread == null) {
            return;
        }
        final WlsSnmpAgent agent = WlsSnmpAgent.agent;
        if (agent != null) {
            Bea_SnmpAgent.runAsKernel(new PrivilegedAction() {
                public Object run() {
                    WlsSnmpAgent.shutDownService();
                    return null;
                }
            });
        }
        agentThread.interrupt();
        if (agent != null) {
            agent.stopSnmpAgent();
        }
        agentThread = null;
    }
}
