/* Stand-in for the TLS toolkit's PKCS structures (not available), written from their callers. */
package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.security.asn1.ASN1SetOf;
import com.zalmerix.security.pkix.AlgorithmIdentifier;

/** DigestAlgorithmIdentifiers ::= SET OF AlgorithmIdentifier. */
public class DigestAlgorithmIdentifiers extends ASN1SetOf {
    public DigestAlgorithmIdentifiers() {
        super(new AlgorithmIdentifier());
    }
}
