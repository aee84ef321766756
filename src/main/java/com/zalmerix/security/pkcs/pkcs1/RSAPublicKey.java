/*
 * Represents an RSA public key as a sequence of two integers, the modulus and then the public
 * exponent, built either from BigIntegers or empty for decodeContents to fill.
 */
package com.zalmerix.security.pkcs.pkcs1;

import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.math.BigInteger;

public class RSAPublicKey extends ASN1Sequence {
    ASN1Integer n;
    ASN1Integer e;

    public RSAPublicKey() {
        n = new ASN1Integer();
        e = new ASN1Integer();
    }

    public RSAPublicKey(BigInteger modulus, BigInteger publicExponent) {
        n = new ASN1Integer(modulus);
        e = new ASN1Integer(publicExponent);
    }

    public BigInteger getModulus() {
        return n.toBigInteger();
    }

    public BigInteger getPublicExponent() {
        return e.toBigInteger();
    }

    /**
     * Reads the modulus before the exponent, matching encodeContents. No check is made on their
     * values or on any data left afterward.
     */
    public void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        n.decode(stream);
        e.decode(stream);
    }

    public void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        n.encode(stream);
        e.encode(stream);
    }
}
