/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;

/**
 * "MD5Random": MD5 of the seed state and a counter gives each 16 output bytes; seeding folds the
 * new material into the state. Unseeded, it takes its seed from the platform generator.
 */
public class JSAFE_SecureRandom extends SecureRandom {
    private JSAFE_SecureRandom(SecureRandomSpi spi) {
        super(spi, null);
    }

    public static JSAFE_SecureRandom getInstance(String alg, String device)
            throws NoSuchAlgorithmException {
        if (!"MD5Random".equalsIgnoreCase(alg))
            throw new NoSuchAlgorithmException(alg);
        return new JSAFE_SecureRandom(new MD5RandomSpi());
    }

    public void seed(byte[] seed) {
        setSeed(seed);
    }

    static final class MD5RandomSpi extends SecureRandomSpi {
        private byte[] state = new byte[16];
        private long counter;
        private boolean seeded;

        private static MessageDigest md5() {
            try {
                return MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e.getMessage());
            }
        }

        protected synchronized void engineSetSeed(byte[] seed) {
            MessageDigest md = md5();
            md.update(state);
            md.update(seed);
            state = md.digest();
            seeded = true;
        }

        protected synchronized void engineNextBytes(byte[] bytes) {
            if (!seeded)
                engineSetSeed(new SecureRandom().generateSeed(32));
            MessageDigest md = md5();
            int off = 0;
            while (off < bytes.length) {
                md.update(state);
                long c = counter++;
                for (int i = 0; i < 8; i++)
                    md.update((byte) (c >>> (8 * i)));
                byte[] block = md.digest();
                int n = Math.min(block.length, bytes.length - off);
                System.arraycopy(block, 0, bytes, off, n);
                off += n;
            }
        }

        protected byte[] engineGenerateSeed(int numBytes) {
            return new SecureRandom().generateSeed(numBytes);
        }
    }
}
