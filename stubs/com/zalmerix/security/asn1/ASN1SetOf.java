/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** SET OF: like SEQUENCE OF with the SET tag. */
public class ASN1SetOf extends ASN1SequenceOf {
    public ASN1SetOf(ASN1Type prototype) {
        super(prototype);
    }

    public byte typeTag() {
        return 17;
    }
}
