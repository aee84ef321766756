/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;

import java.io.IOException;
import java.io.InputStream;

/** Finished: the verify data (12 bytes in TLS 1.0, 36 in SSL 3.0). */
final class MessageFinished extends HandshakeMessage {
    private final byte[] verifyData;

    MessageFinished(byte[] verifyData) {
        this.verifyData = verifyData;
    }

    MessageFinished(InputStream in, ProtocolVersion version) throws IOException {
        verifyData = in.readAllBytes();
        if (verifyData.length != (version.getMinor() >= 1 ? 12 : 36))
            throw new IOException("Finished message of wrong length");
    }

    void initMessage() {
        initBuffer(verifyData.length);
        try {
            buffer.write(verifyData);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 20;
    }

    byte[] getVerifyData() {
        return verifyData;
    }
}
