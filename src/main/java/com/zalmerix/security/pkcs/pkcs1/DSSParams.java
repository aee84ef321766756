/*
 * Holds DSA domain parameters p, q and g as three ASN.1 integers and converts them to and from the
 * JDK DSAParams type. An instance starts either with empty integers for decoding or with values
 * taken from BigIntegers or an existing DSAParams. encodeContents and decodeContents walk the
 * fields in the same p, q, g order, which keeps the two symmetric.
 */
package com.zalmerix.security.pkcs.pkcs1;

import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.spec.DSAParameterSpec;

public class DSSParams extends ASN1Sequence {
    ASN1Integer p;
    ASN1Integer q;
    ASN1Integer g;

    public DSSParams() {
        p = new ASN1Integer();
        q = new ASN1Integer();
        g = new ASN1Integer();
    }

    public DSSParams(BigInteger prime, BigInteger subPrime, BigInteger base) {
        p = new ASN1Integer(prime);
        q = new ASN1Integer(subPrime);
        g = new ASN1Integer(base);
    }

    public DSSParams(DSAParams params) {
        p = new ASN1Integer(params.getP());
        q = new ASN1Integer(params.getQ());
        g = new ASN1Integer(params.getG());
    }

    /**
     * Reads p, q and g in the order encodeContents writes them, so reordering either method breaks
     * round trips.
     */
    protected void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        p.decode(stream);
        q.decode(stream);
        g.decode(stream);
    }

    protected void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        p.encode(stream);
        q.encode(stream);
        g.encode(stream);
    }

    public BigInteger getP() {
        return p.toBigInteger();
    }

    public BigInteger getQ() {
        return q.toBigInteger();
    }

    public BigInteger getG() {
        return g.toBigInteger();
    }

    /**
     * Builds a new DSAParameterSpec, which implements DSAParams, from the current field values on
     * each call.
     */
    public DSAParams getParams() {
        return new DSAParameterSpec(getP(), getQ(), getG());
    }
}
