// Part of the small replacement of the bundled SNMP toolkit's beans: the substitution of a trap
// parser's definitions: $Source (the host the trap came from), $Community, $Enterprise,
// $GenericType, $SpecificType, $N (the value of the Nth binding) and $* (all bindings).
package com.adventnet.snmp.beans;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVarBind;

public class Parsers {

    /** The host of the trap being parsed. */
    public static String source = "";

    private Parsers() {
    }

    public static String substitute(String definition, SnmpPDU pdu) {
        if (definition == null) {
            return null;
        }
        StringBuffer out = new StringBuffer();
        int i = 0;
        while (i < definition.length()) {
            char c = definition.charAt(i);
            if (c != '$' || i + 1 >= definition.length()) {
                out.append(c);
                i++;
                continue;
            }
            String rest = definition.substring(i + 1);
            if (rest.startsWith("Source")) {
                out.append(source);
                i += 7;
            } else if (rest.startsWith("Community")) {
                out.append(pdu.getCommunity());
                i += 10;
            } else if (rest.startsWith("Enterprise")) {
                out.append(pdu.getEnterprise());
                i += 11;
            } else if (rest.startsWith("GenericType")) {
                out.append(pdu.getTrapType());
                i += 12;
            } else if (rest.startsWith("SpecificType")) {
                out.append(pdu.getSpecificType());
                i += 13;
            } else if (rest.charAt(0) == '*') {
                for (int v = 0; v < pdu.getVariableBindings().size(); v++) {
                    out.append(v == 0 ? "" : " ").append(pdu.getVariableBinding(v).getVariable());
                }
                i += 2;
            } else if (Character.isDigit(rest.charAt(0))) {
                int end = 0;
                while (end < rest.length() && Character.isDigit(rest.charAt(end))) {
                    end++;
                }
                SnmpVarBind vb = pdu.getVariableBinding(Integer.parseInt(rest.substring(0, end)) - 1);
                out.append(vb == null ? "" : String.valueOf(vb.getVariable()));
                i += 1 + end;
            } else {
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }
}
