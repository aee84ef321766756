// Part of the small replacement of the bundled SNMP toolkit's agent: a request the agent (the
// source) received.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

import com.adventnet.snmp.snmp2.SnmpPDU;

public class SnmpPduRequestEvent extends EventObject {

    private final SnmpPDU pdu;

    public SnmpPduRequestEvent(Object source, SnmpPDU pdu) {
        super(source);
        this.pdu = pdu;
    }

    public SnmpPDU getPdu() {
        return pdu;
    }
}
