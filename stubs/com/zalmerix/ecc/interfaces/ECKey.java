/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.interfaces;

/** An elliptic curve key, held as the JDK key it wraps. */
public interface ECKey {
    ECParams getParams();

    java.security.Key getJCEKey();
}
