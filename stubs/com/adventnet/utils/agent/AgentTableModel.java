// Small replacement for the bundled SNMP toolkit's table model, which is missing: the rows of an
// agent table (TableEntry) kept in the order of their instance OIDs.
package com.adventnet.utils.agent;

import java.util.Vector;

public class AgentTableModel {

    private Vector rows = new Vector();

    public AgentTableModel() {
    }

    private int indexOf(int[] instance) {
        for (int i = 0; i < rows.size(); i++) {
            if (utils_2.compareOID(((TableEntry) rows.elementAt(i)).getInstanceOID(), instance) == 0) {
                return i;
            }
        }
        return -1;
    }

    /** The row of this instance, or null. */
    public synchronized Object get(int[] instance) {
        int i = indexOf(instance);
        return i < 0 ? null : rows.elementAt(i);
    }

    /** The first row whose instance comes after this one, or null. */
    public synchronized Object getNext(int[] instance) {
        for (int i = 0; i < rows.size(); i++) {
            TableEntry e = (TableEntry) rows.elementAt(i);
            if (utils_2.compareOID(e.getInstanceOID(), instance) > 0) {
                return e;
            }
        }
        return null;
    }

    public synchronized Object getFirstEntry() {
        return rows.isEmpty() ? null : rows.firstElement();
    }

    /** The row after this one, or null. */
    public synchronized Object getNextEntry(Object entry) {
        return getNext(((TableEntry) entry).getInstanceOID());
    }

    /** Adds the row in its place; a row of the same instance is replaced. */
    public synchronized void addRow(Object entry) {
        TableEntry e = (TableEntry) entry;
        int i = indexOf(e.getInstanceOID());
        if (i >= 0) {
            rows.setElementAt(e, i);
            return;
        }
        int at = 0;
        while (at < rows.size()
                && utils_2.compareOID(((TableEntry) rows.elementAt(at)).getInstanceOID(), e.getInstanceOID()) < 0) {
            at++;
        }
        rows.insertElementAt(e, at);
    }

    public synchronized void deleteRow(Object entry) {
        rows.removeElement(entry);
    }

    /** Replaces all rows with these. */
    public synchronized void setRows(Vector entries) {
        Vector v = new Vector(entries);
        utils_2.sort(v);
        rows = v;
    }

}
