/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** TeletexString. */
public class ASN1TeletextString extends ASN1String {
    public byte typeTag() {
        return 20;
    }

    protected Charset charset() {
        return StandardCharsets.ISO_8859_1;
    }
}
