// Small replacement for the PDU class of the bundled SNMP toolkit, which is missing: a request,
// response or trap with its variable bindings, where it comes from or goes to, and the message it
// came in. It is converted to and from org.snmp4j's PDU, which puts it on the wire.
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Enumeration;
import java.util.Vector;

import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.asn1.BERInputStream;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;

/**
 * Holds the fields of one SNMP PDU and converts them to and from org.snmp4j's PDU. toPdu4j builds
 * a PDUv1 of type V1TRAP with the enterprise, agent address, trap types and timestamp when the
 * command is TRAP; for other commands it builds a PDUv1 for version 0 or a PDU otherwise, with the
 * request id plus the bulk fields for GETBULK or the error fields for the rest, and it sends a
 * binding without a value as NULL. readPdu4j does the reverse, replaces the whole binding list and
 * leaves the version unchanged. decode_hdr picks PDUv1 when the first remaining byte is the TRAP
 * tag. copy makes new binding objects but shares their OID and value objects.
 */
public class SnmpPDU implements Serializable {

    static final byte TRAP = (byte) 0xa4;
    static final byte GETBULK = (byte) 0xa5;

    int reqid;
    byte command = (byte) 0xa0;
    int version;
    Vector variables = new Vector();
    String remoteHost;
    int remotePort = 161;
    transient SnmpMessage msg;
    transient CommandResponderEvent request;

    private String community;
    private int errstat;
    private int errindex;
    private int nonRepeaters;
    private int maxRepetitions;
    private transient InetAddress address;
    private Object data;
    private String encodeError;
    private SnmpOID enterprise;
    private InetAddress agentAddress;
    private int trapType;
    private int specificType;
    private long upTime;
    private byte[] userName;

    public SnmpPDU() {
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public int getReqid() {
        return reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    /** The message the PDU came in; null for a PDU that was made here. */
    public SnmpMessage getMsg() {
        return msg;
    }

    public int getErrstat() {
        return errstat;
    }

    public void setErrstat(int errstat) {
        this.errstat = errstat;
    }

    public int getErrindex() {
        return errindex;
    }

    public void setErrindex(int errindex) {
        this.errindex = errindex;
    }

    public int getNonRepeaters() {
        return nonRepeaters;
    }

    public void setNonRepeaters(int nonRepeaters) {
        this.nonRepeaters = nonRepeaters;
    }

    public int getMaxRepetitions() {
        return maxRepetitions;
    }

    public void setMaxRepetitions(int maxRepetitions) {
        this.maxRepetitions = maxRepetitions;
    }

    public InetAddress getAddress() {
        return address;
    }

    public void setAddress(InetAddress address) {
        this.address = address;
        this.remoteHost = address == null ? null : address.getHostAddress();
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    /** Data of the application that travels with the request. */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    void setEncodeError(String error) {
        this.encodeError = error;
    }

    public String getEncodeError() {
        return encodeError;
    }

    public SnmpOID getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(SnmpOID enterprise) {
        this.enterprise = enterprise;
    }

    public InetAddress getAgentAddress() {
        return agentAddress;
    }

    public void setAgentAddress(InetAddress agentAddress) {
        this.agentAddress = agentAddress;
    }

    public int getTrapType() {
        return trapType;
    }

    public void setTrapType(int trapType) {
        this.trapType = trapType;
    }

    public int getSpecificType() {
        return specificType;
    }

    public void setSpecificType(int specificType) {
        this.specificType = specificType;
    }

    public long getUpTime() {
        return upTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

    public Vector getVariableBindings() {
        return variables;
    }

    public void addVariableBinding(SnmpVarBind vb) {
        variables.addElement(vb);
    }

    /** The binding at the index, or null past the last one. */
    public SnmpVarBind getVariableBinding(int index) {
        if (index < 0 || index >= variables.size()) {
            return null;
        }
        return (SnmpVarBind) variables.elementAt(index);
    }

    public void removeVariableBinding(int index) {
        variables.removeElementAt(index);
    }

    /** Adds a binding of the OID with a NULL value. */
    public void addNull(SnmpOID oid) {
        addVariableBinding(new SnmpVarBind(oid, new SnmpNull()));
    }

    /** Sets the value of the binding at the index. */
    public void setVariable(int index, SnmpVar var) {
        getVariableBinding(index).setVariable(var);
    }

    /** A copy of the PDU with copies of its bindings, addressed the same way. */
    public SnmpPDU copy() {
        SnmpPDU c = new SnmpPDU();
        c.reqid = reqid;
        c.command = command;
        c.version = version;
        c.remoteHost = remoteHost;
        c.remotePort = remotePort;
        c.msg = msg;
        c.request = request;
        c.community = community;
        c.errstat = errstat;
        c.errindex = errindex;
        c.nonRepeaters = nonRepeaters;
        c.maxRepetitions = maxRepetitions;
        c.address = address;
        c.data = data;
        c.enterprise = enterprise;
        c.agentAddress = agentAddress;
        c.trapType = trapType;
        c.specificType = specificType;
        c.upTime = upTime;
        c.userName = userName;
        for (Enumeration e = variables.elements(); e.hasMoreElements();) {
            SnmpVarBind vb = (SnmpVarBind) e.nextElement();
            c.variables.addElement(new SnmpVarBind(vb.getObjectID(), vb.getVariable()));
        }
        return c;
    }

    /** Prints the bindings when the debug output of the API is on. */
    public void printVarBinds() {
        if (!SnmpAPI.debug) {
            return;
        }
        for (Enumeration e = variables.elements(); e.hasMoreElements();) {
            System.err.println(e.nextElement());
        }
    }

    /** Reads the PDU that follows the header of the message it came in. */
    void decode_hdr() throws SnmpException {
        byte[] rest = msg.asnParser.remaining();
        PDU p = rest.length > 0 && rest[0] == TRAP ? new PDUv1() : new PDU();
        try {
            p.decodeBER(new BERInputStream(ByteBuffer.wrap(rest)));
        } catch (IOException e) {
            throw new SnmpException("Parse Error: " + e.getMessage());
        }
        readPdu4j(p);
    }

    /** The PDU in org.snmp4j's form. */
    PDU toPdu4j() {
        PDU p;
        if (command == TRAP) {
            PDUv1 t = new PDUv1();
            t.setType(PDU.V1TRAP);
            if (enterprise != null) {
                t.setEnterprise(new OID(enterprise.toIntArray()));
            }
            if (agentAddress != null) {
                t.setAgentAddress(new IpAddress(agentAddress));
            }
            t.setGenericTrap(trapType);
            t.setSpecificTrap(specificType);
            t.setTimestamp(upTime);
            p = t;
        } else {
            p = version == 0 ? new PDUv1() : new PDU();
            p.setType(command & 0xFF);
            p.setRequestID(new Integer32(reqid));
            if (command == GETBULK) {
                p.setNonRepeaters(nonRepeaters);
                p.setMaxRepetitions(maxRepetitions);
            } else {
                p.setErrorStatus(errstat);
                p.setErrorIndex(errindex);
            }
        }
        for (Enumeration e = variables.elements(); e.hasMoreElements();) {
            SnmpVarBind vb = (SnmpVarBind) e.nextElement();
            SnmpVar v = vb.getVariable() == null ? new SnmpNull() : vb.getVariable();
            p.add(new VariableBinding(new OID(vb.getObjectID().toIntArray()), v.toVariable()));
        }
        return p;
    }

    /** Takes the type, the ids, the error fields, the trap fields and the bindings of p. */
    void readPdu4j(PDU p) {
        command = (byte) p.getType();
        if (p instanceof PDUv1 && p.getType() == PDU.V1TRAP) {
            PDUv1 t = (PDUv1) p;
            enterprise = new SnmpOID(t.getEnterprise().getValue());
            agentAddress = t.getAgentAddress().getInetAddress();
            trapType = t.getGenericTrap();
            specificType = t.getSpecificTrap();
            upTime = t.getTimestamp();
        } else {
            reqid = p.getRequestID().getValue();
            if (p.getType() == PDU.GETBULK) {
                nonRepeaters = p.getNonRepeaters();
                maxRepetitions = p.getMaxRepetitions();
            } else {
                errstat = p.getErrorStatus();
                errindex = p.getErrorIndex();
            }
        }
        variables = new Vector();
        for (int i = 0; i < p.size(); i++) {
            VariableBinding vb = p.get(i);
            variables.addElement(new SnmpVarBind(new SnmpOID(vb.getOid().getValue()),
                    SnmpVar.fromVariable(vb.getVariable())));
        }
    }
}
