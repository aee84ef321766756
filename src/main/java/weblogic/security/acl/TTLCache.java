/*
 * Maps keys to values that expire a fixed time after their last put, holding at most a fixed
 * number of entries. A LinkedHashMap in insertion order doubles as the eviction queue, and every
 * method is synchronized on the cache.
 */
package weblogic.security.acl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A cache of at most size entries, each kept for ttl milliseconds after it was put; the oldest
 * entries make room when it is full.
 */
public final class TTLCache {
    private final int size;
    private final long ttl;
    private final LinkedHashMap entries = new LinkedHashMap();

    public TTLCache(int size, long ttl) {
        this.size = size;
        this.ttl = ttl;
    }

    private static final class Entry {
        final Object value;
        final long expires;

        Entry(Object value, long expires) {
            this.value = value;
            this.expires = expires;
        }
    }

    public synchronized Object put(Object key, Object value) {
        long now = System.currentTimeMillis();
        // Removing before putting sends a re-put key to the end, because LinkedHashMap keeps a
        // key's old position when it is put again.
        Entry old = (Entry) entries.remove(key);
        entries.put(key, new Entry(value, now + ttl));
        // Evicts from the head, the oldest put; with size 2, putting a, b and then c drops a. With
        // size 0, even the new entry is removed.
        while (entries.size() > size) {
            Iterator it = entries.entrySet().iterator();
            it.next();
            it.remove();
        }
        // An old value is returned only if it had not expired.
        return old == null || old.expires <= now ? null : old.value;
    }

    public synchronized Object get(Object key) {
        Entry e = (Entry) entries.get(key);
        if (e == null)
            return null;
        // An entry counts as expired once the clock reaches its expiry time, and it is dropped
        // only when get finds it that way.
        if (e.expires <= System.currentTimeMillis()) {
            entries.remove(key);
            return null;
        }
        return e.value;
    }

    public synchronized Object remove(Object key) {
        Entry e = (Entry) entries.remove(key);
        // Returns the value even if it had already expired.
        return e == null ? null : e.value;
    }

    public synchronized int size() {
        // Counts expired entries that no get has dropped yet.
        return entries.size();
    }
}
