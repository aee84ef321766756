package weblogic.security;

/** The cipher of suites without encryption: data is left as it is. */
public final class NullCipher extends SymmetricCipher {
    public void setKey(Key key) {
    }

    public void eraseKeys() {
    }

    public int getBlockSize() {
        return 1;
    }

    public void encrypt(byte[] buf, int off, int len) {
    }

    public void decrypt(byte[] buf, int off, int len) {
    }

    public String toString() {
        return "NULL";
    }
}
