// Part of the small replacement of the bundled SNMP toolkit's agent: the agent's SNMPv3 engine,
// its id (RFC 3411 SnmpEngineID: enterprise number with the format bit, then the IPv4 address and
// port of the agent) and the engine id of its USM users.
package com.adventnet.snmp.snmp2.agent;

import java.net.InetAddress;
import java.util.Enumeration;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.USMUserEntry;
import com.adventnet.snmp.snmp2.USMUserTable;

class SnmpV3 {

    private static final int ENTERPRISE = 5951;

    private final int port;
    private final String localAddress;
    private final SnmpAPI api;

    SnmpV3(int port, String localAddress, SnmpAPI api) {
        this.port = port;
        this.localAddress = localAddress;
        this.api = api;
    }

    byte[] genEngineID(String address, int port) {
        byte[] ip;
        try {
            ip = InetAddress.getByName(address).getAddress();
        } catch (java.io.IOException e) {
            ip = new byte[4];
        }
        byte[] id = new byte[5 + ip.length + 2];
        id[0] = (byte) (0x80 | (ENTERPRISE >> 24));
        id[1] = (byte) (ENTERPRISE >> 16);
        id[2] = (byte) (ENTERPRISE >> 8);
        id[3] = (byte) ENTERPRISE;
        id[4] = (byte) (ip.length == 4 ? 1 : 2);
        System.arraycopy(ip, 0, id, 5, ip.length);
        id[5 + ip.length] = (byte) (port >> 8);
        id[6 + ip.length] = (byte) port;
        return id;
    }

    /** Moves the local users (those without a remote engine) to the new engine id. */
    void updateUSMTable(byte[] engineID, int engineBoots) {
        USMUserTable table = api.getUSMTable();
        java.util.Vector local = new java.util.Vector();
        for (Enumeration e = table.getEnumeration(); e.hasMoreElements();) {
            USMUserEntry u = (USMUserEntry) e.nextElement();
            if (u.getEngineEntry() == null) {
                local.addElement(u);
            }
        }
        for (int i = 0; i < local.size(); i++) {
            USMUserEntry u = (USMUserEntry) local.elementAt(i);
            table.removeEntry(u.getUserName(), u.getEngineID());
            USMUserEntry moved = new USMUserEntry(u.getUserName(), engineID);
            moved.setSecurityLevel(u.getSecurityLevel());
            moved.setAuthProtocol(u.getAuthProtocol());
            moved.setPrivProtocol(u.getPrivProtocol());
            moved.setAuthPassword(u.getAuthPassword());
            moved.setPrivPassword(u.getPrivPassword());
            table.addEntry(moved);
        }
    }
}
