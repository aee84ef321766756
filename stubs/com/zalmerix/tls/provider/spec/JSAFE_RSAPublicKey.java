/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.rsa.jsafe.JSAFE_PublicKey;

import java.math.BigInteger;

/** An RSA public key of the bundled crypto library as a java.security key. */
public class JSAFE_RSAPublicKey implements java.security.interfaces.RSAPublicKey {
    private final JSAFE_PublicKey key;

    public JSAFE_RSAPublicKey(JSAFE_PublicKey key) {
        this.key = key;
    }

    public JSAFE_RSAPublicKey(BigInteger n, BigInteger e) {
        try {
            key = JSAFE_PublicKey.getInstance("RSA", "Java");
            key.setKeyData(new byte[][] {n.toByteArray(), e.toByteArray()});
        } catch (com.rsa.jsafe.JSAFE_Exception ex) {
            throw new IllegalArgumentException(ex.getMessage());
        }
    }

    public JSAFE_PublicKey getKey() {
        return key;
    }

    public BigInteger getModulus() {
        return new BigInteger(1, key.getKeyData()[0]);
    }

    public BigInteger getPublicExponent() {
        return new BigInteger(1, key.getKeyData()[1]);
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public String getFormat() {
        return "X.509";
    }

    public byte[] getEncoded() {
        return new ECCpresso_RSAPublicKey(getModulus(), getPublicExponent()).getEncoded();
    }
}
