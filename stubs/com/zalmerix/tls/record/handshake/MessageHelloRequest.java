/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

/** HelloRequest; handed to a client's first state, it makes the client send its hello. */
final class MessageHelloRequest extends HandshakeMessage {
    void initMessage() {
        initBuffer(0);
    }

    int getHandshakeType() {
        return 0;
    }
}
