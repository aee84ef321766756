/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuiteSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/** ClientHello: version, random, session ID, cipher suites and compression methods. */
final class MessageClientHello extends HandshakeMessage {
    private final ProtocolVersion version;
    private final MessageRandom random;
    private final SessionID sessionID;
    private final CipherSuite[] suites;

    MessageClientHello(SessionID sessionID, CipherSuite[] suites, ProtocolVersion version, MessageRandom random) {
        this.sessionID = sessionID;
        this.suites = suites;
        this.version = version;
        this.random = random;
    }

    /** Suites the toolkit does not know are left out. */
    MessageClientHello(InputStream in, ProtocolVersion current) throws IOException {
        version = new ProtocolVersion(in);
        byte[] r = new byte[32];
        Util.readFully(r, in);
        random = new MessageRandom(r);
        byte[] id = Util.readBytesLength8(in);
        if (id.length > 32)
            throw new IOException("Session ID longer than 32 bytes");
        sessionID = new SessionID(id);
        int len = Util.readUInt16(in);
        Vector v = new Vector();
        for (int i = 0; i < len / 2; i++) {
            int tag = Util.readUInt16(in);
            try {
                v.addElement(CipherSuiteSupport.getCipherSuite(tag));
            } catch (java.security.NoSuchAlgorithmException e) {
                WeblogicHandler.debugEaten(e);
            }
        }
        suites = new CipherSuite[v.size()];
        v.copyInto(suites);
        Util.readBytesLength8(in);
    }

    void initMessage() {
        initBuffer(38 + sessionID.getID().length + 2 * suites.length + 2);
        try {
            buffer.write(new byte[] {(byte) version.getMajor(), (byte) version.getMinor()});
            buffer.write(random.getRandomBytes());
            Util.writeBytesLength8(sessionID.getID(), buffer);
            Util.writeUInt16(2 * suites.length, buffer);
            for (int i = 0; i < suites.length; i++)
                Util.writeUInt16(suites[i].getTag(), buffer);
            Util.writeBytesLength8(new byte[] {0}, buffer);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 1;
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

    CipherSuite[] getCipherSuites() {
        return suites;
    }
}
