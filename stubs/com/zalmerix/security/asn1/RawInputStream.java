/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** Reads plain bytes, without DER headers, at the position of an ASN1InputStream. */
public class RawInputStream {
    private final ASN1InputStream in;

    public RawInputStream(ASN1InputStream in) {
        this.in = in;
    }

    public byte[] readBytes(int n) throws ASN1ParsingException {
        return in.readBytes(n);
    }
}
