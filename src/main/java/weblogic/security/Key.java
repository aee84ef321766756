package weblogic.security;

/** Secret key bytes for a symmetric cipher. */
public final class Key {
    private final byte[] bytes;

    public Key(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
