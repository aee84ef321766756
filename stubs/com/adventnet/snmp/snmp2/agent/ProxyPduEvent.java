// Part of the small replacement of the bundled SNMP toolkit's agent: a PDU a proxy forwarded or
// received, or the error that stopped it.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

import com.adventnet.snmp.snmp2.SnmpPDU;

public class ProxyPduEvent extends EventObject {

    private final SnmpPDU pdu;
    private final String errorMessage;

    public ProxyPduEvent(Object source, SnmpPDU pdu, String errorMessage) {
        super(source);
        this.pdu = pdu;
        this.errorMessage = errorMessage;
    }

    public SnmpPDU getPdu() {
        return pdu;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
