package weblogic.management.snmp.agent;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.SnmpTrapService;
import com.adventnet.snmp.snmp2.agent.TrapRequestEvent;

import weblogic.management.Admin;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

/**
 * Sends the agent's traps to each enabled trap destination: the generic coldStart, and the
 * enterprise traps of the MIB (specific code 60 log message, 65 server start, 70 server shutdown,
 * 75 monitor, 80 attribute change). A trap carries the trap variables it has values of (trapTime,
 * trapServerName, trapMachineName, and those of its kind); they stay readable under trapVars
 * (.1.3.6.1.4.1.140.625.100) until the next trap.
 */
public final class TrapUtil
{
    static final String ENTERPRISE = ".1.3.6.1.4.1.140.625";

    private TrapUtil()
    {
    }

    /** Milliseconds as the TimeTicks of RFC 1213: hundredths of a second. */
    public static long convertTimeToRFC1213(long millis)
    {
        return millis / 10;
    }

    /** A generic trap, such as 0 for coldStart. */
    public static void sendGenericTrap(WlsSnmpAgent agent, int genericType)
    {
        send(agent, 0, genericType, variables(Admin.getServerName()));
    }

    /** A trap of a server, such as 65 when it started and 70 when it shut down. */
    public static void sendTrap(WlsSnmpAgent agent, String serverName, int specificType)
    {
        send(agent, 1, specificType, variables(serverName));
    }

    /** The log trap (60) of a message a server logged. */
    static void sendLogTrap(WlsSnmpAgent agent, String serverName, String machineName,
        String threadId, String transactionId, String userId, String subsystem, String msgId,
        String severity, String message)
    {
        String[] v = variables(serverName);
        if (machineName != null) {
            v[2] = machineName;
        }
        v[3] = threadId;
        v[4] = transactionId;
        v[5] = userId;
        v[6] = subsystem;
        v[7] = msgId;
        v[8] = severity;
        v[9] = message;
        send(agent, 1, 60, v);
    }

    /** The monitor trap (75) of a monitored attribute that crossed its threshold. */
    static void sendMonitorTrap(WlsSnmpAgent agent, String serverName, String monitorType,
        String threshold, String value, String mbeanName, String mbeanType, String attributeName)
    {
        String[] v = variables(serverName);
        v[10] = monitorType;
        v[11] = threshold;
        v[12] = value;
        v[13] = mbeanName;
        v[14] = mbeanType;
        v[15] = attributeName;
        send(agent, 1, 75, v);
    }

    /** The attribute change trap (80) of an attribute of an MBean that changed. */
    static void sendAttributeChangeTrap(WlsSnmpAgent agent, String serverName, String mbeanName,
        String mbeanType, String attributeName, String attributeType, String changeType,
        String oldValue, String newValue)
    {
        String[] v = variables(serverName);
        v[13] = mbeanName;
        v[14] = mbeanType;
        v[15] = attributeName;
        v[16] = attributeType;
        v[17] = changeType;
        v[18] = oldValue;
        v[19] = newValue;
        send(agent, 1, 80, v);
    }

    /** An attribute of a configuration MBean; null when it has none. */
    static Object attribute(WebLogicMBean mbean, String name)
    {
        try {
            return mbean.getAttribute(name);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the SNMP configuration MBean (a log filter, a monitor, an attribute change) is
     * enabled on the server: its EnabledServers name it, or name none.
     */
    static boolean isEnabledOn(WebLogicMBean mbean, String serverName)
    {
        Object servers = attribute(mbean, "EnabledServers");
        if (!(servers instanceof Object[]) || ((Object[]) servers).length == 0) {
            return true;
        }
        Object[] list = (Object[]) servers;
        for (int i = 0; i < list.length; i++) {
            Object s = list[i];
            String name = s instanceof WebLogicMBean ? ((WebLogicMBean) s).getName()
                : s instanceof WebLogicObjectName ? ((WebLogicObjectName) s).getName() : String.valueOf(s);
            if (serverName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String[] variables(String serverName)
    {
        String[] v = new String[BEA_WEBLOGIC_MIBInstrument.TRAP_VARIABLES];
        v[0] = new Date().toString();
        v[1] = serverName;
        v[2] = ServerMap.AdminIPAddress;
        return v;
    }

    /**
     * Hands the agent's trap service the enabled destinations (version 1: SNMPv1 traps, 2: SNMPv2c
     * notifications), records the variables, and sends the trap.
     */
    private static void send(WlsSnmpAgent agent, int type, int code, String[] values)
    {
        SnmpTrapService service = agent.getTrapService();
        synchronized (service) {
            service.removeAllDestinations();
            for (Enumeration e = agent.getTrapDestinationsEnabled().elements(); e.hasMoreElements();) {
                TrapDestination d = (TrapDestination) e.nextElement();
                service.addDestination(d.getHost(), d.getPort(), d.getCommunity(),
                    agent.getSNMPTrapVersion() == 2 ? 2 : 1);
            }
        }
        BEA_WEBLOGIC_MIBInstrument.setTrapVariables(values);
        Vector vars = new Vector();
        int[] group = TrapVarsRequestHandler.getTrapVarsOidRep();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                vars.addElement(new SnmpVarBind(AgentUtil.getScalarSnmpOID(group, (i + 1) * 5),
                    new SnmpString(values[i])));
            }
        }
        TrapRequestEvent event = new TrapRequestEvent(agent, vars, type, ENTERPRISE, code);
        event.setTimeTicks(convertTimeToRFC1213(agent.getUpTime()));
        event.setSubAgent(agent.getWindowsSubAgent());
        service.sendTrap(event);
    }
}
