/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import java.io.IOException;
import java.io.InputStream;

/** SSL 2.0 CLIENT-FINISHED (the connection ID) or SERVER-FINISHED (the session ID). */
final class MessageFinishedVersion2 extends HandshakeMessage {
    private final int client;
    private final byte[] id;

    /** client is 1 for the client's message, 0 for the server's. */
    MessageFinishedVersion2(int client, byte[] id) {
        this.client = client;
        this.id = id;
    }

    MessageFinishedVersion2(int client, InputStream in) throws IOException {
        this.client = client;
        id = in.readAllBytes();
    }

    void initMessage() {
        initBufferVersion2(id.length);
        buffer.write(id, 0, id.length);
    }

    public int getMessageType() {
        return 0;
    }

    int getHandshakeType() {
        return client == 1 ? 3 : 6;
    }

    byte[] getID() {
        return id;
    }
}
