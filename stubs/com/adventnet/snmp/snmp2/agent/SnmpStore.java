// Small replacement for the base class of the bundled SNMP toolkit's agent and proxy, which is
// missing: the SNMP API and the session of the agent, and the client session of a proxy.
package com.adventnet.snmp.snmp2.agent;

import java.io.Serializable;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpSession;

public class SnmpStore implements Serializable {

    transient SnmpSession session;
    String localAddress;
    int debugLevel;
    private transient SnmpAPI storeApi;
    private String storeHome;

    public SnmpStore() {
        initSession();
    }

    /** A store whose files (such as the SNMPv3 engine boots) are kept in this directory. */
    public SnmpStore(String homeDir) {
        this();
        storeHome = homeDir;
    }

    public synchronized SnmpAPI getSnmpAPI() {
        if (storeApi == null) {
            storeApi = new SnmpAPI();
        }
        return storeApi;
    }

    /** Makes the session the agent listens with, on the local address when one is set. */
    void initSession() {
        session = new SnmpSession(getSnmpAPI());
        session.setLocalAddress(localAddress);
    }

    /** Opens a session on a free local port to send the requests of a proxy. */
    SnmpSession getProxySession() throws SnmpException {
        SnmpSession s = new SnmpSession(getSnmpAPI());
        s.setLocalAddress(localAddress);
        s.open();
        return s;
    }

    public void setDebug(boolean debug) {
        getSnmpAPI().setDebug(debug);
    }
}
