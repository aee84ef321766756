/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.TLSSessionDB;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuites;
import com.zalmerix.tls.ciphersuite.SecurityParameters;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.CertificateSupport;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.SessionID;
import com.zalmerix.tls.interfaceimpl.TLSConnectionImpl;
import com.zalmerix.tls.interfaceimpl.TLSSessionImpl;
import com.zalmerix.tls.provider.MessageDigest;
import com.zalmerix.tls.record.MessageEncryptor;
import com.zalmerix.tls.record.alert.Alert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.Vector;

import javax.net.ssl.SSLException;

/**
 * Runs the handshake of a connection: parses the handshake records into messages, keeps the
 * MD5 and SHA-1 hashes of all handshake messages, and passes each message to the current state;
 * the states call back for the secrets, keys and messages to send.
 */
public final class HandshakeHandler implements HandshakeTypes {
    static final byte[] PAD1_MD5 = fill(48, 0x36), PAD2_MD5 = fill(48, 0x5c);
    static final byte[] PAD1_SHA = fill(40, 0x36), PAD2_SHA = fill(40, 0x5c);

    private final TLSConnectionImpl connection;
    private final CertificateSupport certificateSupport;
    private final ProtocolVersion helloProtocol;
    private HandshakeState state;
    private MessageDigest md5;
    private MessageDigest sha;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private TLSSessionImpl pendingSession;
    private CipherSuite pendingCipherSuite = CipherSuites.TLS_NULL_WITH_NULL_NULL;
    private SecurityParameters securityParameters;
    private byte[] clientRandom;
    private byte[] serverRandom;
    private byte[] premasterSecret;
    private byte[] masterSecret;
    private ProtocolVersion peerHelloProtocol;
    private X509Certificate[] clientCertChain;
    private byte[] clientCertSignatureTypes;
    private Principal[] clientCertDistinguishedNames;
    private X509Certificate serverCertificate;
    private boolean ecdsaFixedECDH;
    private boolean rsaFixedECDH;
    private boolean[] sgcFlags = new boolean[2];
    private int challengeLength;
    private int lastMessageType = -1;
    private boolean debug;
    private boolean rollBackBug;

    private static byte[] fill(int n, int v) {
        byte[] b = new byte[n];
        java.util.Arrays.fill(b, (byte) v);
        return b;
    }

    public HandshakeHandler(TLSConnectionImpl connection, CertificateSupport certificateSupport) {
        this.connection = connection;
        this.certificateSupport = certificateSupport;
        this.helloProtocol = connection.getProtocolVersion();
    }

    /** Starts over: the first state of a client or server, new hashes, the connection's session. */
    public void resetState() {
        state = connection.isClient() ? (HandshakeState) new ClientStateNoHandshake(this)
            : new ServerStateNoHandshake(this);
        try {
            md5 = MessageDigest.getInstance("MD5");
            sha = MessageDigest.getInstance("SHA");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e.getMessage());
        }
        pending.reset();
        pendingSession = connection.getSessionImpl();
        pendingCipherSuite = CipherSuites.TLS_NULL_WITH_NULL_NULL;
        sgcFlags = new boolean[2];
    }

    /** A client sends its hello; a server waits for the client's. */
    public void startHandshake() throws IOException, HandshakeWouldBlockException {
        if (connection.isClient())
            dispatch(new MessageHelloRequest());
    }

    private void dispatch(HandshakeMessage m) throws IOException, HandshakeWouldBlockException {
        lastMessageType = m.getHandshakeType();
        try {
            state.handle(m);
        } catch (SSLException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (HandshakeWouldBlockException e) {
            throw e;
        } catch (Exception e) {
            WeblogicHandler.debugEaten(e);
            connection.setFailureDetails(e.toString());
            fireAlert(Alert.FATAL, 40);
        }
    }

    /** Handshake record data: whole messages are hashed and handled, a partial one waits. */
    public void receiveHandshakeData(byte[] data) throws IOException, HandshakeWouldBlockException {
        pending.write(data, 0, data.length);
        while (true) {
            byte[] buf = pending.toByteArray();
            if (buf.length < 4)
                return;
            int len = ((buf[1] & 0xff) << 16) | ((buf[2] & 0xff) << 8) | (buf[3] & 0xff);
            if (buf.length < len + 4)
                return;
            pending.reset();
            pending.write(buf, len + 4, buf.length - len - 4);
            HandshakeMessage m;
            try {
                m = HandshakeMessage.create(new ByteArrayInputStream(buf, 0, len + 4), pendingCipherSuite,
                    connection.getProtocolVersion());
            } catch (IllegalArgumentException e) {
                connection.setFailureDetails("Bad handshake message: " + e.getMessage());
                fireAlert(Alert.FATAL, Alert.UNEXPECTED_MESSAGE);
                return;
            } catch (java.security.cert.CertificateException e) {
                connection.setFailureDetails("Bad certificate: " + e.getMessage());
                fireAlert(Alert.FATAL, Alert.BAD_CERTIFICATE);
                return;
            }
            int type = m.getHandshakeType();
            if (type == HM_FINISHED) {
                byte[] expected = getVerifyData(!isClient());
                if (!java.security.MessageDigest.isEqual(expected, ((MessageFinished) m).getVerifyData())) {
                    connection.setFailureDetails("Finished message does not verify");
                    fireAlert(Alert.FATAL, connection.getProtocolVersion().getMinor() >= 1 ? 51 : 40);
                    return;
                }
            }
            if (type != HM_HELLO_REQUEST)
                hash(m.toByteArray());
            dispatch(m);
        }
    }

    /** An SSL 2.0 message; only the client hello counts into the hashes. */
    public void receiveSSL2Message(byte[] data) throws IOException, HandshakeWouldBlockException {
        HandshakeMessage m;
        try {
            Vector suites = new Vector();
            CipherSuite[] enabled = getEnabledCipherSuites();
            for (int i = 0; i < enabled.length; i++)
                suites.addElement(enabled[i]);
            m = HandshakeMessage.createVersion2(data, suites);
        } catch (IllegalArgumentException e) {
            fireSSL2ErrorException("Bad SSL 2.0 message");
            return;
        }
        if (m.getHandshakeType() == HM_CLIENT_HELLO)
            hash(data);
        dispatch(m);
    }

    private void hash(byte[] b) {
        md5.update(b);
        sha.update(b);
    }

    /** The peer's ChangeCipherSpec: the pending keys protect what it sends from now on. */
    public void peerChangeCipherSpec() throws IOException {
        connection.getReadHandler().setMessageEncryptor(newEncryptor(!isClient()));
    }

    private MessageEncryptor newEncryptor(boolean forClient) throws IOException {
        SecurityParameters p = securityParameters;
        if (p == null)
            throw new SSLException("ChangeCipherSpec before the keys were made");
        ProtocolVersion v = connection.getProtocolVersion();
        MessageEncryptor e = new MessageEncryptor();
        e.activate(pendingCipherSuite.getCipherAlgorithm(), forClient ? p.getClientKey() : p.getServerKey(),
            forClient ? p.getClientIV() : p.getServerIV(), pendingCipherSuite.getMacAlgorithm(),
            forClient ? p.getClientMACSecret() : p.getServerMACSecret(), v.getMajor(), v.getMinor(),
            forClient == isClient());
        return e;
    }

    /** Sends ChangeCipherSpec; our records are protected with the pending keys from then on. */
    public void changeCipherSpec() throws IOException {
        connection.getWriteHandler().writeChangeCipherSpec(newEncryptor(isClient()));
    }

    void write(HandshakeMessage m) throws IOException {
        byte[] b = m.toByteArray();
        if (m.getMessageType() != 0 || m instanceof MessageClientHelloVersion2)
            hash(b);
        try {
            connection.getWriteHandler().write(m);
        } catch (HandshakeWouldBlockException e) {
            throw new IOException(e.getMessage());
        }
    }

    void flush() throws IOException {
        connection.getWriteHandler().flushOutput();
    }

    /** The session is established: it is cached and the connection is told. */
    void completeHandshake() {
        pendingSession.setCipher(pendingCipherSuite);
        pendingSession.setProtocolVersion(connection.getProtocolVersion());
        pendingSession.setMasterSecret(masterSecret);
        pendingSession.cache(isClient());
        connection.setSessionImpl(pendingSession);
        connection.setHandshakeComplete(true);
    }

    void generateMasterSecret() throws NoSuchAlgorithmException {
        masterSecret = SecurityParameters.masterSecret(connection.getProtocolVersion().getMinor() >= 1,
            premasterSecret, clientRandom, serverRandom);
        java.util.Arrays.fill(premasterSecret, (byte) 0);
        pendingSession.setMasterSecret(masterSecret);
    }

    /** The keys of the pending suite; SSL 2.0 uses them at once, in both directions. */
    void generateSecurityParameters() throws IOException {
        ProtocolVersion v = connection.getProtocolVersion();
        try {
            if (v.getMajor() < 3) {
                securityParameters = new SecurityParameters(pendingCipherSuite, masterSecret, clientRandom,
                    serverRandom);
                connection.getWriteHandler().setMessageEncryptor(newEncryptor(isClient()));
                connection.getReadHandler().setMessageEncryptor(newEncryptor(!isClient()));
            } else {
                securityParameters = new SecurityParameters(pendingCipherSuite, v.getMinor() >= 1, masterSecret,
                    clientRandom, serverRandom);
            }
        } catch (NoSuchAlgorithmException e) {
            throw new SSLException("Can not make the keys: " + e.getMessage());
        }
    }


    SecurityParameters getSecurityParameters() {
        return securityParameters;
    }

    /** The Finished verify data of the client or the server over the handshake so far. */
    byte[] getVerifyData(boolean client) throws IOException {
        try {
            MessageDigest m = (MessageDigest) md5.clone();
            MessageDigest s = (MessageDigest) sha.clone();
            if (connection.getProtocolVersion().getMinor() >= 1) {
                byte[] hashes = concat(m.digest(), s.digest());
                return SecurityParameters.TLS_PRF(masterSecret,
                    (client ? "client finished" : "server finished").getBytes(), hashes, new byte[0], 12);
            }
            byte[] sender = client ? new byte[] {0x43, 0x4c, 0x4e, 0x54} : new byte[] {0x53, 0x52, 0x56, 0x52};
            m.update(sender);
            s.update(sender);
            return concat(getV3CertificateVerifyMD5Hash(m), getV3CertificateVerifySHAHash(s));
        } catch (CloneNotSupportedException e) {
            throw new IOException(e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e.getMessage());
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private byte[] v3Hash(String alg, MessageDigest d, byte[] pad1, byte[] pad2) throws NoSuchAlgorithmException {
        d.update(masterSecret);
        d.update(pad1);
        byte[] inner = d.digest();
        MessageDigest outer = MessageDigest.getInstance(alg);
        outer.update(masterSecret);
        outer.update(pad2);
        outer.update(inner);
        return outer.digest();
    }

    /** SSL 3.0: MD5(master + pad2 + MD5(handshake + master + pad1)). */
    byte[] getV3CertificateVerifyMD5Hash(MessageDigest d) throws NoSuchAlgorithmException {
        return v3Hash("MD5", d, PAD1_MD5, PAD2_MD5);
    }

    byte[] getV3CertificateVerifySHAHash(MessageDigest d) throws NoSuchAlgorithmException {
        return v3Hash("SHA", d, PAD1_SHA, PAD2_SHA);
    }

    MessageDigest getMD5Clone() throws CloneNotSupportedException {
        return (MessageDigest) md5.clone();
    }

    MessageDigest getSHAClone() throws CloneNotSupportedException {
        return (MessageDigest) sha.clone();
    }

    /** The MD5 hash of the handshake so far. */
    byte[] getMD5Digest() {
        try {
            return getMD5Clone().digest();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    byte[] getSHA1Digest() {
        try {
            return getSHAClone().digest();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    void fireAlert(Alert a) throws IOException, HandshakeWouldBlockException {
        connection.fireAlertSent(a);
    }

    void fireAlert(int severity, int type) throws IOException, HandshakeWouldBlockException {
        fireAlert(new Alert(severity, type));
    }

    /** A handshake failure. */
    void fireAlert() throws IOException, HandshakeWouldBlockException {
        fireAlert(Alert.FATAL, 40);
    }

    /** SSL 2.0 has no alerts: the connection is dropped with an exception. */
    void fireSSL2ErrorException(String msg) throws IOException {
        connection.drop();
        throw new SSLException(msg);
    }

    /** An SSL 2.0 error code was sent or received. */
    void handleSSL2Error(int severity, int code) throws IOException {
        fireSSL2ErrorException("SSL 2.0 error " + code);
    }

    byte[] addPKCS1Padding(int len, byte[] b) {
        return certificateSupport.addPKCS1Padding(len, b);
    }

    byte[] removePKCS1Padding(byte[] b) {
        return certificateSupport.removePKCS1Padding(b);
    }

    boolean isEqual(byte[] a, int aOff, int aLen, byte[] b, int bOff, int bLen) {
        if (aLen != bLen || aOff + aLen > a.length || bOff + bLen > b.length)
            return false;
        int diff = 0;
        for (int i = 0; i < aLen; i++)
            diff |= a[aOff + i] ^ b[bOff + i];
        return diff == 0;
    }

    void setState(HandshakeState s) {
        state = s;
    }

    public int getLastMessageType() {
        return lastMessageType;
    }

    TLSConnectionImpl getConnectionImpl() {
        return connection;
    }

    CertificateSupport getCertificateSupport() {
        return certificateSupport;
    }

    boolean isClient() {
        return connection.isClient();
    }

    boolean getNeedClientAuth() {
        return connection.getNeedClientAuth();
    }

    TLSSessionDB getSessionDB() {
        return connection.getSessionDB();
    }

    CipherSuite[] getEnabledCipherSuites() {
        Vector v = connection.getEnabledCipherSuitesVector();
        CipherSuite[] s = new CipherSuite[v.size()];
        v.copyInto(s);
        return s;
    }

    /** The version this side offers or accepts in hellos. */
    ProtocolVersion getHelloProtocol() {
        return helloProtocol;
    }

    ProtocolVersion getProtocolVersion() {
        return connection.getProtocolVersion();
    }

    void setProtocolVersion(ProtocolVersion v) {
        connection.setProtocolVersion(v);
    }

    ProtocolVersion getPeerHelloProtocol() {
        return peerHelloProtocol;
    }

    void setPeerHelloProtocol(ProtocolVersion v) {
        peerHelloProtocol = v;
    }

    TLSSessionImpl getPendingSession() {
        return pendingSession;
    }

    void setPendingSession(TLSSessionImpl s) {
        pendingSession = s;
    }

    SessionID getPendingSessionID() {
        return pendingSession.getSessionID();
    }

    /** Takes up the session ID the server gave. */
    void setPendingSessionID(SessionID id) {
        TLSSessionImpl s = new TLSSessionImpl(pendingSession.getPeerID(), pendingSession.getSessionDB(), id);
        s.setCacheOn(pendingSession.getCacheOn());
        pendingSession = s;
    }

    CipherSuite getPendingCipherSuite() {
        return pendingCipherSuite;
    }

    void setPendingCipherSuite(CipherSuite s) {
        pendingCipherSuite = s;
    }

    public byte[] getClientRandom() {
        return clientRandom;
    }

    void setClientRandom(byte[] r) {
        clientRandom = r;
    }

    public byte[] getServerRandom() {
        return serverRandom;
    }

    void setServerRandom(byte[] r) {
        serverRandom = r;
    }

    void setPremasterSecret(byte[] p) {
        premasterSecret = p;
    }

    public byte[] getMasterSecret() {
        return masterSecret;
    }

    void setMasterSecret(byte[] m) {
        masterSecret = m;
    }

    X509Certificate[] getClientCertChain() {
        return clientCertChain;
    }

    void setClientCertChain(X509Certificate[] c) {
        clientCertChain = c;
    }

    byte[] getClientCertSignatureTypes() {
        return clientCertSignatureTypes;
    }

    void setClientCertSignatureTypes(byte[] t) {
        clientCertSignatureTypes = t;
    }

    Principal[] getClientCertDistinguishedNames() {
        return clientCertDistinguishedNames;
    }

    void setClientCertDistinguishedNames(Principal[] n) {
        clientCertDistinguishedNames = n;
    }

    X509Certificate getServerCertificate() {
        return serverCertificate;
    }

    void SetServerCertificate(X509Certificate c) {
        serverCertificate = c;
    }

    boolean getECDSA_fixed_ECDHFlag() {
        return ecdsaFixedECDH;
    }

    void setECDSA_fixed_ECDHFlag(boolean f) {
        ecdsaFixedECDH = f;
    }

    boolean getRSA_fixed_ECDHFlag() {
        return rsaFixedECDH;
    }

    void setRSA_fixed_ECDHFlag(boolean f) {
        rsaFixedECDH = f;
    }

    /** [0]: server gated crypto found, a stronger suite is wanted; [1]: the stronger hello was sent. */
    boolean[] getSGCFlags() {
        return sgcFlags;
    }

    void setSGCFlags(boolean[] f) {
        sgcFlags = f;
    }

    int getChallengeLength() {
        return challengeLength;
    }

    void setChallengeLength(int n) {
        challengeLength = n;
    }

    public void setDebugFlag() {
        debug = true;
    }

    boolean returnDebugFlag() {
        return debug;
    }

    public void setHandshakeRollBackBug(boolean b) {
        rollBackBug = b;
    }

    public boolean getHandshakeRollBackBug() {
        return rollBackBug;
    }
}
