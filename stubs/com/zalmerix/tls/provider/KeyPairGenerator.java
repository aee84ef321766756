/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.provider.kpg.ECCpresso_DHKeyPairGenerator;
import com.zalmerix.tls.provider.kpg.ECCpresso_ECDSAKeyPairGenerator;
import com.zalmerix.tls.provider.kpg.JSAFE_RSAKeyPairGenerator;
import com.zalmerix.tls.provider.spec.DHParameters;
import com.zalmerix.tls.provider.spec.DHPrivateKey;
import com.zalmerix.tls.provider.spec.DHPublicKey;
import com.zalmerix.tls.provider.spec.RSAParameters;

import java.math.BigInteger;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.spec.DHParameterSpec;

/**
 * Key pair generation: "DiffieHellman" (keys as DHPrivateKey and DHPublicKey of the group),
 * "ECDSA" (size in bits) and "RSA" (RSAParameters).
 */
public class KeyPairGenerator {
    private java.security.KeyPairGenerator jce;
    private String algorithm;

    private KeyPairGenerator(java.security.KeyPairGenerator jce, String algorithm) {
        this.jce = jce;
        this.algorithm = algorithm;
    }

    protected KeyPairGenerator() {
    }

    public static KeyPairGenerator getInstance(String algorithm) throws NoSuchAlgorithmException {
        String name = algorithm.equalsIgnoreCase("DiffieHellman") ? "DH"
            : algorithm.equalsIgnoreCase("ECDSA") ? "EC" : algorithm;
        if (!name.equals("DH") && !name.equals("EC") && !name.equals("RSA"))
            throw new NoSuchAlgorithmException(algorithm);
        if (WeblogicHandler.useJCEProvider()) {
            try {
                java.security.KeyPairGenerator kpg = java.security.KeyPairGenerator.getInstance(name);
                if (WeblogicHandler.isSupported(kpg))
                    return new KeyPairGenerator(kpg, name);
            } catch (NoSuchAlgorithmException e) {
                WeblogicHandler.debugEaten(e);
            }
        }
        try {
            if (name.equals("DH"))
                return new ECCpresso_DHKeyPairGenerator();
            if (name.equals("EC"))
                return new ECCpresso_ECDSAKeyPairGenerator();
            return new JSAFE_RSAKeyPairGenerator();
        } catch (ClassNotFoundException e) {
            throw new NoSuchAlgorithmException(algorithm);
        }
    }

    public void initialize(DHParameters params, SecureRandom random) {
        try {
            jce.initialize(new DHParameterSpec(params.getP(), params.getG()), random);
        } catch (java.security.InvalidAlgorithmParameterException e) {
            throw new InvalidParameterException(e.getMessage());
        }
    }

    public void initialize(int size, SecureRandom random) throws InvalidParameterException {
        jce.initialize(size, random);
    }

    public void initialize(RSAParameters params, SecureRandom random) throws InvalidParameterException {
        try {
            jce.initialize(new RSAKeyGenParameterSpec(params.getModulusBits(),
                BigInteger.valueOf(params.getPublicExponent())), random);
        } catch (java.security.InvalidAlgorithmParameterException e) {
            throw new InvalidParameterException(e.getMessage());
        }
    }

    public KeyPair genKeyPair() {
        KeyPair kp = jce.generateKeyPair();
        if (!algorithm.equals("DH"))
            return kp;
        javax.crypto.interfaces.DHPrivateKey priv = (javax.crypto.interfaces.DHPrivateKey) kp.getPrivate();
        javax.crypto.interfaces.DHPublicKey pub = (javax.crypto.interfaces.DHPublicKey) kp.getPublic();
        BigInteger p = pub.getParams().getP();
        BigInteger g = pub.getParams().getG();
        return new KeyPair(new DHPublicKey(pub.getY(), p, g), new DHPrivateKey(priv.getX(), p, g));
    }
}
