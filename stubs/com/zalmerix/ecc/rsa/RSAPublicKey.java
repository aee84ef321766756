/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.rsa;

import java.math.BigInteger;

/** An RSA public key: modulus n and exponent e. */
public class RSAPublicKey {
    private final BigInteger n;
    private final BigInteger e;

    public RSAPublicKey(BigInteger n, BigInteger e) {
        this.n = n;
        this.e = e;
    }

    public BigInteger n() {
        return n;
    }

    public BigInteger e() {
        return e;
    }
}
