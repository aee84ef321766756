/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** GeneralizedTime, YYYYMMDDhhmm[ss[.fff]]Z or with an offset. */
public class ASN1GeneralizedTime extends ASN1Time {
    public byte typeTag() {
        return 24;
    }

    protected int yearDigits() {
        return 4;
    }
}
