/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package javax.net.ssl.impl;

import com.zalmerix.tls.TLSSession;

import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;

/** A toolkit session as a JSSE SSLSession. */
public class SSLSessionImpl implements SSLSession {
    private final TLSSession session;
    private final String peerHost;
    private final int peerPort;

    public SSLSessionImpl(TLSSession session, String peerHost, int peerPort) {
        this.session = session;
        this.peerHost = peerHost;
        this.peerPort = peerPort;
    }

    public byte[] getId() {
        return session.getID();
    }

    public SSLSessionContext getSessionContext() {
        return null;
    }

    public long getCreationTime() {
        return session.getCreationTime();
    }

    public long getLastAccessedTime() {
        return session.getLastAccessedTime();
    }

    public void invalidate() {
        session.invalidate();
    }

    public boolean isValid() {
        return session.isValid();
    }

    public void putValue(String name, Object value) {
        session.putValue(name, value);
    }

    public Object getValue(String name) {
        return session.getValue(name);
    }

    public void removeValue(String name) {
        session.removeValue(name);
    }

    public String[] getValueNames() {
        return session.getValueNames();
    }

    public Certificate[] getPeerCertificates() throws SSLPeerUnverifiedException {
        X509Certificate[] chain = session.getPeerCertChain();
        if (chain == null || chain.length == 0)
            throw new SSLPeerUnverifiedException("Peer not authenticated");
        return chain;
    }

    /**
     * Always null in this stub, even when this side sent a certificate; JSSE returns the chain
     * that was sent and null only when none was sent, and getLocalPrincipal below is likewise
     * always null.
     */
    public Certificate[] getLocalCertificates() {
        return null;
    }

    @SuppressWarnings("removal")
    public javax.security.cert.X509Certificate[] getPeerCertificateChain() throws SSLPeerUnverifiedException {
        throw new UnsupportedOperationException("Use getPeerCertificates");
    }

    public Principal getPeerPrincipal() throws SSLPeerUnverifiedException {
        return ((X509Certificate) getPeerCertificates()[0]).getSubjectX500Principal();
    }

    public Principal getLocalPrincipal() {
        return null;
    }

    public String getCipherSuite() {
        return session.getCipherSuiteName();
    }

    public String getProtocol() {
        return session.getProtocol();
    }

    public String getPeerHost() {
        return peerHost;
    }

    public int getPeerPort() {
        return peerPort;
    }

    public int getPacketBufferSize() {
        return 16384 + 2048 + 5;
    }

    public int getApplicationBufferSize() {
        return 16384;
    }
}
