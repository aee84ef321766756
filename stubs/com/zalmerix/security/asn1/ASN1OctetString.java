/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** OCTET STRING. */
public class ASN1OctetString extends ASN1Type {
    private byte[] value;

    public ASN1OctetString() {
        value = new byte[0];
    }

    /** An octet string of size zero bytes. */
    public ASN1OctetString(int size) {
        value = new byte[size];
    }

    public ASN1OctetString(byte[] value) {
        this.value = value;
    }

    public byte typeTag() {
        return 4;
    }

    public byte[] toByteArray() {
        return value;
    }

    public int actualLength() {
        return value.length;
    }

    public void setBufferTo(byte[] value) {
        this.value = value;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        value = in.readBytes(in.available());
    }

    protected void encodeContents(ASN1OutputStream out) {
        out.write(value, 0, value.length);
    }
}
