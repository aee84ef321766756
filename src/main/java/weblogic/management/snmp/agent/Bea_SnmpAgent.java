package weblogic.management.snmp.agent;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.TooManyListenersException;

import com.adventnet.snmp.snmp2.agent.AgentRuntimeException;
import com.adventnet.snmp.snmp2.agent.SnmpAgent;
import com.adventnet.snmp.snmp2.agent.SnmpPduRequestEvent;
import com.adventnet.snmp.snmp2.agent.SnmpPduRequestListener;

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
        String address = (String) runAsKernel(new PrivilegedAction() {
            public Object run() {
                ServerMBean server = Admin.getInstance().getLocalServer();
                return server == null ? null : server.getListenAddress();
            }
        });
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

    /**
     * The listener gets each request as the server itself, whether the request came from the
     * network or, in the sub-agent mode, from the master agent.
     */
    public void addSnmpPduRequestListener(final SnmpPduRequestListener listener)
        throws TooManyListenersException
    {
        super.addSnmpPduRequestListener(new SnmpPduRequestListener() {
            public void processSnmpPduRequest(final SnmpPduRequestEvent event) {
                runAsKernel(new PrivilegedAction() {
                    public Object run() {
                        listener.processSnmpPduRequest(event);
                        return null;
                    }
                });
            }
        });
    }
}
