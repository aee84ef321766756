// Part of the small replacement of the bundled SNMP toolkit's interpreted agent: the agent
// commands of a MIB node, by request type.
package com.adventnet.snmp.mibs.agent;

import java.io.Serializable;
import java.util.Hashtable;

public class AgentClause implements Serializable {

    private final Hashtable commands = new Hashtable();

    public Hashtable getCommandTable() {
        return commands;
    }
}
