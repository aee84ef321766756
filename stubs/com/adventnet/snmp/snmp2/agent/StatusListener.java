// Part of the small replacement of the bundled SNMP toolkit's agent: is told when the agent
// starts and stops.
package com.adventnet.snmp.snmp2.agent;

public interface StatusListener {

    public void processStatus(StatusEvent event);
}
