/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls;

import java.security.cert.X509Certificate;

/** A negotiated session: its ID, suite, peer and application values. */
public interface TLSSession {
    byte[] getID();

    String getCipherSuiteName();

    String getProtocol();

    X509Certificate[] getPeerCertChain();

    long getCreationTime();

    long getLastAccessedTime();

    void invalidate();

    boolean isValid();

    Object getValue(String name);

    void putValue(String name, Object value);

    void removeValue(String name);

    String[] getValueNames();
}
