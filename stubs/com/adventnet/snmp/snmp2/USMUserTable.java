// Small replacement for the bundled SNMP toolkit's USM user table, which is missing: the SNMPv3
// users by name and engine id, which can be saved to a file.
package com.adventnet.snmp.snmp2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class USMUserTable implements Serializable {

    private final Hashtable entries = new Hashtable();
    private String fileName = "USMUserTable.ser";

    private static String key(byte[] userName, byte[] engineID) {
        StringBuffer sb = new StringBuffer(new String(userName)).append('/');
        for (int i = 0; engineID != null && i < engineID.length; i++) {
            sb.append(Integer.toHexString(engineID[i] & 0xFF)).append(':');
        }
        return sb.toString();
    }

    public USMUserEntry getEntry(byte[] userName, byte[] engineID) {
        return (USMUserEntry) entries.get(key(userName, engineID));
    }

    public void addEntry(USMUserEntry entry) {
        entries.put(key(entry.userName, entry.engineID), entry);
    }

    public void removeEntry(byte[] userName, byte[] engineID) {
        entries.remove(key(userName, engineID));
    }

    public Enumeration getEnumeration() {
        return entries.elements();
    }

    /** The users of the engine at this host and port. */
    public Vector getHashTableEntry(String host, int port) {
        Vector v = new Vector();
        for (Enumeration e = entries.elements(); e.hasMoreElements();) {
            USMUserEntry u = (USMUserEntry) e.nextElement();
            if (u.engineEntry != null && u.engineEntry.getRemotePort() == port
                    && host.equals(u.engineEntry.getRemoteHost())) {
                v.addElement(u);
            }
        }
        return v;
    }

    /** Gives the users of a newly discovered engine the engine's id. */
    public synchronized void updateEngineEntries(SnmpEngineEntry engine) {
        for (Enumeration e = new Vector(entries.values()).elements(); e.hasMoreElements();) {
            USMUserEntry u = (USMUserEntry) e.nextElement();
            if (u.engineEntry == engine) {
                entries.remove(key(u.userName, u.engineID));
                u.engineID = engine.engineID;
                u.authKey = new byte[0];
                u.privKey = new byte[0];
                addEntry(u);
            }
        }
    }

    /** Writes the table to its file. */
    public synchronized void serialize() throws IOException {
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileName));
        try {
            out.writeObject(entries);
        } finally {
            out.close();
        }
    }
}
