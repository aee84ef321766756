/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** BIT STRING; toByteArray gives the bits without the unused-bits octet. */
public class ASN1BitString extends ASN1Type {
    private byte[] bits;
    private int unusedBits;

    public ASN1BitString() {
        bits = new byte[0];
    }

    public ASN1BitString(byte[] bits) {
        this.bits = bits;
    }

    public byte typeTag() {
        return 3;
    }

    public byte[] toByteArray() {
        return bits;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        byte[] b = in.readBytes(in.available());
        if (b.length == 0 || (b[0] & 0xff) > 7)
            throw new ASN1ParsingException("Bad BIT STRING");
        unusedBits = b[0];
        bits = new byte[b.length - 1];
        System.arraycopy(b, 1, bits, 0, bits.length);
    }

    protected void encodeContents(ASN1OutputStream out) {
        out.write(unusedBits);
        out.write(bits, 0, bits.length);
    }
}
