// Part of the small replacement of the bundled SNMP toolkit's agent: a change of the agent's
// status, in words.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

public class StatusEvent extends EventObject {

    private final String status;

    public StatusEvent(Object source, String status) {
        super(source);
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
