/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl;

import java.security.cert.X509Certificate;

/**
 * The HTTPS client's trust decision: the chain must have passed every check, and the common name
 * of the server's certificate must be the host of the URL, or the host name verifier must accept
 * the difference.
 */
public class HttpsURLTrustManager implements TrustManager {
    public class TrustManagerInfo {
        final String host;
        final HostnameVerifier verifier;

        public TrustManagerInfo(String host, HostnameVerifier verifier) {
            this.host = host;
            this.verifier = verifier;
        }
    }

    public boolean certificateCallback(X509Certificate[] chain, int trustStatus, Object context) {
        if (trustStatus != 0 || chain == null || chain.length == 0)
            return false;
        if (!(context instanceof TrustManagerInfo))
            return true;
        TrustManagerInfo info = (TrustManagerInfo) context;
        String cn = commonName(chain[0].getSubjectDN().getName());
        if (cn != null && cn.equalsIgnoreCase(info.host))
            return true;
        return info.verifier != null && info.verifier.verify(info.host, cn);
    }

    static String commonName(String dn) {
        String[] parts = dn.split(",");
        for (int i = parts.length - 1; i >= 0; i--) {
            String p = parts[i].trim();
            if (p.regionMatches(true, 0, "CN=", 0, 3))
                return p.substring(3).trim();
        }
        return null;
    }
}
