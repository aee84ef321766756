/* Stand-in for the TLS toolkit's PKCS structures (not available), written from their callers. */
package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.security.asn1.ASN1SetOf;

/** ExtendedCertificatesAndCertificates ::= SET OF ExtendedCertificateOrCertificate. */
public class ExtendedCertificatesAndCertificates extends ASN1SetOf {
    public ExtendedCertificatesAndCertificates() {
        super(new ExtendedCertificateOrCertificate());
    }
}
