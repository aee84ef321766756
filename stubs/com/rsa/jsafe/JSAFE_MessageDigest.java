/* Stand-in for the crypto library bundled with the TLS toolkit (not available), written from its callers; the JDK does the work. */
package com.rsa.jsafe;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest; "SHA1", "MD5", "MD2" and the JDK's names are known. */
public class JSAFE_MessageDigest implements Cloneable {
    private MessageDigest md;

    private JSAFE_MessageDigest(MessageDigest md) {
        this.md = md;
    }

    public static JSAFE_MessageDigest getInstance(String alg, String device)
            throws JSAFE_UnimplementedException {
        String name = alg.equalsIgnoreCase("SHA1") ? "SHA-1" : alg;
        try {
            return new JSAFE_MessageDigest(MessageDigest.getInstance(name));
        } catch (NoSuchAlgorithmException e) {
            throw new JSAFE_UnimplementedException("Digest not available: " + alg);
        }
    }

    public void digestInit() {
        md.reset();
    }

    public int getDigestSize() {
        return md.getDigestLength();
    }

    public void digestUpdate(byte[] data, int off, int len) {
        md.update(data, off, len);
    }

    public int digestFinal(byte[] out, int off) {
        byte[] d = md.digest();
        System.arraycopy(d, 0, out, off, d.length);
        return d.length;
    }

    public Object clone() throws CloneNotSupportedException {
        return new JSAFE_MessageDigest((MessageDigest) md.clone());
    }
}
