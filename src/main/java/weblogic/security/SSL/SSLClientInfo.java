/*
 * Holds a client's SSL settings as plain fields behind getter and setter pairs, covering its own
 * identity, checks on the server and session resumption data. Setters store what they are given
 * without validation or copying, so arrays and streams stay shared with the caller, and an unset
 * field reads as null.
 */
package weblogic.security.SSL;

import java.io.IOException;
import java.io.InputStream;

/** A client's SSL settings for its connections: identity, checks of the server, resumption. */
public final class SSLClientInfo {
    /**
     * The password is held as a String and stays in memory until it is replaced.
     */
    private String keyPassword;
    private InputStream[] certificate;
    private String expectedName;
    private HostnameVerifier hostnameVerifier;
    private TrustManager trustManager;
    private byte[][] rootCAfingerprints;
    private SessionParams sessionParams;
    private SessionID sessionID;

    public String getSSLClientKeyPassword() {
        return keyPassword;
    }

    public void setSSLClientKeyPassword(String password) {
        keyPassword = password;
    }

    /** The private key followed by the certificates, each as DER. */
    public InputStream[] getSSLClientCertificate() throws IOException {
        // The stored array is returned as is; nothing here throws the declared IOException.
        return certificate;
    }

    public void setSSLClientCertificate(InputStream[] certificate) {
        this.certificate = certificate;
    }

    public String getExpectedName() {
        return expectedName;
    }

    public void setExpectedName(String name) {
        expectedName = name;
    }

    public HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public void setHostnameVerifier(HostnameVerifier v) {
        hostnameVerifier = v;
    }

    public TrustManager getTrustManager() {
        return trustManager;
    }

    public void setTrustManager(TrustManager tm) {
        trustManager = tm;
    }

    public byte[][] getRootCAfingerprints() {
        return rootCAfingerprints;
    }

    public void setRootCAfingerprints(byte[][] fps) {
        // The array is kept by reference, so later changes by the caller are seen here.
        rootCAfingerprints = fps;
    }

    public SessionParams getSessionParams() {
        return sessionParams;
    }

    public void setSessionParams(SessionParams sp) {
        sessionParams = sp;
    }

    public SessionID getSessionID() {
        return sessionID;
    }

    public void setSessionID(SessionID id) {
        sessionID = id;
    }
}
