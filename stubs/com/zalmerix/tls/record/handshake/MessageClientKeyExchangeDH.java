/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;

import javax.crypto.interfaces.DHPublicKey;

/** ClientKeyExchange with the client's Diffie-Hellman public value Yc. */
final class MessageClientKeyExchangeDH extends HandshakeMessage {
    private final BigInteger y;

    MessageClientKeyExchangeDH(PublicKey clientKey) {
        y = ((DHPublicKey) clientKey).getY();
    }

    MessageClientKeyExchangeDH(InputStream in) throws IOException {
        byte[] b = Util.readBytesLength16(in, maxClientKeyExchangeMessageLength);
        if (b == null)
            throw new IOException("Client key exchange too long");
        y = new BigInteger(1, b);
    }

    void initMessage() {
        byte[] b = Util.toUnsignedInteger(y);
        initBuffer(b.length + 2);
        try {
            Util.writeBytesLength16(b, buffer);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 16;
    }

    BigInteger getY() {
        return y;
    }
}
