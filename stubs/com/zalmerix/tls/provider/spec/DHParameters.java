/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.spec;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/** A Diffie-Hellman group (p, g). The default is 1024 bits; DHParameters(512) is an export group. */
public class DHParameters implements java.security.spec.AlgorithmParameterSpec {
    private BigInteger p;
    private BigInteger g;

    public DHParameters() {
        this(1024);
    }

    /** A group of the given size from the JDK's precomputed groups. */
    public DHParameters(int bits) {
        try {
            java.security.KeyPairGenerator kpg = java.security.KeyPairGenerator.getInstance("DH");
            kpg.initialize(bits);
            DHParameterSpec s = ((javax.crypto.interfaces.DHPublicKey) kpg.generateKeyPair().getPublic()).getParams();
            p = s.getP();
            g = s.getG();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException("No " + bits + " bit DH group: " + e.getMessage());
        }
    }

    public DHParameters(BigInteger p, BigInteger g) {
        this.p = p;
        this.g = g;
    }

    public BigInteger getP() {
        return p;
    }

    public BigInteger getG() {
        return g;
    }
}
