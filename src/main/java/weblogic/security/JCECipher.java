/*
 * Adapts a JDK javax.crypto Cipher to SymmetricCipher, with separate encrypt and decrypt engines
 * built lazily from the stored key bytes on first use and then kept. Because an engine persists
 * between calls, a stream transformation continues its keystream across calls. setKey and
 * eraseKeys drop both engines, so the next call rebuilds them with the current key. All work is
 * done in place in the caller's buffer.
 */
package weblogic.security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** A SymmetricCipher computed by a JDK cipher, one engine per direction. */
abstract class JCECipher extends SymmetricCipher {
    private final String algorithm;
    private final String transformation;
    private Cipher enc;
    private Cipher dec;
    private byte[] keyBytes;

    JCECipher(String algorithm, String transformation) throws CoderException {
        this.algorithm = algorithm;
        this.transformation = transformation;
        try {
            // Probing once makes an unavailable algorithm fail here rather than at the first
            // encrypt or decrypt.
            Cipher.getInstance(transformation);
        } catch (java.security.GeneralSecurityException e) {
            throw new CoderException(algorithm + " is not available: " + e.getMessage());
        }
    }

    public void setKey(Key key) {
        keyBytes = key.getBytes();
        enc = null;
        dec = null;
    }

    public void eraseKeys() {
        // keyBytes is the Key's own array, so zeroing it clears the caller's Key as well.
        if (keyBytes != null)
            Utils.setArray(keyBytes, (byte) 0);
        keyBytes = null;
        enc = null;
        dec = null;
    }

    private Cipher engine(int mode) {
        try {
            Cipher c = Cipher.getInstance(transformation);
            c.init(mode, new SecretKeySpec(keyBytes, algorithm));
            return c;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(algorithm + " key: " + e.getMessage());
        }
    }

    public void encrypt(byte[] buf, int off, int len) {
        if (enc == null)
            enc = engine(Cipher.ENCRYPT_MODE);
        run(enc, buf, off, len);
    }

    public void decrypt(byte[] buf, int off, int len) {
        if (dec == null)
            dec = engine(Cipher.DECRYPT_MODE);
        run(dec, buf, off, len);
    }

    private static void run(Cipher c, byte[] buf, int off, int len) {
        try {
            c.update(buf, off, len, buf, off);
        } catch (javax.crypto.ShortBufferException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }

    public String toString() {
        return algorithm;
    }
}
