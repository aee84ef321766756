// Small replacement for the entry of the COM bridge's identity hashtable (bundled outside library,
// missing here), written from JHashtable: one link of a bucket's chain.
package com.lantelio.jintegra;

final class HashEntry {
    int hash;
    Object key;
    Object value;
    HashEntry next;

    /** Copies this entry and the rest of its chain. */
    protected Object clone() {
        HashEntry copy = new HashEntry();
        copy.hash = hash;
        copy.key = key;
        copy.value = value;
        copy.next = (next != null) ? (HashEntry) next.clone() : null;
        return copy;
    }
}
