// Part of the small replacement of the bundled SNMP toolkit's agent: takes the requests the agent
// receives (PduRequestHandler).
package com.adventnet.snmp.snmp2.agent;

public interface SnmpPduRequestListener {

    public void processSnmpPduRequest(SnmpPduRequestEvent event);
}
