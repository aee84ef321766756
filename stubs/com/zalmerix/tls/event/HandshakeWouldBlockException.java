/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.event;

/** The handshake can not go on without blocking; a non-blocking caller retries later. */
public class HandshakeWouldBlockException extends Exception {
    public HandshakeWouldBlockException() {
    }

    public HandshakeWouldBlockException(String msg) {
        super(msg);
    }
}
