// Part of the small replacement of the bundled SNMP toolkit's agent: what a request handler may
// ask the agent that received the request.
package com.adventnet.snmp.snmp2.agent;

public interface PropertyRegistrationListener {

    /** Milliseconds since the agent started. */
    public long getUpTime();

    public boolean getWindowsSubAgent();
}
