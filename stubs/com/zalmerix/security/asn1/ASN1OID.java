/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;

/** OBJECT IDENTIFIER, held in dotted form. */
public class ASN1OID extends ASN1Type {
    private String oid;

    public ASN1OID() {
    }

    public ASN1OID(String oid) throws ASN1ParsingException {
        if (oid == null)
            throw new ASN1ParsingException("No object identifier");
        toContents(oid);
        this.oid = oid;
    }

    public byte typeTag() {
        return 6;
    }

    public String toString() {
        return oid;
    }

    public boolean equals(Object o) {
        if (o instanceof ASN1OID)
            return oid != null && oid.equals(((ASN1OID) o).oid);
        if (o instanceof String)
            return o.equals(oid);
        return false;
    }

    public int hashCode() {
        return oid == null ? 0 : oid.hashCode();
    }

    private static byte[] toContents(String oid) throws ASN1ParsingException {
        String[] parts = oid.split("\\.");
        if (parts.length < 2)
            throw new ASN1ParsingException("Bad object identifier: " + oid);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BigInteger first = new BigInteger(parts[0]).multiply(BigInteger.valueOf(40))
                .add(new BigInteger(parts[1]));
            writeBase128(first, out);
            for (int i = 2; i < parts.length; i++)
                writeBase128(new BigInteger(parts[i]), out);
            return out.toByteArray();
        } catch (NumberFormatException e) {
            throw new ASN1ParsingException("Bad object identifier: " + oid);
        }
    }

    private static void writeBase128(BigInteger v, ByteArrayOutputStream out) {
        if (v.signum() < 0)
            throw new NumberFormatException();
        int groups = Math.max(1, (v.bitLength() + 6) / 7);
        for (int g = groups - 1; g >= 0; g--) {
            int b = v.shiftRight(7 * g).intValue() & 0x7f;
            out.write(g == 0 ? b : (b | 0x80));
        }
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        byte[] b = in.readBytes(in.available());
        if (b.length == 0 || (b[b.length - 1] & 0x80) != 0)
            throw new ASN1ParsingException("Bad OBJECT IDENTIFIER");
        StringBuffer s = new StringBuffer();
        BigInteger v = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < b.length; i++) {
            v = v.shiftLeft(7).or(BigInteger.valueOf(b[i] & 0x7f));
            if ((b[i] & 0x80) == 0) {
                if (first) {
                    int x = v.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : v.intValue() / 40;
                    s.append(x).append('.').append(v.subtract(BigInteger.valueOf(40L * x)));
                    first = false;
                } else {
                    s.append('.').append(v);
                }
                v = BigInteger.ZERO;
            }
        }
        oid = s.toString();
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        if (oid == null)
            throw new ASN1EncodingException("No object identifier");
        try {
            byte[] b = toContents(oid);
            out.write(b, 0, b.length);
        } catch (ASN1ParsingException e) {
            throw new ASN1EncodingException(e.getMessage());
        }
    }
}
