/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** IA5String. */
public class ASN1IA5String extends ASN1String {
    public byte typeTag() {
        return 22;
    }

    protected Charset charset() {
        return StandardCharsets.US_ASCII;
    }

    protected boolean allowed(char c) {
        return c < 128;
    }
}
