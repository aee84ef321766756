// Part of the small replacement of the bundled SNMP toolkit's interpreted agent: one instance of a
// MIB leaf (0 for a scalar, the index of a row for a column) and its value.
package com.adventnet.snmp.mibs.agent;

import java.io.Serializable;

import com.adventnet.snmp.snmp2.SnmpVar;

public class InstanceType implements Serializable {

    private final int[] instanceOID;
    private SnmpVar value;

    public InstanceType(int[] instanceOID, SnmpVar value) {
        this.instanceOID = instanceOID;
        this.value = value;
    }

    public int[] getInstanceOID() {
        return instanceOID;
    }

    public SnmpVar getValue() {
        return value;
    }

    public void setValue(SnmpVar value) {
        this.value = value;
    }
}
