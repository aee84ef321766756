/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import com.zalmerix.ecc.rsa.RSAPrivateKey;

import java.math.BigInteger;

/** An RSA private key of the toolkit's engine as a java.security CRT key. */
public class ECCpresso_RSAPrivateKey implements java.security.interfaces.RSAPrivateCrtKey {
    private final RSAPrivateKey key;
    private final BigInteger modulus;
    private final BigInteger publicExponent;

    public ECCpresso_RSAPrivateKey(RSAPrivateKey key, BigInteger modulus, BigInteger publicExponent) {
        this.key = key;
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }

    public RSAPrivateKey getKey() {
        return key;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public BigInteger getPrivateExponent() {
        return key.d();
    }

    public BigInteger getPrimeP() {
        return key.p();
    }

    public BigInteger getPrimeQ() {
        return key.q();
    }

    public BigInteger getPrimeExponentP() {
        return key.dP();
    }

    public BigInteger getPrimeExponentQ() {
        return key.dQ();
    }

    public BigInteger getCrtCoefficient() {
        return key.qInv();
    }

    public String getAlgorithm() {
        return "RSA";
    }

    public String getFormat() {
        return "PKCS#8";
    }

    public byte[] getEncoded() {
        try {
            return java.security.KeyFactory.getInstance("RSA").generatePrivate(
                new java.security.spec.RSAPrivateCrtKeySpec(modulus, publicExponent, key.d(), key.p(),
                    key.q(), key.dP(), key.dQ(), key.qInv())).getEncoded();
        } catch (java.security.GeneralSecurityException ex) {
            return null;
        }
    }
}
