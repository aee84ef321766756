package com.zalmerix.security.pkcs.pkcs7;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.asn1.ASN1Tag;
import com.zalmerix.security.pkix.Certificate;

import java.util.Vector;

/**
   SignedData ::= SEQUENCE {
   version INTEGER,
   digestAlgorithms DigestAlgorithmIdentifiers,
   contentInfo ContentInfo,
   certificates
   [0] IMPLICIT ExtendedCertificatesAndCertificates OPTIONAL,
   crls
   [1] IMPLICIT CertificateRevocationLists OPTIONAL,
   signerInfos SignerInfos }
**/
public class SignedData extends ASN1Sequence {
    //constants
    public static final byte CERTIFICATES_TAG = ASN1Tag.getImplicitTag((byte)0);
    /**
     * This tag is only compared against, never decoded, because CRLs are rejected during parsing.
     */
    public static final byte CRLS_TAG = ASN1Tag.getImplicitTag((byte)1);

    //private instance members
    private ASN1Integer version = new ASN1Integer();
    private DigestAlgorithmIdentifiers digestAlgIds =
        new DigestAlgorithmIdentifiers();
    private ContentInfo contentInfo = new ContentInfo();
    /**
     * This field is built in the constructor so that the implicit [0] tag is in place before any
     * decode runs.
     */
    private ExtendedCertificatesAndCertificates certificates;
    private SignerInfos signerInfos = new SignerInfos();

    public SignedData() {
        certificates = new ExtendedCertificatesAndCertificates();
        certificates.setImplicitTag(CERTIFICATES_TAG);
    }

    public ContentInfo getContentInfo() { return contentInfo; }

    /**
       Returns the certificates as a vector - null values are ignored.
    **/
    public Vector getCertificates() {
        Vector certVector = new Vector();
        // Every item is cast to ExtendedCertificateOrCertificate, so the set must hold only that
        // type.
        for (int i=0; i<certificates.size(); i++) {
            ExtendedCertificateOrCertificate cert =
                (ExtendedCertificateOrCertificate)certificates.getItem(i);
            Certificate x509 = cert.getCertificate();
            if (x509 != null)
                certVector.addElement(x509);
        }

        return certVector;
    }

    /**
       Decodes the signed data; CRLs are not supported.

       @param ber is the input stream the data will be read from
       @see com.zalmerix.security.asn1.ASN1Type#decodeContents
    **/
    protected void decodeContents(ASN1InputStream ber)
        throws ASN1ParsingException {
        version.decode(ber);
        digestAlgIds.decode(ber);
        contentInfo.decode(ber);

        // Each optional field is detected by peeking at the next tag, which leaves the stream
        // unchanged when the field is absent.
        int nextTag = ber.peekTag();
        if (nextTag == CERTIFICATES_TAG) {
            certificates.decode(ber);
            // The tag is peeked again after certificates, so a CRL set that follows them is still
            // caught.
            nextTag = ber.peekTag();
        }

        // Data that carries CRLs is rejected outright rather than skipped, so signerInfos are
        // never reached.
        if (nextTag == CRLS_TAG)
            throw new ASN1ParsingException(Resources.getMessage("226"));

        signerInfos.decode(ber);
    }

    /**
       Throws an exception - not currently implemented.

       @param ber is the output stream the data will be written to
       @exception ASN1EncodingException in all cases.
       @see com.zalmerix.security.asn1.ASN1Type#encodeContents
    **/
    protected void encodeContents(ASN1OutputStream ber)
        throws ASN1EncodingException {
        // SignedData can only be read; any attempt to encode it, including through ContentInfo,
        // fails.
        throw new ASN1EncodingException(Resources.getMessage("227"));
    }
}
