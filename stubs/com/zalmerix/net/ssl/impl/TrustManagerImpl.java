/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl.impl;

import com.zalmerix.net.ssl.TrustManager;

import java.security.cert.X509Certificate;

/** The default: a chain is trusted when every check passed. */
public class TrustManagerImpl implements TrustManager, java.io.Serializable {
    public boolean certificateCallback(X509Certificate[] chain, int trustStatus, Object context) {
        return trustStatus == 0;
    }
}
