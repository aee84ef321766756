/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;

/** SSL 2.0 REQUEST-CERTIFICATE: the authentication type and a challenge. */
final class MessageRequestCertificate extends HandshakeMessage {
    private final int authType;
    private final byte[] challenge;

    MessageRequestCertificate(int authType, byte[] challenge) {
        this.authType = authType;
        this.challenge = challenge;
    }

    MessageRequestCertificate(InputStream in) throws IOException {
        authType = Util.readUInt8(in);
        challenge = in.readAllBytes();
    }

    void initMessage() {
        initBufferVersion2(1 + challenge.length);
        buffer.write(authType);
        buffer.write(challenge, 0, challenge.length);
    }

    public int getMessageType() {
        return 0;
    }

    int getHandshakeType() {
        return 7;
    }

    int getAuthType() {
        return authType;
    }

    byte[] getChallenge() {
        return challenge;
    }
}
