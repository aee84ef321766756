package weblogic.security;

/** A message digest; WLMessageDigest makes them by name. */
public abstract class MessageDigest implements Cloneable {
    public abstract void update(byte b);

    public abstract void update(byte[] b, int off, int len);

    public void update(byte[] b) {
        update(b, 0, b.length);
    }

    /** Finishes the digest and resets it. */
    public abstract byte[] digest();

    public abstract void reset();

    public abstract int getDigestLength();

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }
}
