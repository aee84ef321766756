/*
 * Reads the SSL client settings of the calling thread, keeping one SSLClientInfo per thread, and
 * passes each query on to that object.
 */
package weblogic.security.acl.internal;

import java.io.IOException;

import weblogic.security.SSL.SSLClientInfo;

/** The SSL client settings of the current thread. */
public final class Security {
    /**
     * Each thread gets its own SSLClientInfo, created the first time it calls get, so settings
     * made on one thread are not seen by another.
     */
    private static final ThreadLocal clientInfo = new ThreadLocal() {
        protected Object initialValue() {
            return new SSLClientInfo();
        }
    };

    private Security() {
    }

    public static SSLClientInfo getThreadSSLClientInfo() {
        return (SSLClientInfo) clientInfo.get();
    }

    public static byte[][] getSSLRootCAFingerprints() {
        return getThreadSSLClientInfo().getRootCAfingerprints();
    }

    public static String getSSLServerName() {
        return getThreadSSLClientInfo().getExpectedName();
    }

    public static String getSSLClientKeyPassword() {
        return getThreadSSLClientInfo().getSSLClientKeyPassword();
    }

    /** The thread's client certificate streams, or null. */
    public static Object getSSLClientCertificate() {
        // An IOException while fetching the certificate is swallowed, and the caller gets null.
        try {
            return getThreadSSLClientInfo().getSSLClientCertificate();
        } catch (IOException e) {
            return null;
        }
    }
}
