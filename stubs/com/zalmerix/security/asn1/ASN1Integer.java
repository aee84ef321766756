/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.math.BigInteger;

/** INTEGER. */
public class ASN1Integer extends ASN1Type {
    public static final BigInteger ZERO = BigInteger.ZERO;

    private BigInteger value;

    public ASN1Integer() {
        value = ZERO;
    }

    public ASN1Integer(BigInteger value) {
        this.value = value;
    }

    public ASN1Integer(int value) {
        this.value = BigInteger.valueOf(value);
    }

    public byte typeTag() {
        return 2;
    }

    public BigInteger toBigInteger() {
        return value;
    }

    /** The two's complement contents octets. */
    public byte[] toByteArray() {
        return value.toByteArray();
    }

    /** Equal to another ASN1Integer or a BigInteger of the same value. */
    public boolean equals(Object o) {
        if (o instanceof ASN1Integer)
            return value.equals(((ASN1Integer) o).value);
        if (o instanceof BigInteger)
            return value.equals(o);
        return false;
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        return value.toString();
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        byte[] b = in.readBytes(in.available());
        if (b.length == 0)
            throw new ASN1ParsingException("Empty INTEGER");
        value = new BigInteger(b);
    }

    protected void encodeContents(ASN1OutputStream out) {
        byte[] b = value.toByteArray();
        out.write(b, 0, b.length);
    }
}
