/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl.impl;

import com.zalmerix.net.ssl.SessionDB;
import com.zalmerix.tls.TLSSession;
import com.zalmerix.tls.TLSSessionDB;

/** An application's SessionDB as the toolkit's session DB. */
public class SessionDBWrapper implements TLSSessionDB {
    private final SessionDB db;

    public SessionDBWrapper(SessionDB db) {
        this.db = db;
    }

    public Object get(Object key) {
        Object s = db.get(key);
        return s instanceof TLSSession && ((TLSSession) s).isValid() ? s : null;
    }

    public void put(Object key, TLSSession session) {
        db.put(key, session);
    }

    public void remove(Object key) {
        db.remove(key);
    }
}
