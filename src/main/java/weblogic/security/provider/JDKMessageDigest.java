/*
 * Implements the server's MessageDigest by wrapping a JDK MessageDigest looked up by algorithm
 * name; each subclass passes only the name.
 */
package weblogic.security.provider;

import weblogic.security.MessageDigest;

/** A MessageDigest computed by the JDK's digest of the same name. */
abstract class JDKMessageDigest extends MessageDigest {
    private java.security.MessageDigest md;

    JDKMessageDigest(String algorithm) {
        try {
            md = java.security.MessageDigest.getInstance(algorithm);
        } catch (java.security.NoSuchAlgorithmException e) {
            // A JDK without the algorithm makes construction fail with an unchecked error, so no
            // digest object exists without a working md.
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public void update(byte b) {
        md.update(b);
    }

    public void update(byte[] b, int off, int len) {
        md.update(b, off, len);
    }

    public byte[] digest() {
        // The JDK digest resets itself after finishing, so the next update starts a new hash.
        return md.digest();
    }

    public void reset() {
        md.reset();
    }

    public int getDigestLength() {
        return md.getDigestLength();
    }

    public Object clone() {
        // super.clone copies only the md reference, so the JDK digest is cloned too; otherwise the
        // copy and the original would update the same state.
        JDKMessageDigest copy = (JDKMessageDigest) super.clone();
        try {
            copy.md = (java.security.MessageDigest) md.clone();
        } catch (CloneNotSupportedException e) {
            throw new weblogic.utils.AssertionError(e);
        }
        return copy;
    }

    public String toString() {
        return md.getAlgorithm();
    }
}
