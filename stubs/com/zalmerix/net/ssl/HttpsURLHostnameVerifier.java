/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl;

/** The default: a host name that differs from the certificate's is refused. */
public class HttpsURLHostnameVerifier implements HostnameVerifier {
    public boolean verify(String urlHostname, String certHostname) {
        return false;
    }
}
