// Small replacement for the bundled SNMP toolkit's session group, which is missing: the sessions
// of an API opened on one local address and port.
package com.adventnet.snmp.snmp2;

import java.util.Vector;

public class SnmpGroup {

    private final String localAddress;
    private final int localPort;
    private final Vector sessions = new Vector();

    SnmpGroup(String localAddress, int localPort) {
        this.localAddress = localAddress;
        this.localPort = localPort;
    }

    public String getLocalAddress() {
        return localAddress;
    }

    public int getLocalPort() {
        return localPort;
    }

    public Vector getSessions() {
        return (Vector) sessions.clone();
    }

    void add(SnmpSession session) {
        sessions.addElement(session);
    }

    void remove(SnmpSession session) {
        sessions.removeElement(session);
    }

    void closeAll() {
        Vector v = getSessions();
        for (int i = 0; i < v.size(); i++) {
            ((SnmpSession) v.elementAt(i)).close();
        }
    }
}
