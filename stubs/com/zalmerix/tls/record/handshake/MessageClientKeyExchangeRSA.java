/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;

/** ClientKeyExchange with the RSA-encrypted premaster secret; TLS 1.0 puts a length before it. */
final class MessageClientKeyExchangeRSA extends HandshakeMessage {
    private final byte[] encrypted;
    private final boolean tls;

    MessageClientKeyExchangeRSA(byte[] encrypted, ProtocolVersion version) {
        this.encrypted = encrypted;
        this.tls = version.getMinor() >= 1;
    }

    MessageClientKeyExchangeRSA(InputStream in, ProtocolVersion version) throws IOException {
        tls = version.getMinor() >= 1;
        byte[] body = in.readAllBytes();
        if (body.length > maxClientKeyExchangeMessageLength)
            throw new IOException("Client key exchange too long");
        int len = body.length >= 2 ? ((body[0] & 0xff) << 8) | (body[1] & 0xff) : -1;
        if (tls && len == body.length - 2)
            encrypted = java.util.Arrays.copyOfRange(body, 2, body.length);
        else
            encrypted = body;
    }

    void initMessage() {
        initBuffer(encrypted.length + 2);
        try {
            if (tls)
                Util.writeBytesLength16(encrypted, buffer);
            else
                buffer.write(encrypted);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 16;
    }

    byte[] getEncryptedSecret() {
        return encrypted;
    }
}
