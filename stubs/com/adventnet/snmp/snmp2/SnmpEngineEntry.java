// Small replacement for the bundled SNMP toolkit's engine entry, which is missing: what is known of
// the SNMPv3 engine of a remote host and port (its id, boots and time, RFC 3414).
package com.adventnet.snmp.snmp2;

import java.io.Serializable;

public class SnmpEngineEntry implements Serializable {

    byte[] engineID;
    int msgID;
    private final String remoteHost;
    private final int remotePort;
    private int engineBoots;
    private int engineTime;
    private long timeSetAt = System.currentTimeMillis();

    public SnmpEngineEntry(String remoteHost, int remotePort) {
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
    }

    public byte[] getEngineID() {
        return engineID;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public int getEngineBoots() {
        return engineBoots;
    }

    /** The engine's time now, from the time it last reported. */
    public int getEngineTime() {
        return engineTime + (int) ((System.currentTimeMillis() - timeSetAt) / 1000);
    }

    void setEngineBootsAndTime(int boots, int time) {
        engineBoots = boots;
        engineTime = time;
        timeSetAt = System.currentTimeMillis();
    }

    /**
     * Starts the discovery of the engine's id (RFC 3414 4). The session of this replacement
     * carries SNMPv1 and v2c only, so the discovery is refused there.
     */
    void sendDiscoverMsg(SnmpSession session) throws SnmpException {
        msgID = session.API.genMsgID();
        session.discover(this);
    }
}
