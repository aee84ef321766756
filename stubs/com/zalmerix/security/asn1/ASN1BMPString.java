/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** BMPString. */
public class ASN1BMPString extends ASN1String {
    public byte typeTag() {
        return 30;
    }

    protected Charset charset() {
        return StandardCharsets.UTF_16BE;
    }
}
