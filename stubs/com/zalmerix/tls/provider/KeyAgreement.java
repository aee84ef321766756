/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPrivateKey;
import com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;

import javax.crypto.spec.DHPrivateKeySpec;
import javax.crypto.spec.DHPublicKeySpec;

/** JCE KeyAgreement clone: "DiffieHellman" and "ECDH". */
public class KeyAgreement {
    private final javax.crypto.KeyAgreement jce;
    private java.security.spec.ECParameterSpec curve;

    private KeyAgreement(javax.crypto.KeyAgreement jce) {
        this.jce = jce;
    }

    public static final KeyAgreement getInstance(String algorithm) throws NoSuchAlgorithmException {
        String name = algorithm.equalsIgnoreCase("DiffieHellman") ? "DH" : algorithm;
        if (!name.equals("DH") && !name.equals("ECDH"))
            throw new NoSuchAlgorithmException(algorithm);
        javax.crypto.KeyAgreement ka = javax.crypto.KeyAgreement.getInstance(name);
        if (!WeblogicHandler.isSupported(ka))
            throw new NoSuchAlgorithmException(algorithm);
        return new KeyAgreement(ka);
    }

    /** The JDK key behind a toolkit key. */
    private static Key jceKey(Key key) throws InvalidKeyException {
        try {
            if (key instanceof ECCpresso_ECPrivateKey)
                return ((ECCpresso_ECPrivateKey) key).getKey().getJCEKey();
            if (key instanceof ECCpresso_ECPublicKey)
                return ((ECCpresso_ECPublicKey) key).getKey().getJCEKey();
            if (key instanceof javax.crypto.interfaces.DHPrivateKey && key.getEncoded() == null) {
                javax.crypto.interfaces.DHPrivateKey k = (javax.crypto.interfaces.DHPrivateKey) key;
                return KeyFactory.getInstance("DH").generatePrivate(
                    new DHPrivateKeySpec(k.getX(), k.getParams().getP(), k.getParams().getG()));
            }
            if (key instanceof javax.crypto.interfaces.DHPublicKey && !"X.509".equals(key.getFormat())) {
                javax.crypto.interfaces.DHPublicKey k = (javax.crypto.interfaces.DHPublicKey) key;
                return KeyFactory.getInstance("DH").generatePublic(
                    new DHPublicKeySpec(k.getY(), k.getParams().getP(), k.getParams().getG()));
            }
            return key;
        } catch (java.security.GeneralSecurityException e) {
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public void init(PrivateKey key, SecureRandom random) throws InvalidKeyException {
        Key k = jceKey(key);
        if (k instanceof java.security.interfaces.ECPrivateKey)
            curve = ((java.security.interfaces.ECPrivateKey) k).getParams();
        if (random != null)
            jce.init(k, random);
        else
            jce.init(k);
    }

    /** A peer key given as an uncompressed point ("RAW") lies on the curve of our private key. */
    public Key doPhase(Key key, boolean lastPhase) throws InvalidKeyException {
        if ("RAW".equals(key.getFormat()) && "EC".equals(key.getAlgorithm()) && curve != null) {
            byte[] p = key.getEncoded();
            int n = (p.length - 1) / 2;
            if (p.length < 3 || p[0] != 4)
                throw new InvalidKeyException("Only uncompressed EC points are supported");
            java.security.spec.ECPoint w = new java.security.spec.ECPoint(
                new java.math.BigInteger(1, java.util.Arrays.copyOfRange(p, 1, 1 + n)),
                new java.math.BigInteger(1, java.util.Arrays.copyOfRange(p, 1 + n, p.length)));
            try {
                key = KeyFactory.getInstance("EC").generatePublic(new java.security.spec.ECPublicKeySpec(w, curve));
            } catch (java.security.GeneralSecurityException e) {
                throw new InvalidKeyException(e.getMessage());
            }
        }
        return jce.doPhase(jceKey(key), lastPhase);
    }

    public byte[] generateSecret() {
        return jce.generateSecret();
    }
}
