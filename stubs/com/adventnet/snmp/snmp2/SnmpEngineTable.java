// Small replacement for the bundled SNMP toolkit's engine table, which is missing: the known
// SNMPv3 engines by remote host and port, which can be saved to a file.
package com.adventnet.snmp.snmp2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class SnmpEngineTable implements Serializable {

    private final Hashtable entries = new Hashtable();
    private String fileName = "SnmpEngineTable.ser";

    private static String key(String host, int port) {
        return host + ":" + port;
    }

    public SnmpEngineEntry getEntry(String host, int port) {
        return (SnmpEngineEntry) entries.get(key(host, port));
    }

    public void addEntry(SnmpEngineEntry entry) {
        entries.put(key(entry.getRemoteHost(), entry.getRemotePort()), entry);
    }

    public void removeEntry(String host, int port) {
        entries.remove(key(host, port));
    }

    public Enumeration getEnumeration() {
        return entries.elements();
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
