package weblogic.security;

/** The RC4 stream cipher; its state runs on from one call to the next. */
public final class RC4 extends JCECipher {
    public RC4() throws CoderException {
        super("ARCFOUR", "ARCFOUR");
    }

    public int getBlockSize() {
        return 1;
    }
}
