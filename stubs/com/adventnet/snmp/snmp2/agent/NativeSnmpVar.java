// Part of the small replacement of the bundled SNMP toolkit's agent: a value as the sub-agent
// mode passes it to and from the native master agent: its text, ASN.1 type and OID, or an error.
package com.adventnet.snmp.snmp2.agent;

public class NativeSnmpVar {

    String value;
    byte type;
    String oid;
    byte errstat;

    public NativeSnmpVar(String value, byte type, String oid) {
        this.value = value;
        this.type = type;
        this.oid = oid;
    }

    public NativeSnmpVar(String value, byte type, String oid, byte errstat) {
        this(value, type, oid);
        this.errstat = errstat;
    }

    public String getValue() {
        return value;
    }

    public byte getType() {
        return type;
    }

    public String getOid() {
        return oid;
    }

    public byte getErrstat() {
        return errstat;
    }
}
