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

/**
 * The SSL 2.0 CLIENT-HELLO: version, lengths of the cipher kinds, session ID and challenge, then
 * the three. TLS suites travel as kinds with a zero first byte.
 */
final class MessageClientHelloVersion2 extends HandshakeMessage {
    private final ProtocolVersion version;
    private final CipherSuite[] suites;
    private final byte[] sessionID;
    private final byte[] challenge;

    MessageClientHelloVersion2(SessionID sessionID, CipherSuite[] suites, ProtocolVersion version, byte[] challenge) {
        this.sessionID = sessionID.getID();
        this.suites = suites;
        this.version = version;
        this.challenge = challenge;
    }

    /** The kinds map to known suites; ciphers is the receiver's enabled list. */
    MessageClientHelloVersion2(InputStream in, Vector ciphers) throws IOException {
        version = new ProtocolVersion(in);
        int specLen = Util.readUInt16(in);
        int idLen = Util.readUInt16(in);
        int challengeLen = Util.readUInt16(in);
        if (specLen % 3 != 0 || specLen > maxSSL2HelloMessageComponentLength || idLen > 32
            || challengeLen < 16 || challengeLen > 32)
            throw new IOException("Bad SSL 2.0 client hello");
        Vector v = new Vector();
        for (int i = 0; i < specLen / 3; i++) {
            int tag = MapCipher.mapCipherToTLS(Util.readUInt24(in));
            try {
                CipherSuite s = CipherSuiteSupport.getCipherSuite(tag);
                if (!v.contains(s))
                    v.addElement(s);
            } catch (java.security.NoSuchAlgorithmException e) {
                WeblogicHandler.debugEaten(e);
            }
        }
        suites = new CipherSuite[v.size()];
        v.copyInto(suites);
        sessionID = new byte[idLen];
        Util.readFully(sessionID, in);
        challenge = new byte[challengeLen];
        Util.readFully(challenge, in);
    }

    void initMessage() {
        Vector kinds = new Vector();
        for (int i = 0; i < suites.length; i++) {
            kinds.addElement(Integer.valueOf(suites[i].getTag()));
            if (MapCipher.isSSL2Cipher(suites[i].getTag()) == 1)
                kinds.addElement(Integer.valueOf(MapCipher.mapCipherToSSL2(suites[i].getTag())));
        }
        initBufferVersion2(8 + 3 * kinds.size() + sessionID.length + challenge.length);
        try {
            buffer.write(version.toByteArray());
            Util.writeUInt16(3 * kinds.size(), buffer);
            Util.writeUInt16(sessionID.length, buffer);
            Util.writeUInt16(challenge.length, buffer);
            for (int i = 0; i < kinds.size(); i++)
                Util.writeUInt24(((Integer) kinds.elementAt(i)).intValue(), buffer);
            buffer.write(sessionID);
            buffer.write(challenge);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    public int getMessageType() {
        return 0;
    }

    int getHandshakeType() {
        return 1;
    }

    /** The same hello in TLS form; the challenge, right-aligned in 32 bytes, is the client random. */
    MessageClientHello createTLSClientHello() {
        byte[] r = new byte[32];
        System.arraycopy(challenge, 0, r, 32 - challenge.length, challenge.length);
        return new MessageClientHello(new SessionID(sessionID), suites, version, new MessageRandom(r));
    }

    ProtocolVersion getProtocolVersion() {
        return version;
    }

    byte[] getChallenge() {
        return challenge;
    }

    byte[] getSessionID() {
        return sessionID;
    }

    CipherSuite[] getCipherSuites() {
        return suites;
    }
}
