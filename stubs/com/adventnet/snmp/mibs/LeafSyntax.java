// Small replacement for the bundled SNMP toolkit's syntax of a MIB leaf, which is missing: the
// ASN.1 type of an object (2 INTEGER, 4 OCTET STRING, 6 OBJECT IDENTIFIER, 0x40 IpAddress, 0x41
// Counter32, 0x42 Gauge32, 0x43 TimeTicks, 0x44 Opaque, 0x46 Counter64), and the named numbers of
// an enumerated INTEGER. Its name is the syntax as the MIB writes it.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpVar;

public class LeafSyntax implements Serializable {

    public String name;
    private final int type;
    private int[] enumint = new int[0];
    private String[] enumlabels = new String[0];

    public LeafSyntax(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * A refined syntax: the spec is the base syntax's name followed by the tokens of its
     * refinement, such as "{ up ( 1 ) , down ( 2 ) }" or "( SIZE ( 0..255 ) )".
     */
    public LeafSyntax(String name, Vector spec, LeafSyntax base) throws MibException {
        if (base == null) {
            throw new MibException("No base syntax for " + name);
        }
        this.type = base.type;
        StringBuffer text = new StringBuffer(base.name);
        Vector labels = new Vector();
        Vector numbers = new Vector();
        for (int i = 1; i < spec.size(); i++) {
            String tok = (String) spec.elementAt(i);
            text.append(' ').append(tok);
            if (tok.equals("(") && i > 1 && i + 2 < spec.size() && ((String) spec.elementAt(i + 2)).equals(")")
                    && spec.elementAt(1).equals("{")) {
                String label = (String) spec.elementAt(i - 1);
                try {
                    numbers.addElement(Integer.valueOf((String) spec.elementAt(i + 1)));
                    labels.addElement(label);
                } catch (NumberFormatException e) {
                    throw new MibException("Invalid named number " + label + " in " + name);
                }
            }
        }
        this.name = text.toString();
        if (!labels.isEmpty()) {
            enumlabels = (String[]) labels.toArray(new String[0]);
            enumint = new int[numbers.size()];
            for (int i = 0; i < enumint.length; i++) {
                enumint[i] = ((Integer) numbers.elementAt(i)).intValue();
            }
        } else if (base.enumint.length > 0) {
            enumint = base.enumint;
            enumlabels = base.enumlabels;
        }
    }

    public int getType() {
        return type;
    }

    public int[] getEnumint() {
        return enumint;
    }

    public String[] getEnumlabels() {
        return enumlabels;
    }

    /** A value of this syntax from its text; an enumerated INTEGER also takes its labels. */
    public SnmpVar createVariable(String value) throws SnmpException {
        String v = value.trim();
        for (int i = 0; i < enumlabels.length; i++) {
            if (enumlabels[i].equals(v)) {
                v = String.valueOf(enumint[i]);
            }
        }
        return SnmpVar.createVariable(type == 4 ? value : v, (byte) type);
    }

    public String toString() {
        return name;
    }
}
