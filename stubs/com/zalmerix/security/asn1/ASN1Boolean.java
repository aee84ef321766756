/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** BOOLEAN. */
public class ASN1Boolean extends ASN1Type {
    private boolean value;

    public ASN1Boolean() {
    }

    public ASN1Boolean(boolean value) {
        this.value = value;
    }

    public byte typeTag() {
        return 1;
    }

    public boolean toBoolean() {
        return value;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        byte[] b = in.readBytes(in.available());
        if (b.length != 1)
            throw new ASN1ParsingException("BOOLEAN must be one byte");
        value = b[0] != 0;
    }

    protected void encodeContents(ASN1OutputStream out) {
        out.write(value ? 0xff : 0);
    }
}
