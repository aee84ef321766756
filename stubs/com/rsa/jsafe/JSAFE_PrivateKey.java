/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;

/**
 * An RSA private key. Key data formats: "RSAPrivateKey" { modulus, private exponent } and
 * "RSAPrivateKeyCRT" { n, e, d, p, q, dP, dQ, qInv }.
 */
public class JSAFE_PrivateKey {
    private byte[][] crt;
    private byte[][] plain;

    protected JSAFE_PrivateKey() {
    }

    public static JSAFE_PrivateKey getInstance(String alg, String device)
            throws JSAFE_UnimplementedException {
        if (!"RSA".equalsIgnoreCase(alg))
            throw new JSAFE_UnimplementedException("Private key type not available: " + alg);
        return new JSAFE_PrivateKey();
    }

    public void setKeyData(String format, byte[][] data) throws JSAFE_InvalidKeyException {
        if ("RSAPrivateKeyCRT".equals(format) && data != null && data.length >= 8) {
            crt = data;
            plain = new byte[][] {data[0], data[2]};
        } else if ("RSAPrivateKey".equals(format) && data != null && data.length >= 2) {
            crt = null;
            plain = new byte[][] {data[0], data[1]};
        } else {
            throw new JSAFE_InvalidKeyException("Unsupported key data: " + format);
        }
    }

    public byte[][] getKeyData(String format) throws JSAFE_InvalidUseException {
        if ("RSAPrivateKey".equals(format) && plain != null)
            return plain;
        if ("RSAPrivateKeyCRT".equals(format) && crt != null)
            return crt;
        throw new JSAFE_InvalidUseException("Key data not available as " + format);
    }

    /** The key as a JDK key, for the JCE engines. */
    java.security.interfaces.RSAPrivateKey toJCEKey() throws JSAFE_InvalidKeyException {
        if (plain == null)
            throw new JSAFE_InvalidKeyException("No key data");
        try {
            KeyFactory kf = KeyFactory.getInstance("RSA");
            if (crt != null)
                return (java.security.interfaces.RSAPrivateKey) kf.generatePrivate(new RSAPrivateCrtKeySpec(
                    i(crt[0]), i(crt[1]), i(crt[2]), i(crt[3]), i(crt[4]), i(crt[5]), i(crt[6]), i(crt[7])));
            return (java.security.interfaces.RSAPrivateKey) kf.generatePrivate(
                new RSAPrivateKeySpec(i(plain[0]), i(plain[1])));
        } catch (java.security.GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }

    private static BigInteger i(byte[] b) {
        return new BigInteger(1, b);
    }
}
