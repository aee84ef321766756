// Small replacement for the bundled SNMP toolkit's agent utilities, which are missing: the errors a
// request handler raises (with the SNMPv1 error status and the SNMPv2 exception value they stand
// for), and the building and splitting of column, scalar and instance OIDs.
package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;

public class AgentUtil {

    static final byte NO_SUCH_NAME = 2;
    static final byte BAD_VALUE = 3;
    static final byte GEN_ERR = 5;
    static final byte NO_ACCESS = 6;
    static final byte NO_SUCH_OBJECT = (byte) 0x80;
    static final byte NO_SUCH_INSTANCE = (byte) 0x81;
    static final byte END_OF_MIB_VIEW = (byte) 0x82;

    /** The status of a proxied request that got no response: the agent answers nothing either. */
    public static final byte SNMP_REQUEST_TIMEOUT = (byte) -1;

    private final SnmpAPI api;
    private final SnmpAgent agent;

    /** The utilities of an agent that runs as a sub-agent of a native master agent. */
    public AgentUtil(SnmpAPI api, SnmpAgent agent) {
        this.api = api;
        this.agent = agent;
    }

    public static void throwNoSuchInstance() throws AgentSnmpException {
        throw new AgentSnmpException("No such instance", NO_SUCH_NAME, NO_SUCH_INSTANCE);
    }

    public static void throwNoSuchInstance(int version) throws AgentSnmpException {
        throwNoSuchInstance();
    }

    public static void throwNoSuchObject() throws AgentSnmpException {
        throw new AgentSnmpException("No such object", NO_SUCH_NAME, NO_SUCH_OBJECT);
    }

    /** There is no object after the OID in this handler's subtree. */
    public static void throwNoNextObject() throws AgentSnmpException {
        throw new AgentSnmpException("No next object", NO_SUCH_NAME, END_OF_MIB_VIEW);
    }

    /** The object may not be written: noSuchName for SNMPv1, noAccess for v2c. */
    public static void throwNoAccess(int version) throws AgentSnmpException {
        throw new AgentSnmpException("No access", version == 0 ? NO_SUCH_NAME : NO_ACCESS);
    }

    public static void throwBadValue() throws AgentSnmpException {
        throw new AgentSnmpException("Bad value", BAD_VALUE);
    }

    public static void throwBadValue(String what) throws AgentSnmpException {
        throw new AgentSnmpException("Bad value: " + what, BAD_VALUE);
    }

    public static void throwGenErr() throws AgentSnmpException {
        throw new AgentSnmpException("General error", GEN_ERR);
    }

    public static void throwGenErr(int version) throws AgentSnmpException {
        throwGenErr();
    }

    /** The sub-ids of the OID from the index on. */
    public static int[] getInstance(int[] oid, int from) {
        int[] inst = new int[Math.max(0, oid.length - from)];
        System.arraycopy(oid, from, inst, 0, inst.length);
        return inst;
    }

    /** The OID of a table cell: the table's entry OID, the column, the instance. */
    public static int[] getColumnarOid(int[] table, int column, int[] instance) {
        int[] oid = new int[table.length + 1 + instance.length];
        System.arraycopy(table, 0, oid, 0, table.length);
        oid[table.length] = column;
        System.arraycopy(instance, 0, oid, table.length + 1, instance.length);
        return oid;
    }

    /** The OID of a scalar's instance: the group's OID, the scalar's sub-id and 0. */
    public static SnmpOID getScalarSnmpOID(int[] group, int subId) {
        return new SnmpOID(getColumnarOid(group, subId, new int[] {0}));
    }

    /**
     * Reads the index values of a table instance, one per type given (INTEGER 2: one sub-id;
     * OCTET STRING 4: its length, then one sub-id per octet); the value of the first index, or
     * null when the instance is not made of such values.
     */
    public static SnmpVar resolveIndex(int[] instance, byte[] types) {
        SnmpVar first = null;
        int at = 0;
        for (int t = 0; t < types.length; t++) {
            SnmpVar v = null;
            if (at >= instance.length) {
                return null;
            }
            if (types[t] == 2) {
                v = new SnmpInt(instance[at++]);
            } else if (types[t] == 4) {
                int len = instance[at++];
                if (len < 0 || at + len > instance.length) {
                    return null;
                }
                byte[] b = new byte[len];
                for (int i = 0; i < len; i++) {
                    if (instance[at + i] < 0 || instance[at + i] > 255) {
                        return null;
                    }
                    b[i] = (byte) instance[at + i];
                }
                at += len;
                v = new SnmpString(b);
            } else {
                return null;
            }
            if (first == null) {
                first = v;
            }
        }
        return at == instance.length ? first : null;
    }
}
