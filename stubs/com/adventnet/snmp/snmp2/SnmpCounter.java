// Small replacement for the bundled SNMP toolkit's Counter32 value, which is missing.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Variable;

public class SnmpCounter extends SnmpVar {

    private final long value;

    /** The counter wraps at 2^32, as a Counter32 does. */
    public SnmpCounter(long value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public byte getType() {
        return COUNTER;
    }

    public Object getVarObject() {
        return Long.valueOf(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    Variable toVariable() {
        return new Counter32(value);
    }
}
