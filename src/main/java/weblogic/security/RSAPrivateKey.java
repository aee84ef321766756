/*
 * Holds an RSA private key: modulus, private exponent d, public exponent and the CRT values. They
 * come either from given Bignums or from parsing the DER of a PKCS #1 RSAPrivateKey. apply
 * overrides the base to compute x^d mod n by the Chinese remainder theorem whenever p is set, and
 * otherwise falls back to a single modPow with d.
 */
package weblogic.security;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

import weblogic.math.Bignum;
import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;

/**
 * An RSA private key with its CRT values, read from the DER of a PKCS #1 RSAPrivateKey
 * SEQUENCE { version, n, e, d, p, q, dP, dQ, qInv }.
 */
public final class RSAPrivateKey extends RSAKey {
    private Bignum publicExponent, p, q, dP, dQ, qInv;

    public RSAPrivateKey(Bignum n, Bignum e, Bignum d, Bignum p, Bignum q, Bignum dP, Bignum dQ,
            Bignum qInv) {
        this.modulus = n;
        this.publicExponent = e;
        this.exponent = d;
        this.p = p;
        this.q = q;
        this.dP = dP;
        this.dQ = dQ;
        this.qInv = qInv;
    }

    public RSAPrivateKey(InputStream in) throws IOException {
        ASN1Header head = new ASN1Header();
        head.input(in);
        if (head.tag != ASN1Header.SEQUENCE)
            throw new IOException("RSA private key is not a SEQUENCE");
        // The whole SEQUENCE body is read first and the nine INTEGERs are taken from it in order;
        // a non-INTEGER element fails with its index, and anything after the ninth is not read.
        ByteArrayInputStream body = new ByteArrayInputStream(head.readBody(in));
        Bignum[] v = new Bignum[9];
        for (int i = 0; i < v.length; i++) {
            head.input(body);
            if (head.tag != ASN1Header.INTEGER)
                throw new IOException("RSA private key field " + i + " is not an INTEGER");
            v[i] = ASN1Utils.inputASN1Integer(head, body);
        }
        if (v[0].getValue().signum() != 0)
            throw new IOException("RSA private key version must be 0");
        modulus = v[1];
        publicExponent = v[2];
        exponent = v[3];
        p = v[4];
        q = v[5];
        dP = v[6];
        dQ = v[7];
        qInv = v[8];
    }

    public Bignum getPublicExponent() {
        return publicExponent;
    }

    /** Uses the Chinese remainder theorem when the primes are known. */
    public BigInteger apply(BigInteger x) {
        if (p == null)
            return super.apply(x);
        BigInteger pv = p.getValue(), qv = q.getValue();
        BigInteger m1 = x.modPow(dP.getValue(), pv);
        BigInteger m2 = x.modPow(dQ.getValue(), qv);
        // Example: p=5, q=3, qInv=2, m1=1, m2=2 gives h=2*(1-2) mod 5=3 and a result of 2+3*3=11,
        // which is 1 mod 5 and 2 mod 3; BigInteger.mod keeps h non-negative when m1 is below m2.
        BigInteger h = qInv.getValue().multiply(m1.subtract(m2)).mod(pv);
        return m2.add(h.multiply(qv));
    }

    public String toString() {
        return "RSA private key, " + modulus.getValue().bitLength() + " bits";
    }
}
