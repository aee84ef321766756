/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.security.SecureRandom;
import java.security.Signature;

/**
 * PKCS #1 v1.5 RSA signatures: "MD5/RSA/PKCS1Block01Pad", "SHA1/...", "MD2/..." and
 * "NoDigest/RSA/PKCS1Block01Pad" (the input is signed as given).
 */
public class JSAFE_Signature implements Cloneable {
    private final String jdkName;
    private Signature sig;

    private JSAFE_Signature(String jdkName) {
        this.jdkName = jdkName;
    }

    public static JSAFE_Signature getInstance(String alg, String device)
            throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
        if (!alg.endsWith("/RSA/PKCS1Block01Pad"))
            throw new JSAFE_UnimplementedException("Signature not available: " + alg);
        String digest = alg.substring(0, alg.indexOf('/'));
        if (digest.equals("NoDigest"))
            return new JSAFE_Signature("NONEwithRSA");
        if (digest.equals("SHA1") || digest.equals("MD5") || digest.equals("MD2"))
            return new JSAFE_Signature(digest + "withRSA");
        throw new JSAFE_UnimplementedException("Signature not available: " + alg);
    }

    public void signInit(JSAFE_PrivateKey key, SecureRandom random)
            throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        try {
            sig = Signature.getInstance(jdkName);
            if (random != null)
                sig.initSign(key.toJCEKey(), random);
            else
                sig.initSign(key.toJCEKey());
        } catch (java.security.GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }

    public void verifyInit(JSAFE_PublicKey key, SecureRandom random)
            throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        try {
            sig = Signature.getInstance(jdkName);
            sig.initVerify(key.toJCEKey());
        } catch (java.security.GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }

    private Signature engine() throws JSAFE_InvalidUseException {
        if (sig == null)
            throw new JSAFE_InvalidUseException("Signature not initialized");
        return sig;
    }

    public void signUpdate(byte[] in, int off, int len) throws JSAFE_InvalidUseException {
        try {
            engine().update(in, off, len);
        } catch (java.security.SignatureException e) {
            throw new JSAFE_InvalidUseException(e.getMessage());
        }
    }

    public void verifyUpdate(byte[] in, int off, int len) throws JSAFE_InvalidUseException {
        signUpdate(in, off, len);
    }

    public byte[] signFinal() throws JSAFE_InvalidUseException {
        try {
            return engine().sign();
        } catch (java.security.SignatureException e) {
            throw new JSAFE_InvalidUseException(e.getMessage());
        }
    }

    public boolean verifyFinal(byte[] sigBytes, int off, int len) throws JSAFE_InvalidUseException {
        try {
            byte[] s = new byte[len];
            System.arraycopy(sigBytes, off, s, 0, len);
            return engine().verify(s);
        } catch (java.security.SignatureException e) {
            return false;
        }
    }

    public Object clone() throws CloneNotSupportedException {
        JSAFE_Signature copy = new JSAFE_Signature(jdkName);
        copy.sig = sig == null ? null : (Signature) sig.clone();
        return copy;
    }
}
