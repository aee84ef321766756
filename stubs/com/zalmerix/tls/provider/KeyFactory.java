/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.pkcs.pkcs8.PrivateKeyInfo;
import com.zalmerix.tls.provider.kf.ECCpresso_ECKeyFactory;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * Makes keys from their encodings: public keys from X.509 SubjectPublicKeyInfo, private keys from
 * PKCS #8 PrivateKeyInfo, RSA public keys from modulus and exponent. Algorithms "RSA", "DSA",
 * "ECDSA" (or "EC"). Bad encodings give IllegalArgumentException.
 */
public class KeyFactory {
    private java.security.KeyFactory jce;

    private KeyFactory(java.security.KeyFactory jce) {
        this.jce = jce;
    }

    protected KeyFactory() {
    }

    public static KeyFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
        if (algorithm == null)
            throw new NoSuchAlgorithmException("No key algorithm");
        String name = algorithm.startsWith("EC") ? "EC" : algorithm;
        // EC keys come from the toolkit's own factory: its ECDSA signature takes only those.
        if (WeblogicHandler.useJCEProvider() && !name.equals("EC")) {
            try {
                java.security.KeyFactory kf = java.security.KeyFactory.getInstance(name);
                if (WeblogicHandler.isSupported(kf))
                    return new KeyFactory(kf);
            } catch (NoSuchAlgorithmException e) {
                WeblogicHandler.debugEaten(e);
            }
        }
        if (name.equals("EC"))
            return new ECCpresso_ECKeyFactory();
        throw new NoSuchAlgorithmException(algorithm);
    }

    /**
     * A private key from its PKCS #8 encoding; format "dsa_pkcs8" also takes DSA keys whose
     * parameters are missing from the algorithm identifier.
     */
    public PrivateKey createPrivateKey(byte[] data, String format) {
        try {
            return jce.generatePrivate(new PKCS8EncodedKeySpec(data));
        } catch (java.security.spec.InvalidKeySpecException e) {
            if ("dsa_pkcs8".equals(format)) {
                try {
                    PrivateKeyInfo info = new PrivateKeyInfo();
                    info.decode(data);
                    java.security.spec.DSAPrivateKeySpec spec = info.getDSAKeySpec();
                    if (spec != null)
                        return jce.generatePrivate(spec);
                } catch (ASN1ParsingException e2) {
                    WeblogicHandler.debugEaten(e2);
                } catch (java.security.spec.InvalidKeySpecException e2) {
                    WeblogicHandler.debugEaten(e2);
                }
            }
            throw new IllegalArgumentException("Bad private key: " + e.getMessage());
        }
    }

    public PublicKey createPublicKey(byte[] data, String format) {
        try {
            return jce.generatePublic(new X509EncodedKeySpec(data));
        } catch (java.security.spec.InvalidKeySpecException e) {
            throw new IllegalArgumentException("Bad public key: " + e.getMessage());
        }
    }

    public PublicKey createPublicKey(BigInteger modulus, BigInteger exponent) {
        try {
            return jce.generatePublic(new RSAPublicKeySpec(modulus, exponent));
        } catch (java.security.spec.InvalidKeySpecException e) {
            throw new IllegalArgumentException("Bad public key: " + e.getMessage());
        }
    }
}
