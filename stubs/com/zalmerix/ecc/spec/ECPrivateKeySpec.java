/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.spec;

import com.zalmerix.ecc.interfaces.ECParams;
import com.zalmerix.ecc.interfaces.ECPrivateKey;

/** A private EC key on a named curve. */
public class ECPrivateKeySpec implements ECPrivateKey {
    private final ECParams params;
    private final java.security.interfaces.ECPrivateKey key;

    public ECPrivateKeySpec(ECParams params, java.security.interfaces.ECPrivateKey key) {
        this.params = params;
        this.key = key;
    }

    public ECParams getParams() {
        return params;
    }

    public java.security.Key getJCEKey() {
        return key;
    }
}
