/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** PrintableString. */
public class ASN1PrintableString extends ASN1String {
    public byte typeTag() {
        return 19;
    }

    protected Charset charset() {
        return StandardCharsets.US_ASCII;
    }

    protected boolean allowed(char c) {
        return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
            || " '()+,-./:=?".indexOf(c) >= 0;
    }
}
