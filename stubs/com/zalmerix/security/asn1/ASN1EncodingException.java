/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** Thrown when an ASN.1 value can not be DER encoded. */
public class ASN1EncodingException extends Exception {
    public ASN1EncodingException() {
    }

    public ASN1EncodingException(String msg) {
        super(msg);
    }
}
