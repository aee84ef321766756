/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAKeyGenParameterSpec;

/** RSA key pair generation: generateInit with { modulus bits, public exponent }, then generate. */
public class JSAFE_KeyPair {
    private int[] parts;
    private SecureRandom random;
    private JSAFE_PublicKey publicKey;
    private JSAFE_PrivateKey privateKey;

    private JSAFE_KeyPair() {
    }

    public static JSAFE_KeyPair getInstance(String alg, String device)
            throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
        if (!"RSA".equalsIgnoreCase(alg))
            throw new JSAFE_UnimplementedException("Key pair type not available: " + alg);
        return new JSAFE_KeyPair();
    }

    public void generateInit(Object params, int[] parts, SecureRandom random)
            throws JSAFE_InvalidParameterException {
        if (parts == null || parts.length < 2 || parts[0] < 512)
            throw new JSAFE_InvalidParameterException("RSA needs modulus bits (512 or more) and exponent");
        this.parts = parts;
        this.random = random;
    }

    public void generate() throws JSAFE_InvalidUseException {
        if (parts == null)
            throw new JSAFE_InvalidUseException("generateInit was not called");
        try {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA");
            RSAKeyGenParameterSpec spec =
                new RSAKeyGenParameterSpec(parts[0], BigInteger.valueOf(parts[1]));
            if (random != null)
                kpg.initialize(spec, random);
            else
                kpg.initialize(spec);
            KeyPair kp = kpg.generateKeyPair();
            RSAPublicKey pub = (RSAPublicKey) kp.getPublic();
            RSAPrivateCrtKey priv = (RSAPrivateCrtKey) kp.getPrivate();
            publicKey = JSAFE_PublicKey.getInstance("RSA", "Java");
            publicKey.setKeyData(new byte[][] {
                pub.getModulus().toByteArray(), pub.getPublicExponent().toByteArray()});
            privateKey = JSAFE_PrivateKey.getInstance("RSA", "Java");
            privateKey.setKeyData("RSAPrivateKeyCRT", new byte[][] {
                priv.getModulus().toByteArray(), priv.getPublicExponent().toByteArray(),
                priv.getPrivateExponent().toByteArray(), priv.getPrimeP().toByteArray(),
                priv.getPrimeQ().toByteArray(), priv.getPrimeExponentP().toByteArray(),
                priv.getPrimeExponentQ().toByteArray(), priv.getCrtCoefficient().toByteArray()});
        } catch (Exception e) {
            throw new JSAFE_InvalidUseException("Key generation failed: " + e.getMessage());
        }
    }

    public JSAFE_PublicKey getPublicKey() {
        return publicKey;
    }

    public JSAFE_PrivateKey getPrivateKey() {
        return privateKey;
    }
}
