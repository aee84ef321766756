/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls;

/**
 * Sessions kept for resumption: a client finds its session by the peer's ID, a server by the
 * session ID.
 */
public interface TLSSessionDB {
    Object get(Object key);

    void put(Object key, TLSSession session);

    void remove(Object key);
}
