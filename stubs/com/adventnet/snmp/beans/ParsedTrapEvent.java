// Part of the small replacement of the bundled SNMP toolkit's beans: a trap as a trap parser put it
// into words: its text, entity, category, node, source, help, domain and network, and its severity
// (1 critical, 2 major, 3 minor, 4 warning, 5 clear, 6 info).
package com.adventnet.snmp.beans;

import java.util.EventObject;

public class ParsedTrapEvent extends EventObject {

    private static final String[] SEVERITIES = {"Critical", "Major", "Minor", "Warning", "Clear", "Info"};

    public String eoid;
    public int specificType;
    public int trapType;
    public int remotePort;
    public int severity = 6;
    public String text;
    public String entity;
    public String category;
    public String node;
    public String source;
    public String help;
    public String domain;
    public String network;

    public ParsedTrapEvent(TrapEvent trap) {
        super(trap.getSource());
    }

    /** The number of a severity name (in any case); 6 (info) for a name that is none. */
    public static int severityInt(String name) {
        for (int i = 0; i < SEVERITIES.length; i++) {
            if (SEVERITIES[i].equalsIgnoreCase(name == null ? "" : name.trim())) {
                return i + 1;
            }
        }
        return 6;
    }
}
