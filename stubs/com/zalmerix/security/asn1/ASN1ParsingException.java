/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** Thrown when DER input can not be decoded into the expected ASN.1 type. */
public class ASN1ParsingException extends Exception {
    public ASN1ParsingException() {
    }

    public ASN1ParsingException(String msg) {
        super(msg);
    }
}
