// Part of the small replacement of the bundled SNMP toolkit's agent utilities: a row of a table
// model (AgentTableModel), known by the instance OID that follows the column in its cells' OIDs.
package com.adventnet.utils.agent;

public abstract class TableEntry {

    private int[] instanceOID = new int[0];

    public int[] getInstanceOID() {
        return instanceOID;
    }

    public void setInstanceOID(int[] instanceOID) {
        this.instanceOID = instanceOID;
    }
}
