// Small replacement for the COM bridge's IEnumConnections of a Java connection point (bundled outside
// library, missing here), written from LeasedObjectProxy: hands out the connections of a
// ReflectiveProxy, from where each enumerator (by IPID) stopped.
package com.lantelio.jintegra;

import java.util.Hashtable;

final class ConnectionEnumerator2 {
    private ReflectiveProxy connectionPoint;
    private Hashtable positions = new Hashtable();

    ConnectionEnumerator2(ReflectiveProxy connectionPoint) {
        this.connectionPoint = connectionPoint;
    }

    /** Fills cookies and sinks with the next connections; returns how many there were. */
    synchronized int fetch(Uuid ipid, long[] cookies, StdObjRef[] sinks) {
        Long[] all = connectionPoint.getCookies();
        Integer from = (Integer) positions.get(ipid);
        int position = (from == null) ? 0 : from.intValue();
        int count = 0;
        while (count < cookies.length && position < all.length) {
            cookies[count] = all[position].longValue();
            sinks[count++] = connectionPoint.getSink(all[position++]);
        }
        positions.put(ipid, Integer.valueOf(position));
        return count;
    }

    synchronized void unregister(Uuid ipid) {
        positions.remove(ipid);
    }
}
