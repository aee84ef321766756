// Small replacement for the enumerator of the COM bridge's identity hashtable (bundled outside
// library, missing here), written from JHashtable: walks the buckets and their chains, giving keys
// or values.
package com.lantelio.jintegra;

import java.util.Enumeration;
import java.util.NoSuchElementException;

final class EntryEnumerator implements Enumeration {
    private HashEntry[] buckets;
    private boolean keys;
    private int index;
    private HashEntry entry;

    EntryEnumerator(HashEntry[] buckets, boolean keys) {
        this.buckets = buckets;
        this.keys = keys;
        this.index = buckets.length;
    }

    public boolean hasMoreElements() {
        while (entry == null && index > 0) {
            entry = buckets[--index];
        }
        return entry != null;
    }

    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        HashEntry e = entry;
        entry = e.next;
        return keys ? e.key : e.value;
    }
}
