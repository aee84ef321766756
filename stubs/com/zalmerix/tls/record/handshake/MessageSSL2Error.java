/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;

/** SSL 2.0 ERROR: a two-byte error code (1 no cipher, 2 no certificate, 4 bad certificate, 6 unsupported certificate type). */
final class MessageSSL2Error extends HandshakeMessage {
    private final int code;

    MessageSSL2Error(int code) {
        this.code = code;
    }

    MessageSSL2Error(InputStream in) throws IOException {
        code = Util.readUInt16(in);
    }

    void initMessage() {
        initBufferVersion2(2);
        buffer.write(code >> 8);
        buffer.write(code);
    }

    public int getMessageType() {
        return 0;
    }

    int getHandshakeType() {
        return 0;
    }
}
