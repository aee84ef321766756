/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPublicKeySpec;

/** An RSA public key held as its key data { modulus, public exponent }. */
public class JSAFE_PublicKey {
    private byte[][] data;

    protected JSAFE_PublicKey() {
    }

    public static JSAFE_PublicKey getInstance(String alg, String device)
            throws JSAFE_UnimplementedException {
        if (!"RSA".equalsIgnoreCase(alg))
            throw new JSAFE_UnimplementedException("Public key type not available: " + alg);
        return new JSAFE_PublicKey();
    }

    public void setKeyData(byte[][] data) throws JSAFE_InvalidKeyException {
        if (data == null || data.length < 2)
            throw new JSAFE_InvalidKeyException("RSA public key data needs modulus and exponent");
        this.data = data;
    }

    public byte[][] getKeyData() {
        return data;
    }

    /** The key as a JDK key, for the JCE engines. */
    java.security.interfaces.RSAPublicKey toJCEKey() throws JSAFE_InvalidKeyException {
        if (data == null)
            throw new JSAFE_InvalidKeyException("No key data");
        try {
            return (java.security.interfaces.RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                new RSAPublicKeySpec(new BigInteger(1, data[0]), new BigInteger(1, data[1])));
        } catch (java.security.GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }
}
