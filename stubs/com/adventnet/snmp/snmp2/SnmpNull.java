// Small replacement for the bundled SNMP toolkit's NULL value, which is missing.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Null;
import org.snmp4j.smi.Variable;

public class SnmpNull extends SnmpVar {

    public SnmpNull() {
    }

    public byte getType() {
        return NULLOBJ;
    }

    public Object getVarObject() {
        return null;
    }

    public String toString() {
        return "NULL";
    }

    Variable toVariable() {
        return new Null();
    }
}
