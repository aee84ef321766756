package weblogic.security.SSL;

import java.io.Serializable;

/** What a session keeps for resumption: its ID, the peer's certificate, suite and master secret. */
public final class SessionParams implements Serializable {
    public SessionID sessionID;
    public SSLCertificate peerCertificate;
    public short cipherSuite;
    public byte[] masterSecret;
}
