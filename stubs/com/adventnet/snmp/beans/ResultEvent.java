// Part of the small replacement of the bundled SNMP toolkit's beans: the response PDU of a bean's
// request, or the request that timed out.
package com.adventnet.snmp.beans;

import java.util.EventObject;

import com.adventnet.snmp.snmp2.SnmpPDU;

public class ResultEvent extends EventObject {

    private final SnmpPDU pdu;
    private final boolean timeout;

    public ResultEvent(Object source, SnmpPDU pdu, boolean timeout) {
        super(source);
        this.pdu = pdu;
        this.timeout = timeout;
    }

    public SnmpPDU getPdu() {
        return pdu;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
