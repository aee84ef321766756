package weblogic.security;

import java.io.Serializable;
import java.math.BigInteger;

import weblogic.math.Bignum;

/** An RSA key: a modulus and an exponent (public or private). */
public abstract class RSAKey implements Serializable {
    protected Bignum modulus;
    protected Bignum exponent;

    public Bignum getModulus() {
        return modulus;
    }

    public Bignum getExponent() {
        return exponent;
    }

    /** The modulus length in bytes. */
    public int modulusLength() {
        return (modulus.getValue().bitLength() + 7) / 8;
    }

    /** x to the power of the exponent, modulo the modulus. */
    public BigInteger apply(BigInteger x) {
        return x.modPow(exponent.getValue(), modulus.getValue());
    }
}
