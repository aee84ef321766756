/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/**
 * A Diffie-Hellman public value y in the group (p, g). Its encoding is the ServerDHParams of a
 * server key exchange: p, g and y, each with a two-byte length.
 */
public class DHPublicKey implements javax.crypto.interfaces.DHPublicKey {
    private final BigInteger y, p, g;

    public DHPublicKey(BigInteger y, BigInteger p, BigInteger g) {
        this.y = y;
        this.p = p;
        this.g = g;
    }

    public BigInteger getY() {
        return y;
    }

    public BigInteger getP() {
        return p;
    }

    public BigInteger getG() {
        return g;
    }

    public DHParameterSpec getParams() {
        return new DHParameterSpec(p, g);
    }

    public String getAlgorithm() {
        return "DH";
    }

    public String getFormat() {
        return "ServerDHParams";
    }

    public byte[] getEncoded() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(p, out);
        write(g, out);
        write(y, out);
        return out.toByteArray();
    }

    static byte[] unsigned(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) {
            byte[] t = new byte[b.length - 1];
            System.arraycopy(b, 1, t, 0, t.length);
            return t;
        }
        return b;
    }

    private static void write(BigInteger v, ByteArrayOutputStream out) {
        byte[] b = unsigned(v);
        out.write(b.length >> 8);
        out.write(b.length);
        out.write(b, 0, b.length);
    }
}
