/*
 * Chains blocks over any SymmetricCipher: each plaintext block is XORed with the chaining value
 * before the block cipher runs, and the ciphertext becomes the next chaining value. The chain
 * starts from an all-zero block unless setIV is called, and it carries over from one call to the
 * next, so encrypt and decrypt on one instance share it.
 */
package weblogic.security;

/** Cipher block chaining over a block cipher; the chaining value runs on between calls. */
public final class CipherCBC extends SymmetricCipher {
    private final SymmetricCipher block;
    private byte[] iv;

    public CipherCBC(SymmetricCipher block) {
        this.block = block;
        iv = new byte[block.getBlockSize()];
    }

    /**
     * Only the first block-size bytes of a longer array are taken, and they are copied, so later
     * changes to the caller's array leave the chain alone.
     */
    public void setIV(byte[] iv) throws CipherException {
        if (iv == null || iv.length < block.getBlockSize())
            throw new CipherException("The IV must be " + block.getBlockSize() + " bytes");
        this.iv = new byte[block.getBlockSize()];
        System.arraycopy(iv, 0, this.iv, 0, this.iv.length);
    }

    public void setKey(Key key) {
        block.setKey(key);
    }

    public void eraseKeys() {
        block.eraseKeys();
        Utils.setArray(iv, (byte) 0);
    }

    public int getBlockSize() {
        return block.getBlockSize();
    }

    public void encrypt(byte[] buf, int off, int len) {
        int bs = block.getBlockSize();
        // A partial block is rejected before any byte changes; with 8-byte blocks, a len of 24
        // runs three blocks at off, off+8 and off+16.
        if (len % bs != 0)
            throw new IllegalArgumentException("CBC needs whole blocks");
        for (int i = off; i < off + len; i += bs) {
            for (int j = 0; j < bs; j++)
                buf[i + j] ^= iv[j];
            block.encrypt(buf, i, bs);
            System.arraycopy(buf, i, iv, 0, bs);
        }
    }

    public void decrypt(byte[] buf, int off, int len) {
        int bs = block.getBlockSize();
        if (len % bs != 0)
            throw new IllegalArgumentException("CBC needs whole blocks");
        byte[] next = new byte[bs];
        for (int i = off; i < off + len; i += bs) {
            // The ciphertext is saved before the in-place decrypt overwrites it, because it chains
            // into the following block; the swap below then reuses the old array as scratch.
            System.arraycopy(buf, i, next, 0, bs);
            block.decrypt(buf, i, bs);
            for (int j = 0; j < bs; j++)
                buf[i + j] ^= iv[j];
            byte[] t = iv;
            iv = next;
            next = t;
        }
    }

    public String toString() {
        return "CBC(" + block + ")";
    }
}
