/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

import com.zalmerix.tls.TLSSession;
import com.zalmerix.tls.TLSSessionDB;

import java.util.Hashtable;

/** Sessions in memory; an invalidated session is not handed out. */
public class SessionDBImpl implements TLSSessionDB, java.io.Serializable {
    private final Hashtable sessions = new Hashtable();

    public Object get(Object key) {
        if (key == null)
            return null;
        TLSSession s = (TLSSession) sessions.get(key);
        if (s != null && !s.isValid()) {
            sessions.remove(key);
            return null;
        }
        return s;
    }

    public void put(Object key, TLSSession session) {
        if (key != null)
            sessions.put(key, session);
    }

    public void remove(Object key) {
        if (key != null)
            sessions.remove(key);
    }
}
