/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.spec;

import com.zalmerix.ecc.interfaces.ECParams;
import com.zalmerix.ecc.interfaces.ECPublicKey;

/** A public EC key on a named curve. */
public class ECPublicKeySpec implements ECPublicKey {
    private final ECParams params;
    private final java.security.interfaces.ECPublicKey key;

    public ECPublicKeySpec(ECParams params, java.security.interfaces.ECPublicKey key) {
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
