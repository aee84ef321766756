// Part of the small replacement of the bundled SNMP toolkit: a value of an SNMP type that has no
// class of its own here (Gauge32, Counter64, IpAddress, Opaque and the v2 exception values), kept
// in its org.snmp4j form.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Variable;

final class WireVar extends SnmpVar {

    private final Variable variable;

    WireVar(Variable variable) {
        this.variable = variable;
    }

    public byte getType() {
        return (byte) variable.getSyntax();
    }

    public Object getVarObject() {
        if (variable.isException()) {
            return null;
        }
        try {
            return Long.valueOf(variable.toLong());
        } catch (UnsupportedOperationException e) {
            return variable.toString();
        }
    }

    public String toString() {
        return variable.toString();
    }

    Variable toVariable() {
        return variable;
    }
}
