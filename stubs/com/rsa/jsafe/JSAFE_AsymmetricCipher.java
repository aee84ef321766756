/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;

/** RSA encryption: "RSA/PKCS1Block02Pad" (PKCS #1 type 2 padding) or "RSA/NoPad" (raw RSA). */
public class JSAFE_AsymmetricCipher {
    private final String transformation;
    private Cipher cipher;
    private final ByteArrayOutputStream input = new ByteArrayOutputStream();

    private JSAFE_AsymmetricCipher(String transformation) {
        this.transformation = transformation;
    }

    /**
     * The device argument is ignored here: the JDK's default provider does the work whatever
     * device list is named, whereas JSAFE uses that list to choose the implementation.
     */
    public static JSAFE_AsymmetricCipher getInstance(String alg, String device)
            throws JSAFE_UnimplementedException, JSAFE_InvalidParameterException {
        if ("RSA/PKCS1Block02Pad".equals(alg))
            return new JSAFE_AsymmetricCipher("RSA/ECB/PKCS1Padding");
        if ("RSA/NoPad".equals(alg))
            return new JSAFE_AsymmetricCipher("RSA/ECB/NoPadding");
        throw new JSAFE_UnimplementedException("Cipher not available: " + alg);
    }

    private void init(int mode, Key key, SecureRandom random) throws JSAFE_InvalidKeyException {
        try {
            cipher = Cipher.getInstance(transformation);
            if (random != null)
                cipher.init(mode, key, random);
            else
                cipher.init(mode, key);
            input.reset();
        } catch (java.security.GeneralSecurityException e) {
            throw new JSAFE_InvalidKeyException(e.getMessage());
        }
    }

    public void encryptInit(JSAFE_PublicKey key, SecureRandom random)
            throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        init(Cipher.ENCRYPT_MODE, key.toJCEKey(), random);
    }

    public void decryptInit(JSAFE_PrivateKey key)
            throws JSAFE_InvalidKeyException, JSAFE_InvalidUseException {
        init(Cipher.DECRYPT_MODE, key.toJCEKey(), null);
    }

    private byte[] update(byte[] in, int off, int len) throws JSAFE_InvalidUseException {
        if (cipher == null)
            throw new JSAFE_InvalidUseException("Cipher not initialized");
        input.write(in, off, len);
        return new byte[0];
    }

    private byte[] doFinal() throws JSAFE_InputException, JSAFE_PaddingException,
            JSAFE_InvalidUseException {
        if (cipher == null)
            throw new JSAFE_InvalidUseException("Cipher not initialized");
        try {
            return cipher.doFinal(input.toByteArray());
        } catch (BadPaddingException e) {
            throw new JSAFE_PaddingException(e.getMessage());
        } catch (javax.crypto.IllegalBlockSizeException e) {
            throw new JSAFE_InputException(e.getMessage());
        } finally {
            input.reset();
        }
    }

    public byte[] encryptUpdate(byte[] in, int off, int len)
            throws JSAFE_InputException, JSAFE_InvalidUseException {
        return update(in, off, len);
    }

    public byte[] decryptUpdate(byte[] in, int off, int len)
            throws JSAFE_InputException, JSAFE_InvalidUseException {
        return update(in, off, len);
    }

    public byte[] encryptFinal() throws JSAFE_InputException, JSAFE_InvalidUseException,
            JSAFE_PaddingException {
        return doFinal();
    }

    public byte[] decryptFinal() throws JSAFE_InputException, JSAFE_InvalidUseException,
            JSAFE_PaddingException {
        return doFinal();
    }
}
