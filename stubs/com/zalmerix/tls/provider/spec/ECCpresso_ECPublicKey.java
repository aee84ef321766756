/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.zalmerix.ecc.interfaces.ECPublicKey;
import com.zalmerix.ecc.spec.ECPublicKeySpec;

/** A public EC key of the toolkit's engine as a java.security key. */
public class ECCpresso_ECPublicKey implements java.security.PublicKey {
    private final ECPublicKeySpec key;

    public ECCpresso_ECPublicKey(ECPublicKeySpec key) {
        this.key = key;
    }

    public ECPublicKey getKey() {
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
