// Part of the small replacement of the bundled SNMP toolkit's interpreted agent: a command an agent
// clause of a MIB node attaches to a request type (such as what to run on a GET).
package com.adventnet.snmp.mibs.agent;

import java.io.Serializable;

public class AgentClauseCommand implements Serializable {

    private final String request;
    private final String command;

    public AgentClauseCommand(String request, String command) {
        this.request = request;
        this.command = command;
    }

    public String getRequest() {
        return request;
    }

    public String getCommand() {
        return command;
    }

    /** The command as a MIB file writes it, a comment line under the node. */
    public String getAgentClauseString() {
        return "\t-- " + request + " " + command + "\n";
    }
}
