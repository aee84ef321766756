package com.lantelio.jintegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.HashSet;

import org.junit.Test;

/** The exporter's table of proxies by target: keys by identity, chains, growth, copies. */
public class JHashtableTest {

    @Test
    public void keysAreComparedByIdentity() {
        JHashtable table = new JHashtable(3);
        String a = new String("key");
        String b = new String("key");
        assertNull(table.put(a, "A"));
        assertNull(table.put(b, "B"));
        assertEquals(2, table.size());
        assertEquals("A", table.put(a, "A2"));
        assertEquals("A2", table.get(a));
        assertTrue(table.containsKey(b));
        assertFalse(table.containsKey("key"));
        assertTrue(table.contains("B"));
        assertEquals("B", table.remove(b));
        assertNull(table.remove(b));
        assertEquals(1, table.size());
    }

    @Test(expected = NullPointerException.class)
    public void nullValueIsRefused() {
        new JHashtable().put("key", null);
    }

    @Test
    public void growsAndEnumeratesEveryEntry() {
        JHashtable table = new JHashtable(1);
        Object[] keys = new Object[50];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new Object();
            table.put(keys[i], "v" + i);
        }
        assertEquals(50, table.size());
        HashSet seen = new HashSet();
        for (Enumeration e = table.keys(); e.hasMoreElements();) {
            seen.add(e.nextElement());
        }
        assertEquals(50, seen.size());
        for (int i = 0; i < keys.length; i++) {
            assertEquals("v" + i, table.get(keys[i]));
            assertTrue(table.remove(keys[i]) != null);
        }
        assertTrue(table.isEmpty());
        assertFalse(table.elements().hasMoreElements());
    }

    @Test
    public void cloneAndSerializedCopyKeepEntries() throws Exception {
        JHashtable table = new JHashtable(2);
        Object key = "k";
        table.put(key, "v");
        JHashtable copy = (JHashtable) table.clone();
        copy.put(key, "changed");
        assertEquals("v", table.get(key));
        copy.clear();
        assertEquals(0, copy.size());
        assertNull(copy.get(key));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(table);
        out.close();
        JHashtable read = (JHashtable) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, read.size());
        Object readKey = read.keys().nextElement();
        assertEquals("k", readKey);
        assertSame(read.get(readKey), read.elements().nextElement());
    }
}
