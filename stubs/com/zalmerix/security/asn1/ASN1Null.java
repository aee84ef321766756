/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** NULL. */
public class ASN1Null extends ASN1Type {
    public byte typeTag() {
        return 5;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        if (in.available() != 0)
            throw new ASN1ParsingException("NULL with contents");
    }

    protected void encodeContents(ASN1OutputStream out) {
    }
}
