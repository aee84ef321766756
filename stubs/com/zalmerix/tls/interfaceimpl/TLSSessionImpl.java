/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

import com.zalmerix.tls.TLSSession;
import com.zalmerix.tls.TLSSessionDB;
import com.zalmerix.tls.ciphersuite.CipherSuite;
import com.zalmerix.tls.ciphersuite.CipherSuites;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

/** A session: its peer, ID, suite, protocol and master secret, kept in a session DB when cached. */
public class TLSSessionImpl implements TLSSession, Serializable {
    private final Serializable peerID;
    private final transient TLSSessionDB sessionDB;
    private final SessionID sessionID;
    private CipherSuite cipher = CipherSuites.TLS_NULL_WITH_NULL_NULL;
    private ProtocolVersion protocolVersion;
    private byte[] masterSecret;
    private X509Certificate[] peerCertChain;
    private boolean cacheOn = true;
    private boolean valid = true;
    private final long creationTime = System.currentTimeMillis();
    private long lastAccessedTime = creationTime;
    private final Hashtable values = new Hashtable();

    public TLSSessionImpl(Serializable peerID, TLSSessionDB sessionDB, SessionID sessionID) {
        this.peerID = peerID;
        this.sessionDB = sessionDB;
        this.sessionID = sessionID;
    }

    public Serializable getPeerID() {
        return peerID;
    }

    public TLSSessionDB getSessionDB() {
        return sessionDB;
    }

    public SessionID getSessionID() {
        return sessionID;
    }

    public byte[] getID() {
        return sessionID.getID();
    }

    public CipherSuite getCipher() {
        return cipher;
    }

    /** The tag of the session's suite. */
    public int getCipherSuite() {
        return cipher.getTag();
    }

    public void setCipher(CipherSuite cipher) {
        this.cipher = cipher;
    }

    public String getCipherSuiteName() {
        return cipher.getDescription();
    }

    public ProtocolVersion getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(ProtocolVersion v) {
        protocolVersion = v;
    }

    public String getProtocol() {
        return protocolVersion == null ? null : protocolVersion.getDescription();
    }

    public byte[] getMasterSecret() {
        return masterSecret;
    }

    public void setMasterSecret(byte[] masterSecret) {
        this.masterSecret = masterSecret;
    }

    public X509Certificate[] getPeerCertChain() {
        return peerCertChain;
    }

    public void setPeerCertChain(X509Certificate[] chain) {
        peerCertChain = chain;
    }

    public boolean getCacheOn() {
        return cacheOn;
    }

    public void setCacheOn(boolean cacheOn) {
        this.cacheOn = cacheOn;
    }

    /** Stores the session in its DB, under the peer's ID for a client, its session ID for a server. */
    public void cache(boolean client) {
        lastAccessedTime = System.currentTimeMillis();
        if (cacheOn && valid && sessionDB != null && !sessionID.isEmpty())
            sessionDB.put(client ? (Object) peerID : sessionID, this);
    }

    public long getCreationTime() {
        return creationTime;
    }

    public long getLastAccessedTime() {
        return lastAccessedTime;
    }

    public void invalidate() {
        valid = false;
        if (sessionDB != null) {
            sessionDB.remove(sessionID);
            if (peerID != null && sessionDB.get(peerID) == this)
                sessionDB.remove(peerID);
        }
    }

    public boolean isValid() {
        return valid;
    }

    public Object getValue(String name) {
        return values.get(name);
    }

    public void putValue(String name, Object value) {
        if (value == null)
            values.remove(name);
        else
            values.put(name, value);
    }

    public void removeValue(String name) {
        values.remove(name);
    }

    public String[] getValueNames() {
        return (String[]) values.keySet().toArray(new String[0]);
    }
}
