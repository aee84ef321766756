/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl;

/** Decides whether a server whose certificate names certHostname may serve urlHostname. */
public interface HostnameVerifier {
    boolean verify(String urlHostname, String certHostname);
}
