package weblogic.security.utils;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocket;

/**
 * The server's say on a peer's chain: given the trust status found by the toolkit, returns the
 * status to use; the bit 0x40 refuses the chain.
 */
public interface SSLTruster {
    int validationCallback(X509Certificate[] chain, int trustStatus, SSLSocket socket,
                           X509Certificate[] trustedCAs);
}
