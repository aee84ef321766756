// Part of the small replacement of the bundled SNMP toolkit's beans: a trap a trap receiver got,
// and where it came from.
package com.adventnet.snmp.beans;

import java.util.EventObject;

import com.adventnet.snmp.snmp2.SnmpPDU;

public class TrapEvent extends EventObject {

    private final SnmpPDU pdu;

    public TrapEvent(Object source, SnmpPDU pdu) {
        super(source);
        this.pdu = pdu;
    }

    public SnmpPDU getTrapPDU() {
        return pdu;
    }

    public String getRemoteHost() {
        return pdu.getRemoteHost();
    }

    public int getRemotePort() {
        return pdu.getRemotePort();
    }

    /** The enterprise OID of the trap, ".1.3.6...". */
    public String getEnterprise() {
        return pdu.getEnterprise() == null ? null : pdu.getEnterprise().toString();
    }
}
