/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.rsa;

import java.math.BigInteger;

/** An RSA private key in CRT form: primes p, q, exponents dP, dQ and coefficient qInv, with d. */
public class RSAPrivateKey {
    private final BigInteger p, q, d, dP, dQ, qInv;

    public RSAPrivateKey(BigInteger p, BigInteger q, BigInteger d, BigInteger dP, BigInteger dQ,
            BigInteger qInv) {
        this.p = p;
        this.q = q;
        this.d = d;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }

    public BigInteger p() {
        return p;
    }

    public BigInteger q() {
        return q;
    }

    public BigInteger d() {
        return d;
    }

    public BigInteger dP() {
        return dP;
    }

    public BigInteger dQ() {
        return dQ;
    }

    public BigInteger qInv() {
        return qInv;
    }

    public BigInteger n() {
        return p.multiply(q);
    }
}
