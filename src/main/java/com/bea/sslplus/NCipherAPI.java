package com.bea.sslplus;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;

import javax.crypto.Cipher;

/**
 * Signing with RSA keys held by a hardware security module, whose provider takes the key only
 * through its own JCE Cipher.
 */
public final class NCipherAPI {
    private NCipherAPI() {
    }

    /**
     * Signs the MD5 and SHA-1 handshake hashes with PKCS #1 block type 1 and checks the result
     * with the certificate's public key.
     */
    public static byte[] rsaNCipherSignHandshakeMessageHashes(PrivateKey key, byte[] md5Hash,
            byte[] shaHash, PublicKey publicKey)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        byte[] hashes = new byte[md5Hash.length + shaHash.length];
        System.arraycopy(md5Hash, 0, hashes, 0, md5Hash.length);
        System.arraycopy(shaHash, 0, hashes, md5Hash.length, shaHash.length);
        try {
            Cipher signer = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            signer.init(Cipher.ENCRYPT_MODE, key);
            byte[] signature = signer.doFinal(hashes);
            Cipher verifier = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            verifier.init(Cipher.DECRYPT_MODE, publicKey);
            if (!java.util.Arrays.equals(hashes, verifier.doFinal(signature)))
                throw new SignatureException("Signature does not verify with the certificate's key");
            return signature;
        } catch (javax.crypto.NoSuchPaddingException e) {
            throw new NoSuchAlgorithmException(e.getMessage());
        } catch (java.security.GeneralSecurityException e) {
            if (e instanceof InvalidKeyException)
                throw (InvalidKeyException) e;
            if (e instanceof NoSuchAlgorithmException)
                throw (NoSuchAlgorithmException) e;
            throw new SignatureException(e.getMessage());
        }
    }
}
