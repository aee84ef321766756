/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.md;

import com.zalmerix.tls.provider.MessageDigest;

/** A digest of the toolkit's engine computed by the JDK, reporting the toolkit's name. */
abstract class JDKDigest extends MessageDigest implements Cloneable {
    private java.security.MessageDigest md;
    private final String name;

    JDKDigest(String jdkName, String name) {
        this.name = name;
        try {
            md = java.security.MessageDigest.getInstance(jdkName);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void update(byte input) {
        md.update(input);
    }

    public void update(byte[] input) {
        md.update(input);
    }

    public void update(byte[] input, int offset, int len) {
        md.update(input, offset, len);
    }

    public byte[] digest() {
        return md.digest();
    }

    public void reset() {
        md.reset();
    }

    public String getAlgorithm() {
        return name;
    }

    public int getDigestLength() {
        return md.getDigestLength();
    }

    public String toString() {
        return name;
    }

    public Object clone() throws CloneNotSupportedException {
        JDKDigest copy = (JDKDigest) super.clone();
        copy.md = (java.security.MessageDigest) md.clone();
        return copy;
    }
}
