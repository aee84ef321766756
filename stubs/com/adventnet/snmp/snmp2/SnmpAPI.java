// Small replacement for the API object of the bundled SNMP toolkit, which is missing: what the
// sessions of one application share, the SNMPv3 engine (id, boots, time, USM users, known remote
// engines) and the groups of sessions by local address and port.
package com.adventnet.snmp.snmp2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

public class SnmpAPI {

    public static final byte GET_REQ_MSG = (byte) 0xa0;
    public static final byte GETNEXT_REQ_MSG = (byte) 0xa1;
    public static final byte SET_REQ_MSG = (byte) 0xa3;

    static boolean debug = false;

    byte[] snmpEngineID = new byte[0];

    private int engineBoots;
    private long engineTimeBase = System.currentTimeMillis();
    private int msgID = (int) (System.nanoTime() & 0x7FFF);
    private String engineBootsFile = "engineboots.ser";
    private final USMUserTable usmTable = new USMUserTable();
    private final SnmpEngineTable engineTable = new SnmpEngineTable();
    private final Hashtable groups = new Hashtable();
    private boolean alive = true;

    public SnmpAPI() {
    }

    public void setDebug(boolean debug) {
        SnmpAPI.debug = debug;
    }

    public boolean isAlive() {
        return alive;
    }

    /** Stops the API: its sessions are closed. */
    public synchronized void stop() {
        alive = false;
        for (java.util.Enumeration e = groups.elements(); e.hasMoreElements();) {
            ((SnmpGroup) e.nextElement()).closeAll();
        }
    }

    /** The group of the sessions opened on this local address and port. */
    public synchronized SnmpGroup getSnmpGroup(String localAddress, int port) {
        String key = localAddress + ":" + port;
        SnmpGroup g = (SnmpGroup) groups.get(key);
        if (g == null) {
            g = new SnmpGroup(localAddress, port);
            groups.put(key, g);
        }
        return g;
    }

    public USMUserTable getUSMTable() {
        return usmTable;
    }

    public SnmpEngineTable getSnmpEngine() {
        return engineTable;
    }

    synchronized int genMsgID() {
        msgID = (msgID + 1) & 0x7FFFFFFF;
        return msgID;
    }

    public void setSnmpEngineID(byte[] id) {
        snmpEngineID = id.clone();
    }

    public byte[] getSnmpEngineID() {
        return snmpEngineID.clone();
    }

    public int getSnmpEngineBoots() {
        return engineBoots;
    }

    public void setSnmpEngineBoots(int boots) {
        engineBoots = boots;
    }

    /** Seconds since the engine time was last set. */
    public int getSnmpEngineTime() {
        return (int) ((System.currentTimeMillis() - engineTimeBase) / 1000);
    }

    public void setSnmpEngineTime(int time) {
        engineTimeBase = System.currentTimeMillis() - time * 1000L;
    }

    public void setEngineBootsSerializeFileName(String fileName) {
        engineBootsFile = fileName;
    }

    /** Reads the engine boots that serializeEngineBoots saved. */
    public void deSerializeEngineBoots() throws IOException {
        DataInputStream in = new DataInputStream(new FileInputStream(engineBootsFile));
        try {
            engineBoots = in.readInt();
        } finally {
            in.close();
        }
    }

    public void serializeEngineBoots() throws IOException {
        DataOutputStream out = new DataOutputStream(new FileOutputStream(engineBootsFile));
        try {
            out.writeInt(engineBoots);
        } finally {
            out.close();
        }
    }
}
