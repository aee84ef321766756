/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

/** ServerHelloDone, with an empty body. */
final class MessageServerHelloDone extends HandshakeMessage {
    void initMessage() {
        initBuffer(0);
    }

    int getHandshakeType() {
        return 14;
    }
}
