// Part of the small replacement of the bundled SNMP toolkit's agent: a node of the OID tree of a
// request handler, its group or table node and one leaf per column or scalar under it.
package com.adventnet.snmp.snmp2.agent;

import java.util.Vector;

public class AgentNode {

    private final int subId;
    private final AgentNode parent;
    private final Vector children = new Vector();
    private final int leafIndex;

    /** The node of a group or table whose OID is this; its leaves' sub-ids follow it. */
    AgentNode(int[] oid) {
        this.subId = oid.length == 0 ? 0 : oid[oid.length - 1];
        this.parent = null;
        this.leafIndex = oid.length;
    }

    /** A leaf with this sub-id under the group or table node. */
    AgentNode(int subId, AgentNode parent) {
        this.subId = subId;
        this.parent = parent;
        this.leafIndex = parent.leafIndex;
        int at = 0;
        while (at < parent.children.size()
                && (((AgentNode) parent.children.elementAt(at)).subId & 0xFFFFFFFFL) < (subId & 0xFFFFFFFFL)) {
            at++;
        }
        parent.children.insertElementAt(this, at);
    }

    public int getSubId() {
        return subId;
    }

    public AgentNode getParent() {
        return parent;
    }

    /** The leaf with this sub-id, or null. */
    AgentNode getLeaf(int subId) {
        AgentNode group = parent != null ? parent : this;
        for (int i = 0; i < group.children.size(); i++) {
            AgentNode c = (AgentNode) group.children.elementAt(i);
            if (c.subId == subId) {
                return c;
            }
        }
        return null;
    }

    /** The leaves, in the order of their sub-ids. */
    Vector getLeaves() {
        return (parent != null ? parent : this).children;
    }

    /**
     * The leaf that a GETNEXT of the OID reaches first: the first leaf whose sub-id is not below
     * the OID's sub-id at the leaves' position, or the first leaf when the OID stops above the
     * leaves. Null when no leaf is left.
     */
    public AgentNode getNearestLeafCell(int[] oid) {
        Vector leaves = getLeaves();
        for (int i = 0; i < leaves.size(); i++) {
            AgentNode c = (AgentNode) leaves.elementAt(i);
            if (oid.length <= leafIndex || (c.subId & 0xFFFFFFFFL) >= (oid[leafIndex] & 0xFFFFFFFFL)) {
                return c;
            }
        }
        return null;
    }
}
