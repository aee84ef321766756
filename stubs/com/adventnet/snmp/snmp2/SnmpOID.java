// Small replacement for the bundled SNMP toolkit's OBJECT IDENTIFIER value, which is missing. It
// is written ".1.3.6.1..."; a text that is no dotted number list gives an OID without value.
package com.adventnet.snmp.snmp2;

import java.util.Arrays;
import java.util.StringTokenizer;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

public class SnmpOID extends SnmpVar {

    private final int[] value;
    private final String text;

    public SnmpOID(String oid) {
        this.value = parse(oid);
        this.text = oid;
    }

    public SnmpOID(int[] oid) {
        this.value = oid.clone();
        this.text = null;
    }

    private static int[] parse(String oid) {
        if (oid == null) {
            return null;
        }
        StringTokenizer st = new StringTokenizer(oid.trim(), ".");
        int[] v = new int[st.countTokens()];
        if (v.length == 0) {
            return null;
        }
        try {
            for (int i = 0; i < v.length; i++) {
                v[i] = (int) Long.parseLong(st.nextToken().trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return v;
    }

    public byte getType() {
        return OBJID;
    }

    /** The sub-identifiers, an int[]; null when the OID was made from text that is no OID. */
    public Object getVarObject() {
        return value == null ? null : value.clone();
    }

    public int[] toIntArray() {
        return value == null ? null : value.clone();
    }

    public String toString() {
        if (value == null) {
            return text;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            sb.append('.').append(value[i] & 0xFFFFFFFFL);
        }
        return sb.toString();
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOID && value != null && Arrays.equals(value, ((SnmpOID) o).value);
    }

    public int hashCode() {
        return value == null ? 0 : Arrays.hashCode(value);
    }

    Variable toVariable() {
        return new OID(value);
    }
}
