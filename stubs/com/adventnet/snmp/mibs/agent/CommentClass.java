// Part of the small replacement of the bundled SNMP toolkit's interpreted agent: the comments a MIB
// file wrote at a node and at its clauses, kept to write the node back.
package com.adventnet.snmp.mibs.agent;

import java.io.Serializable;

public class CommentClass implements Serializable {

    public String node;
    public String syntax;
    public String units;
    public String access;
    public String status;
    public String description;
    public String reference;
    public String objType;
}
