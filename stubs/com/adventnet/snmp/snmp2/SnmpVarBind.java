// Small replacement for the bundled SNMP toolkit's variable binding, which is missing: an OID and
// its value.
package com.adventnet.snmp.snmp2;

import java.io.Serializable;

public class SnmpVarBind implements Serializable {

    private SnmpOID oid;
    private SnmpVar variable;

    public SnmpVarBind(SnmpOID oid, SnmpVar variable) {
        this.oid = oid;
        this.variable = variable;
    }

    public SnmpOID getObjectID() {
        return oid;
    }

    public void setObjectID(SnmpOID oid) {
        this.oid = oid;
    }

    public void setObjectID(int[] oid) {
        this.oid = new SnmpOID(oid);
    }

    public SnmpVar getVariable() {
        return variable;
    }

    public void setVariable(SnmpVar variable) {
        this.variable = variable;
    }

    public String toString() {
        return oid + ": " + variable;
    }
}
