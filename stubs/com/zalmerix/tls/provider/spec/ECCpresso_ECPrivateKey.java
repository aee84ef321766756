/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.zalmerix.ecc.interfaces.ECPrivateKey;
import com.zalmerix.ecc.spec.ECPrivateKeySpec;

/** A private EC key of the toolkit's engine as a java.security key. */
public class ECCpresso_ECPrivateKey implements java.security.PrivateKey {
    private final ECPrivateKeySpec key;

    public ECCpresso_ECPrivateKey(ECPrivateKeySpec key) {
        this.key = key;
    }

    public ECPrivateKey getKey() {
        return key;
    }

    public String getAlgorithm() {
        return "EC";
    }

    public String getFormat() {
        return key.getJCEKey().getFormat();
    }

    public byte[] getEncoded() {
        return key.getJCEKey().getEncoded();
    }
}
