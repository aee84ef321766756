// Part of the small replacement of the bundled SNMP toolkit's agent: hands a proxy the listener
// that records the PDUs it forwards.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

public class RecorderRegistrationEvent extends EventObject {

    private final ProxyPduListener listener;

    public RecorderRegistrationEvent(Object source, ProxyPduListener listener) {
        super(source);
        this.listener = listener;
    }

    public ProxyPduListener getProxyPduListener() {
        return listener;
    }
}
