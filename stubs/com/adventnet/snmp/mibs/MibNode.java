// Small replacement for the bundled SNMP toolkit's MIB node, which is missing: one node of the OID
// tree of the loaded MIB modules, with what its macro (OBJECT-TYPE, MODULE-IDENTITY ...) says of it.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

public class MibNode implements Serializable {

    public String label;
    public int subid;
    public MibNode parent;
    public Vector childList = new Vector();
    public String moduleName;
    public String macroType;
    public LeafSyntax syntax;
    public int access;
    public String status;
    public String description;
    public String reference;
    public Vector indexNames;
    public boolean isAugmented;
    public String defval;
    public String tableSequence;
    public String rowName;
    public Vector tableItems;
    public String units;
    public String lastupdated;
    public String organization;
    public String contactinfo;
    public String revision;
    public String revdescription;
    public Vector moduleCompliance = new Vector();
    public Vector agentCap = new Vector();
    public String objectNames;
    public String notificationsNames;
    public String productrelease;

    public MibNode() {
    }

    public String getLabel() {
        return label;
    }

    public int getSubid() {
        return subid;
    }

    public MibNode getParent() {
        return parent;
    }

    public Vector getChildList() {
        return childList;
    }

    public LeafSyntax getSyntax() {
        return syntax;
    }

    public Vector getIndexNames() {
        return indexNames;
    }

    public String getProductrelease() {
        return productrelease;
    }

    public boolean getIsAugmented() {
        return isAugmented;
    }

    /** The OID of the node. */
    public int[] getOID() {
        int n = 0;
        for (MibNode p = this; p != null && p.label != null; p = p.parent) {
            n++;
        }
        int[] oid = new int[n];
        MibNode p = this;
        for (int i = n - 1; i >= 0; i--) {
            oid[i] = p.subid;
            p = p.parent;
        }
        return oid;
    }

    /** The OID of the node, ".1.3.6.1...". */
    public String getNumberedOIDString() {
        int[] oid = getOID();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < oid.length; i++) {
            sb.append('.').append(oid[i] & 0xFFFFFFFFL);
        }
        return sb.toString();
    }

    /** A row of a table: its parent is a SEQUENCE OF. */
    public boolean isTableEntry() {
        return parent != null && parent.tableSequence != null;
    }

    public boolean isTableColumn() {
        return parent != null && parent.isTableEntry();
    }

    public boolean isScalar() {
        return syntax != null && !isTableColumn();
    }

    public boolean isWritable() {
        return access == 43706 || access == 43708 || access == 43691;
    }

    /** The MAX-ACCESS of the node, in words. */
    public String printAccess() {
        switch (access) {
            case 43690:
                return "read-only";
            case 43691:
                return "write-only";
            case 43706:
                return "read-write";
            case 43708:
                return "read-create";
            case 1:
                return "accessible-for-notify";
            default:
                return "not-accessible";
        }
    }

    /** What the MIB says of the node, one clause a line. */
    public String toTagString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Name: ").append(label).append('\n');
        sb.append("OID: ").append(getNumberedOIDString()).append('\n');
        if (moduleName != null) {
            sb.append("Module: ").append(moduleName).append('\n');
        }
        if (syntax != null) {
            sb.append("Syntax: ").append(syntax.name).append('\n');
            sb.append("Access: ").append(printAccess()).append('\n');
        }
        if (status != null) {
            sb.append("Status: ").append(status).append('\n');
        }
        if (indexNames != null) {
            sb.append("Index: ").append(indexNames).append('\n');
        }
        if (description != null) {
            sb.append("Description: ").append(description);
        }
        return sb.toString();
    }

    public String toString() {
        return label;
    }
}
