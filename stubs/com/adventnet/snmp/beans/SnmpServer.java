// Small replacement for the base class of the bundled SNMP toolkit's beans, which is missing: the
// target (host, port, communities, version, time-out and retries), the OIDs and values of the
// next request, the MIBs that name them, and the sending of a request through a session of the
// bean's own and the handing of its response to the result listeners. SNMPv1 and v2c are carried;
// the SNMPv3 user tables are kept, but v3 requests are refused (the session carries no v3).
package com.adventnet.snmp.beans;

import java.applet.Applet;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Vector;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.USMUserTable;

public class SnmpServer {

    SnmpOID[] oidList;
    SnmpVar[] varList;
    String error;
    MibOperations mibOps = new MibOperations();
    Vector propertylisteners = new Vector();
    Vector listeners = new Vector();
    String community = "public";
    String writeCommunity = null;
    String targetHost = "localhost";
    int port = 161;
    int timeout = 5000;
    int retries = 0;
    int version = 0;
    String principal = "";
    int authProtocol = 21;
    String authPassword = "";
    String privPassword = "";
    String contextName = "";
    byte[] contextID = new byte[0];
    String enc = null;
    int maxRepetitions = 50;
    int nonRepeaters = 0;
    boolean attemptPartialData = false;
    boolean sendTimeoutEvents = false;
    boolean isName = false;
    Applet applet;
    SnmpAPI api = new SnmpAPI();
    int MAX_NUM_ROWS = 500;
    boolean CREATE_V3_TABLES = false;
    boolean MNG_V3_TABLES = false;
    byte securityLevel = 0;
    private transient SnmpSession session;

    public SnmpServer() {
    }

    public SnmpServer(int port, String host) {
        this.port = port;
        this.targetHost = host;
    }

    public SnmpServer(Applet applet) {
        this.applet = applet;
        if (applet.getCodeBase() != null) {
            targetHost = applet.getCodeBase().getHost();
        }
    }

    public SnmpServer(Applet applet, int port, String host) {
        this.applet = applet;
        this.port = port;
        this.targetHost = host;
    }

    private synchronized SnmpSession session() throws SnmpException {
        if (session == null) {
            SnmpSession s = new SnmpSession(api);
            s.open();
            session = s;
        }
        return session;
    }

    /** Addresses the PDU to the target with the bean's version and community. */
    private boolean address(SnmpPDU pdu, byte command) {
        if (version == 3) {
            error = "SNMPv3 is not carried by this bean's session";
            return false;
        }
        try {
            pdu.setAddress(InetAddress.getByName(targetHost));
        } catch (java.net.UnknownHostException e) {
            error = "Unknown host " + targetHost;
            return false;
        }
        pdu.setRemotePort(port);
        pdu.setVersion(version);
        pdu.setCommunity(command == (byte) 0xa3 && writeCommunity != null ? writeCommunity : community);
        return true;
    }

    /** Sends a request of the bean's OIDs (and values, for a SET) and returns its response. */
    SnmpPDU getSNMPResponse(byte command) {
        return getSNMPResponse(oidList, command == (byte) 0xa3 ? varList : null, command);
    }

    /** Sends a request of these OIDs (and values) and returns its response, or null with error set. */
    SnmpPDU getSNMPResponse(SnmpOID[] oids, SnmpVar[] values, byte command) {
        SnmpPDU pdu = new SnmpPDU();
        pdu.setCommand(command);
        if (!address(pdu, command)) {
            return null;
        }
        if (command == (byte) 0xa5) {
            pdu.setNonRepeaters(nonRepeaters);
            pdu.setMaxRepetitions(maxRepetitions);
        }
        for (int i = 0; oids != null && i < oids.length; i++) {
            if (oids[i] == null) {
                error = "OID " + i + " is not set";
                return null;
            }
            if (values != null && i < values.length && values[i] != null) {
                pdu.addVariableBinding(new SnmpVarBind(oids[i], values[i]));
            } else {
                pdu.addNull(oids[i]);
            }
        }
        SnmpPDU resp;
        try {
            session().setTimeout(timeout);
            session().setRetries(retries);
            resp = session().syncSend(pdu);
        } catch (SnmpException e) {
            error = e.getMessage();
            return null;
        }
        if (resp == null) {
            error = "Request timed out to: " + targetHost;
            genTimeoutEvent(pdu);
            return null;
        }
        if (resp.getErrstat() != 0) {
            error = "Error Indication in response: " + SnmpException.exceptionString((byte) resp.getErrstat())
                + "\nErrindex: " + resp.getErrindex();
            if (!attemptPartialData) {
                return null;
            }
        }
        return resp;
    }

    /** Sends a PDU made by the bean (a trap or a notification); nothing comes back. */
    SnmpPDU getSNMPResponse(SnmpPDU pdu) {
        if (!address(pdu, pdu.getCommand())) {
            return null;
        }
        try {
            session().send(pdu);
        } catch (SnmpException e) {
            error = e.getMessage();
        }
        return null;
    }

    protected void genEvent(SnmpPDU pdu) {
        ResultEvent e = new ResultEvent(this, pdu, false);
        for (Enumeration en = ((Vector) listeners.clone()).elements(); en.hasMoreElements();) {
            ((ResultListener) en.nextElement()).setResult(e);
        }
    }

    protected void genTimeoutEvent(SnmpPDU pdu) {
        if (!sendTimeoutEvents) {
            return;
        }
        ResultEvent e = new ResultEvent(this, pdu, true);
        for (Enumeration en = ((Vector) listeners.clone()).elements(); en.hasMoreElements();) {
            ((ResultListener) en.nextElement()).setResult(e);
        }
    }

    public USMUserTable getUSMTable() {
        return api.getUSMTable();
    }

    public SnmpEngineTable getSnmpEngineTable() {
        return api.getSnmpEngine();
    }

    /**
     * Discovers the target's SNMPv3 engine and adds the principal as its user: -1 when the
     * discovery fails, which it always does here (the session carries no SNMPv3).
     */
    public int create_v3_tables() {
        CREATE_V3_TABLES = false;
        error = "Discovery failed for address " + targetHost + " port " + port
            + ": SNMPv3 is not carried by this bean's session";
        return -1;
    }

    /** Changes the principal's SNMPv3 entry: -1, as create_v3_tables. */
    public int manage_v3_tables() {
        MNG_V3_TABLES = false;
        return create_v3_tables();
    }
}
