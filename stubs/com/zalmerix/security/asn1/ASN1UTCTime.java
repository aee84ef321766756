/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/** UTCTime, YYMMDDhhmm[ss]Z or with a +hhmm / -hhmm offset; years below 50 are 20xx. */
public class ASN1UTCTime extends ASN1Time {
    public byte typeTag() {
        return 23;
    }

    protected int yearDigits() {
        return 2;
    }
}
