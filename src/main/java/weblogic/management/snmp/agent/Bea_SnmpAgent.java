package weblogic.management.snmp.agent;

import java.security.AccessController;
import java.security.PrivilegedAction;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.agent.AgentRuntimeException;
import com.adventnet.snmp.snmp2.agent.SnmpAgent;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The SNMP agent of the server: the toolkit's agent, listening on the server's listen address
 * (every address of the machine when the server names none). It serves the requests as the
 * server itself, so that it may read the server's MBeans.
 */
public class Bea_SnmpAgent extends SnmpAgent
{
    private static final long serialVersionUID = 1L;

    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    public Bea_SnmpAgent()
    {
        super();
        ServerMBean server = Admin.getInstance().getLocalServer();
        String address = server == null ? null : server.getListenAddress();
        if (address != null && address.length() > 0) {
            try {
                setLocalAddress(address);
            } catch (AgentRuntimeException e) {
                WlsSnmpAgent.log(16, "The SNMP agent cannot listen on " + address + ": " + e.getMessage());
            }
        }
    }

    /** Runs the action with the server's own identity. */
    static Object runAsKernel(PrivilegedAction action)
    {
        return SecurityServiceManager.runAs(kernelId, kernelId, action);
    }

    public boolean callback(final SnmpSession session, final SnmpPDU pdu, final int reqid)
    {
        Object served = runAsKernel(new PrivilegedAction() {
            public Object run() {
                return Boolean.valueOf(Bea_SnmpAgent.super.callback(session, pdu, reqid));
            }
        });
        return ((Boolean) served).booleanValue();
    }
}
