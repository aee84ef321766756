/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.rsa.jsafe.JSAFE_PrivateKey;

import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;

/** An RSA private key of the bundled crypto library as a java.security key. */
public class JSAFE_RSAPrivateKey implements java.security.interfaces.RSAPrivateKey {
    private final JSAFE_PrivateKey key;

    public JSAFE_RSAPrivateKey(JSAFE_PrivateKey key) {
        this.key = key;
    }

    /** From a PKCS #8 encoding. */
    public JSAFE_RSAPrivateKey(byte[] pkcs8) {
        try {
            RSAPrivateCrtKey k = (RSAPrivateCrtKey) java.security.KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
            key = JSAFE_PrivateKey.getInstance("RSA", "Java");
            key.setKeyData("RSAPrivateKeyCRT", new byte[][] {
                k.getModulus().toByteArray(), k.getPublicExponent().toByteArray(),
                k.getPrivateExponent().toByteArray(), k.getPrimeP().toByteArray(),
                k.getPrimeQ().toByteArray(), k.getPrimeExponentP().toByteArray(),
                k.getPrimeExponentQ().toByteArray(), k.getCrtCoefficient().toByteArray()});
        } catch (Exception ex) {
            throw new IllegalArgumentException("Not a PKCS #8 RSA key: " + ex.getMessage());
        }
    }

    public JSAFE_PrivateKey getKey() {
        return key;
    }

    private byte[][] data() {
        try {
            return key.getKeyData("RSAPrivateKey");
        } catch (com.rsa.jsafe.JSAFE_InvalidUseException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public BigInteger getModulus() {
        return new BigInteger(1, data()[0]);
    }

    public BigInteger getPrivateExponent() {
        return new BigInteger(1, data()[1]);
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public String getFormat() {
        return null;
    }

    public byte[] getEncoded() {
        return null;
    }
}
