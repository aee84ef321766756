/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.event;

public interface TLSHandshakeCompletedListener extends java.util.EventListener {
    void handshakeCompleted(TLSHandshakeCompletedEvent event);
}
