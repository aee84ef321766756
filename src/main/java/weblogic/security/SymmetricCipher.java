package weblogic.security;

/** A symmetric cipher working in place on byte ranges; block ciphers need whole blocks. */
public abstract class SymmetricCipher {
    public abstract void setKey(Key key);

    /** Forgets the key. */
    public abstract void eraseKeys();

    /** The block size in bytes, 1 for stream ciphers. */
    public abstract int getBlockSize();

    public abstract void encrypt(byte[] buf, int off, int len);

    public abstract void decrypt(byte[] buf, int off, int len);
}
