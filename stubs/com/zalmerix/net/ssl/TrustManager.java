/* Stand-in for the TLS toolkit's socket layer (not available), written from its callers. */
package com.zalmerix.net.ssl;

import java.security.cert.X509Certificate;

/**
 * Decides on a peer's chain after the toolkit checked it: trustStatus is 0 when all checks passed,
 * else the bits of the failed ones; context is the reference given with the trust manager.
 */
public interface TrustManager {
    boolean certificateCallback(X509Certificate[] chain, int trustStatus, Object context);
}
