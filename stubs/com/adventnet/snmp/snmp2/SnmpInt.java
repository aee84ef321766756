// Small replacement for the bundled SNMP toolkit's INTEGER value, which is missing.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Variable;

public class SnmpInt extends SnmpVar {

    private final int value;

    public SnmpInt(int value) {
        this.value = value;
    }

    public byte getType() {
        return INTEGER;
    }

    public Object getVarObject() {
        return Integer.valueOf(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    Variable toVariable() {
        return new Integer32(value);
    }
}
