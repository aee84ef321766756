/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl;

/** An application's store of sessions for resumption. */
public interface SessionDB {
    Object get(Object key);

    void put(Object key, Object session);

    void remove(Object key);
}
