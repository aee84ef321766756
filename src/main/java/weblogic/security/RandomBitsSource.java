package weblogic.security;

/** A source of cryptographically strong random bytes. */
public interface RandomBitsSource {
    /** Fills the buffer with random bytes. */
    void randomBytes(byte[] buf);
}
