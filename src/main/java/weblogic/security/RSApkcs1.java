package weblogic.security;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * PKCS #1 v1.5 RSA: encrypting with a private key pads with block type 1 (a signature), with a
 * public key block type 2; decrypting takes off the padding that fits its key.
 */
public final class RSApkcs1 {
    private static final SecureRandom random = new SecureRandom();
    private RSAKey encryptionKey;
    private RSAKey decryptionKey;

    public void setEncryptionKey(RSAKey key) {
        encryptionKey = key;
    }

    public void setDecryptionKey(RSAKey key) {
        decryptionKey = key;
    }

    public byte[] encrypt(byte[] data) throws CoderException {
        if (encryptionKey == null)
            throw new CoderException("No encryption key");
        int k = encryptionKey.modulusLength();
        if (data.length > k - 11)
            throw new CoderException("Data too long for the RSA key");
        byte[] block = new byte[k];
        boolean sign = encryptionKey instanceof RSAPrivateKey;
        block[1] = (byte) (sign ? 1 : 2);
        for (int i = 2; i < k - data.length - 1; i++) {
            if (sign) {
                block[i] = (byte) 0xff;
            } else {
                byte b;
                do {
                    b = (byte) random.nextInt(256);
                } while (b == 0);
                block[i] = b;
            }
        }
        System.arraycopy(data, 0, block, k - data.length, data.length);
        return toBytes(encryptionKey.apply(new BigInteger(1, block)), k);
    }

    public byte[] decrypt(byte[] data) throws CoderException {
        if (decryptionKey == null)
            throw new CoderException("No decryption key");
        int k = decryptionKey.modulusLength();
        BigInteger c = new BigInteger(1, data);
        if (c.compareTo(decryptionKey.getModulus().getValue()) >= 0)
            throw new CoderException("Encrypted data out of range");
        byte[] block = toBytes(decryptionKey.apply(c), k);
        boolean verify = !(decryptionKey instanceof RSAPrivateKey);
        if (block[0] != 0 || block[1] != (verify ? 1 : 2))
            throw new CoderException("Bad PKCS #1 padding");
        int i = 2;
        while (i < k && block[i] != 0) {
            if (verify && block[i] != (byte) 0xff)
                throw new CoderException("Bad PKCS #1 padding");
            i++;
        }
        if (i >= k || i < 10)
            throw new CoderException("Bad PKCS #1 padding");
        byte[] out = new byte[k - i - 1];
        System.arraycopy(block, i + 1, out, 0, out.length);
        return out;
    }

    private static byte[] toBytes(BigInteger v, int k) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[k];
        if (b.length > k)
            System.arraycopy(b, b.length - k, out, 0, k);
        else
            System.arraycopy(b, 0, out, k - b.length, b.length);
        return out;
    }
}
