/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.zalmerix.ecc.rsa.RSAPublicKey;

import java.math.BigInteger;

/** An RSA public key of the toolkit's engine as a java.security key. */
public class ECCpresso_RSAPublicKey implements java.security.interfaces.RSAPublicKey {
    private final RSAPublicKey key;

    public ECCpresso_RSAPublicKey(BigInteger n, BigInteger e) {
        key = new RSAPublicKey(n, e);
    }

    public ECCpresso_RSAPublicKey(RSAPublicKey key) {
        this.key = key;
    }

    public RSAPublicKey getKey() {
        return key;
    }

    public BigInteger getModulus() {
        return key.n();
    }

    public BigInteger getPublicExponent() {
        return key.e();
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public String getFormat() {
        return "X.509";
    }

    public byte[] getEncoded() {
        try {
            return java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.RSAPublicKeySpec(key.n(), key.e())).getEncoded();
        } catch (java.security.GeneralSecurityException ex) {
            return null;
        }
    }
}
