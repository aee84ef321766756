package weblogic.security;

/**
 * Triple encryption with three block ciphers: encrypt with the first, decrypt with the second,
 * encrypt with the third. The key is split into three equal parts, one for each.
 */
public final class Cipher3EDE extends SymmetricCipher {
    private final SymmetricCipher c1, c2, c3;

    public Cipher3EDE(SymmetricCipher c1, SymmetricCipher c2, SymmetricCipher c3) {
        this.c1 = c1;
        this.c2 = c2;
        this.c3 = c3;
    }

    public void setKey(Key key) {
        byte[] k = key.getBytes();
        int n = k.length / 3;
        byte[][] parts = new byte[3][n];
        for (int i = 0; i < 3; i++)
            System.arraycopy(k, i * n, parts[i], 0, n);
        c1.setKey(new Key(parts[0]));
        c2.setKey(new Key(parts[1]));
        c3.setKey(new Key(parts[2]));
    }

    public void eraseKeys() {
        c1.eraseKeys();
        c2.eraseKeys();
        c3.eraseKeys();
    }

    public int getBlockSize() {
        return c1.getBlockSize();
    }

    public void encrypt(byte[] buf, int off, int len) {
        c1.encrypt(buf, off, len);
        c2.decrypt(buf, off, len);
        c3.encrypt(buf, off, len);
    }

    public void decrypt(byte[] buf, int off, int len) {
        c3.decrypt(buf, off, len);
        c2.encrypt(buf, off, len);
        c1.decrypt(buf, off, len);
    }

    public String toString() {
        return "3EDE(" + c1 + ")";
    }
}
