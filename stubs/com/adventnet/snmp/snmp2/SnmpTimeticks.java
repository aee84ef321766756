// Small replacement for the bundled SNMP toolkit's TimeTicks value, which is missing: hundredths
// of a second.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

public class SnmpTimeticks extends SnmpVar {

    private final long value;

    public SnmpTimeticks(long value) {
        this.value = value & 0xFFFFFFFFL;
    }

    public byte getType() {
        return TIMETICKS;
    }

    public Object getVarObject() {
        return Long.valueOf(value);
    }

    public String toString() {
        return String.valueOf(value);
    }

    Variable toVariable() {
        return new TimeTicks(value);
    }
}
