// Small replacement for the bundled SNMP toolkit's OCTET STRING value, which is missing.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

public class SnmpString extends SnmpVar {

    private final byte[] value;

    public SnmpString(String value) {
        this.value = value.getBytes();
    }

    public SnmpString(byte[] value) {
        this.value = value.clone();
    }

    public byte getType() {
        return STRING;
    }

    /** The string the octets spell. */
    public Object getVarObject() {
        return new String(value);
    }

    /** The octets. */
    public Object toValue() {
        return value.clone();
    }

    public String toString() {
        return new String(value);
    }

    Variable toVariable() {
        return new OctetString(value);
    }
}
