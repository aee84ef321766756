/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Arrays;

/** A session ID of up to 32 bytes; the empty ID means no session. */
public class SessionID implements Serializable {
    private final byte[] id;

    public SessionID() {
        id = new byte[0];
    }

    public SessionID(SecureRandom random) {
        id = new byte[32];
        random.nextBytes(id);
    }

    public SessionID(byte[] id) {
        this.id = id == null ? new byte[0] : id;
    }

    public byte[] getID() {
        return id;
    }

    public boolean isEmpty() {
        return id.length == 0;
    }

    public boolean equals(Object o) {
        return o instanceof SessionID && Arrays.equals(id, ((SessionID) o).id);
    }

    public int hashCode() {
        return Arrays.hashCode(id);
    }
}
