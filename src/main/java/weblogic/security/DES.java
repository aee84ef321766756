package weblogic.security;

/** The DES block cipher (8-byte blocks and keys). */
public final class DES extends JCECipher {
    public DES() throws CoderException {
        super("DES", "DES/ECB/NoPadding");
    }

    public int getBlockSize() {
        return 8;
    }
}
