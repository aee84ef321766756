// Part of the small replacement of the bundled SNMP toolkit's agent: a failure of the agent
// itself, such as a port that cannot be opened.
package com.adventnet.snmp.snmp2.agent;

public class AgentRuntimeException extends RuntimeException {

    public AgentRuntimeException(String message) {
        super(message);
    }
}
