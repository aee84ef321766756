/*
 * Represents an RSA private key with its CRT components as a sequence of nine integers led by a
 * version, and converts it to the JDK RSAPrivateCrtKeySpec. An instance is either built from
 * BigIntegers for encoding, or built empty and then filled by decodeContents, after which the
 * getters unwrap each field. Encoding and decoding visit the fields in one fixed order: version,
 * n, e, d, p, q, dp, dq, qinv.
 */
package com.zalmerix.security.pkcs.pkcs1;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.math.BigInteger;
import java.security.spec.RSAPrivateCrtKeySpec;

public class RSAPrivateKey extends ASN1Sequence {
    /**
     * Starts at zero and no constructor sets it, so encodeContents writes version 0 unless
     * decoding has replaced the value.
     */
    ASN1Integer version = new ASN1Integer(ASN1Integer.ZERO);
    ASN1Integer n;
    ASN1Integer e;
    ASN1Integer d;
    ASN1Integer p;
    ASN1Integer q;
    ASN1Integer dp;
    ASN1Integer dq;
    ASN1Integer qinv;

    /**
     * The empty integers are targets that decodeContents fills.
     */
    public RSAPrivateKey() {
        n = new ASN1Integer();
        e = new ASN1Integer();
        d = new ASN1Integer();
        p = new ASN1Integer();
        q = new ASN1Integer();
        dp = new ASN1Integer();
        dq = new ASN1Integer();
        qinv = new ASN1Integer();
    }

    /**
     * Arguments are stored in the order they are later encoded, so swapping two arguments writes
     * each into the other's slot.
     */
    public RSAPrivateKey(BigInteger modulus, BigInteger publicExponent, BigInteger privateExponent,
            BigInteger primeP, BigInteger primeQ, BigInteger primeExponentP,
            BigInteger primeExponentQ, BigInteger crtCoefficient) {
        n = new ASN1Integer(modulus);
        e = new ASN1Integer(publicExponent);
        d = new ASN1Integer(privateExponent);
        p = new ASN1Integer(primeP);
        q = new ASN1Integer(primeQ);
        dp = new ASN1Integer(primeExponentP);
        dq = new ASN1Integer(primeExponentQ);
        qinv = new ASN1Integer(crtCoefficient);
    }

    public void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        version.decode(stream);
        n.decode(stream);
        e.decode(stream);
        d.decode(stream);
        p.decode(stream);
        q.decode(stream);
        dp.decode(stream);
        dq.decode(stream);
        qinv.decode(stream);
        // The version is checked only after all nine integers are read, so a short stream fails in
        // a field's decode before this check. Any nonzero version, such as 1, raises the message
        // keyed 218.
        if (!version.toBigInteger().equals(ASN1Integer.ZERO)) {
            throw new ASN1ParsingException(Resources.getMessage("218"));
        }
    }

    public void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        version.encode(stream);
        n.encode(stream);
        e.encode(stream);
        d.encode(stream);
        p.encode(stream);
        q.encode(stream);
        dp.encode(stream);
        dq.encode(stream);
        qinv.encode(stream);
    }

    public BigInteger getModulus() {
        return n.toBigInteger();
    }

    public BigInteger getPublicExponent() {
        return e.toBigInteger();
    }

    public BigInteger getPrivateExponent() {
        return d.toBigInteger();
    }

    public BigInteger getPrimeP() {
        return p.toBigInteger();
    }

    public BigInteger getPrimeQ() {
        return q.toBigInteger();
    }

    public BigInteger getPrimeExponentP() {
        return dp.toBigInteger();
    }

    public BigInteger getPrimeExponentQ() {
        return dq.toBigInteger();
    }

    public BigInteger getCrtCoefficient() {
        return qinv.toBigInteger();
    }

    /**
     * Arguments follow the RSAPrivateCrtKeySpec constructor order: modulus, public exponent,
     * private exponent, p, q, dp, dq and CRT coefficient.
     */
    public RSAPrivateCrtKeySpec getKeySpec() {
        return new RSAPrivateCrtKeySpec(getModulus(), getPublicExponent(), getPrivateExponent(), getPrimeP(),
                getPrimeQ(), getPrimeExponentP(), getPrimeExponentQ(), getCrtCoefficient());
    }
}
