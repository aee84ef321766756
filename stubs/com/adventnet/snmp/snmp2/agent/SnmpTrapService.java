// Small replacement for the trap service of the bundled SNMP toolkit's agent, which is missing: it
// sends each trap to every destination of its forwarding list, as an SNMPv1 trap or as an
// SNMPv2c notification (RFC 2576 3.1: sysUpTime.0, snmpTrapOID.0, the bindings,
// snmpTrapEnterprise.0), from a session of its own. It keeps its list in memory, set by the agent,
// and serves no MIB table of it.
package com.adventnet.snmp.snmp2.agent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpTimeticks;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.utils.agent.utils_2;

public class SnmpTrapService {

    private static final int[] SYS_UP_TIME = {1, 3, 6, 1, 2, 1, 1, 3, 0};
    private static final int[] SNMP_TRAP_OID = {1, 3, 6, 1, 6, 3, 1, 1, 4, 1, 0};
    private static final int[] SNMP_TRAP_ENTERPRISE = {1, 3, 6, 1, 6, 3, 1, 1, 4, 3, 0};
    private static final int[] GENERIC_TRAPS = {1, 3, 6, 1, 6, 3, 1, 1, 5};

    private final Vector destinations = new Vector();
    private SnmpSession session;

    private static final class Destination {
        final String host;
        final int port;
        final String community;
        final int version;

        Destination(String host, int port, String community, int version) {
            this.host = host;
            this.port = port;
            this.community = community;
            this.version = version;
        }
    }

    public SnmpTrapService() {
    }

    /** The forwarding list is not a MIB table here, so there is nothing to register. */
    public void addRegistrationListener(RegistrationListener listener) {
    }

    /** Adds a destination; version 1 gets SNMPv1 traps, 2 SNMPv2c notifications. */
    public synchronized void addDestination(String host, int port, String community, int version) {
        destinations.addElement(new Destination(host, port, community, version));
    }

    public synchronized void removeAllDestinations() {
        destinations.removeAllElements();
    }

    private synchronized SnmpSession session() throws SnmpException {
        if (session == null) {
            SnmpSession s = new SnmpSession(new SnmpAPI());
            s.open();
            session = s;
        }
        return session;
    }

    /** Sends the trap to each destination; a destination that cannot be reached is skipped. */
    public void sendTrap(TrapRequestEvent event) {
        Destination[] ds;
        synchronized (this) {
            ds = (Destination[]) destinations.toArray(new Destination[0]);
        }
        for (int i = 0; i < ds.length; i++) {
            try {
                SnmpPDU pdu = trapPdu(event, ds[i]);
                session().send(pdu);
            } catch (Exception e) {
                utils_2.debugPrintHigh("Cannot send the trap to " + ds[i].host + ":" + ds[i].port
                        + ": " + e.getMessage());
            }
        }
    }

    private static SnmpPDU trapPdu(TrapRequestEvent event, Destination d)
            throws UnknownHostException {
        SnmpPDU pdu = new SnmpPDU();
        pdu.setAddress(InetAddress.getByName(d.host));
        pdu.setRemotePort(d.port);
        pdu.setCommunity(d.community);
        SnmpOID enterprise = new SnmpOID(event.getEnterprise());
        if (d.version == 1) {
            pdu.setVersion(0);
            pdu.setCommand((byte) 0xa4);
            pdu.setEnterprise(enterprise);
            pdu.setAgentAddress(InetAddress.getLocalHost());
            pdu.setTrapType(event.getGenericType());
            pdu.setSpecificType(event.getSpecificType());
            pdu.setUpTime(event.getTimeTicks());
        } else {
            pdu.setVersion(1);
            pdu.setCommand((byte) 0xa7);
            int[] trapOid;
            if (event.getGenericType() == 6) {
                trapOid = AgentUtil.getColumnarOid(enterprise.toIntArray(), 0,
                        new int[] {event.getSpecificType()});
            } else {
                trapOid = AgentUtil.getColumnarOid(GENERIC_TRAPS, event.getGenericType() + 1,
                        new int[0]);
            }
            pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(SYS_UP_TIME),
                    new SnmpTimeticks(event.getTimeTicks())));
            pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(SNMP_TRAP_OID), new SnmpOID(trapOid)));
        }
        Vector vars = event.getVarBindList();
        for (int i = 0; vars != null && i < vars.size(); i++) {
            pdu.addVariableBinding((SnmpVarBind) vars.elementAt(i));
        }
        if (d.version != 1) {
            pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(SNMP_TRAP_ENTERPRISE), enterprise));
        }
        return pdu;
    }
}
