/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;

/** ServerHello: version, random, session ID, the chosen suite and compression method. */
final class MessageServerHello extends HandshakeMessage {
    private final SessionID sessionID;
    private final int suiteTag;
    private final MessageRandom random;
    private final ProtocolVersion version;

    MessageServerHello(SessionID sessionID, int suiteTag, MessageRandom random, ProtocolVersion version) {
        this.sessionID = sessionID;
        this.suiteTag = suiteTag;
        this.random = random;
        this.version = version;
    }

    MessageServerHello(InputStream in) throws IOException {
        version = new ProtocolVersion(in);
        byte[] r = new byte[32];
        Util.readFully(r, in);
        random = new MessageRandom(r);
        byte[] id = Util.readBytesLength8(in);
        if (id.length > 32)
            throw new IOException("Session ID longer than 32 bytes");
        sessionID = new SessionID(id);
        suiteTag = Util.readUInt16(in);
        if (Util.readUInt8(in) != 0)
            throw new IOException("Compression not supported");
    }

    void initMessage() {
        initBuffer(38 + sessionID.getID().length + 3);
        try {
            buffer.write(version.toByteArray());
            buffer.write(random.getRandomBytes());
            Util.writeBytesLength8(sessionID.getID(), buffer);
            Util.writeUInt16(suiteTag, buffer);
            buffer.write(0);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 2;
    }

    ProtocolVersion getProtocolVersion() {
        return version;
    }

    MessageRandom getRandom() {
        return random;
    }

    SessionID getSessionID() {
        return sessionID;
    }

    int getCipherSuiteTag() {
        return suiteTag;
    }
}
