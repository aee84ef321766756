/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** A SEQUENCE whose fields are read and written by the subclass. */
public abstract class ASN1Sequence extends ASN1Type {
    public byte typeTag() {
        return 16;
    }

    protected boolean isConstructed() {
        return true;
    }
}
