/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.provider.cipher.ECCpresso_AESCBCNoPad;
import com.zalmerix.tls.provider.cipher.ECCpresso_RC4;
import com.zalmerix.tls.provider.cipher.JSAFE_RSA;
import com.zalmerix.tls.provider.cipher.NullCipher;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JCE Cipher clone. Names: "RSA/ECB/PKCS1Padding", "RSA/ECB/NoPadding", and the record ciphers
 * "RC4", "DES", "DESede", "AES" (the block ciphers in CBC mode without padding), "NULL".
 * Mode 1 encrypts, 2 decrypts.
 */
public class Cipher {
    private javax.crypto.Cipher jceCipher;
    private String keyAlgorithm;

    private Cipher(javax.crypto.Cipher c, String keyAlgorithm) {
        jceCipher = c;
        this.keyAlgorithm = keyAlgorithm;
    }

    protected Cipher() {
    }

    private static String[] jceNames(String algorithm) {
        if (algorithm.equalsIgnoreCase("RC4"))
            return new String[] {"ARCFOUR", "ARCFOUR"};
        if (algorithm.equalsIgnoreCase("DES"))
            return new String[] {"DES/CBC/NoPadding", "DES"};
        if (algorithm.equalsIgnoreCase("DESede"))
            return new String[] {"DESede/CBC/NoPadding", "DESede"};
        if (algorithm.equalsIgnoreCase("AES"))
            return new String[] {"AES/CBC/NoPadding", "AES"};
        if (algorithm.startsWith("RSA/"))
            return new String[] {algorithm, "RSA"};
        return null;
    }

    public static final Cipher getInstance(String algorithm) throws NoSuchAlgorithmException {
        if (algorithm.equalsIgnoreCase("NULL"))
            return new NullCipher();
        String[] names = jceNames(algorithm);
        if (names != null && WeblogicHandler.useJCEProvider()) {
            try {
                javax.crypto.Cipher c = javax.crypto.Cipher.getInstance(names[0]);
                if (WeblogicHandler.isSupported(c))
                    return new Cipher(c, names[1]);
            } catch (Exception e) {
                WeblogicHandler.debugEaten(e);
            }
        }
        try {
            if (algorithm.equalsIgnoreCase("RC4"))
                return new ECCpresso_RC4();
            if (algorithm.equalsIgnoreCase("AES"))
                return new ECCpresso_AESCBCNoPad();
            if (algorithm.equals("RSA/ECB/PKCS1Padding") || algorithm.equals("RSA/ECB/NoPadding"))
                return new JSAFE_RSA(algorithm.equals("RSA/ECB/NoPadding") ? "RSA/ECB/NoPadding" : "RSA/ECB/PKCS1Padding");
        } catch (Throwable t) {
            WeblogicHandler.debugEaten(t);
        }
        throw new NoSuchAlgorithmException(algorithm);
    }

    public int getBlockSize() {
        return jceCipher.getBlockSize();
    }

    private int mode(int opmode) {
        return opmode == 1 ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE;
    }

    private Key key(Key key) {
        if (keyAlgorithm.equals("RSA") || !(key instanceof SecretKeySpec) && key.getAlgorithm().equals(keyAlgorithm))
            return key;
        return new SecretKeySpec(key.getEncoded(), keyAlgorithm);
    }

    public void init(int opmode, Key key, SecureRandom random) throws InvalidKeyException {
        try {
            if (random != null)
                jceCipher.init(mode(opmode), key(key), random);
            else
                jceCipher.init(mode(opmode), key(key));
        } catch (IllegalArgumentException e) {
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public void init(int opmode, Key key, byte[] iv) throws InvalidKeyException {
        try {
            if (iv == null)
                jceCipher.init(mode(opmode), key(key));
            else
                jceCipher.init(mode(opmode), key(key), new IvParameterSpec(iv));
        } catch (java.security.InvalidAlgorithmParameterException e) {
            throw new InvalidKeyException(e.getMessage());
        }
    }

    public void init(int opmode, Key key) throws InvalidKeyException {
        init(opmode, key, (SecureRandom) null);
    }

    public byte[] update(byte[] input) throws IllegalStateException {
        return update(input, 0, input.length);
    }

    public byte[] update(byte[] input, int offset, int length) throws IllegalStateException {
        byte[] r = jceCipher.update(input, offset, length);
        return r == null ? new byte[0] : r;
    }

    public byte[] doFinal(byte[] input, int offset, int length) {
        try {
            return jceCipher.doFinal(input, offset, length);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public byte[] doFinal(byte[] input) {
        return doFinal(input, 0, input.length);
    }
}
