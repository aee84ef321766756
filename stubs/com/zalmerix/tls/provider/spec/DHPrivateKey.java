/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/** A Diffie-Hellman private value x in the group (p, g). */
public class DHPrivateKey implements javax.crypto.interfaces.DHPrivateKey {
    private final BigInteger x, p, g;

    public DHPrivateKey(BigInteger x, BigInteger p, BigInteger g) {
        this.x = x;
        this.p = p;
        this.g = g;
    }

    public BigInteger getX() {
        return x;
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
        return null;
    }

    public byte[] getEncoded() {
        return null;
    }
}
