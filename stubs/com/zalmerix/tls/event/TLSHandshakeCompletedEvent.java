/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.event;

import com.zalmerix.tls.TLSConnection;
import com.zalmerix.tls.TLSSession;

/** A connection finished its handshake. */
public class TLSHandshakeCompletedEvent extends java.util.EventObject {
    public TLSHandshakeCompletedEvent(TLSConnection connection) {
        super(connection);
    }

    public TLSConnection getConnection() {
        return (TLSConnection) getSource();
    }

    public TLSSession getSession() {
        return getConnection().getSession();
    }
}
