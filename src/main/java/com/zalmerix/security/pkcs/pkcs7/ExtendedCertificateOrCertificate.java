package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.security.asn1.ASN1Choice;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.pkix.Certificate;

/**
   ExtendedCertificateOrCertificate ::= CHOICE
   {
   certificate -- x509
   Certificate,
   extendedCertificate --indirect reference to an X.509 certificate with explicit
   length --
   [0] EXPLICIT ExtendedCertificate, v1
   .. }
**/
public class ExtendedCertificateOrCertificate extends ASN1Choice {
    //private instance members
    private Certificate cert = new Certificate();

    /**
     * Only the certificate alternative is handled, so the choice always reports the tag of the
     * X.509 certificate.
     */
    public byte typeTag() { return cert.tag(); }
    public Certificate getCertificate() { return cert; }

    protected void decodeContents(ASN1InputStream ber)
        throws ASN1ParsingException {
        // Input in the extendedCertificate [0] form is not accepted here; only a plain Certificate
        // is read.
        cert.decode(ber);
    }

    protected void encodeContents(ASN1OutputStream ber)
        throws ASN1EncodingException {
        cert.encode(ber);
     }
}
