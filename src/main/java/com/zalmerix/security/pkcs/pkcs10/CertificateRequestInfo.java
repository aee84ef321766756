/*
 * Represents the information part of a certification request: a version, a subject name and the
 * subject public key information, in that order. An instance comes empty for decoding, from
 * ready-made Name and SubjectPublicKeyInfo objects, or from a name string plus algorithm and key
 * bytes. Decoding reads all three fields, then rejects a nonzero version and any data left in the
 * stream.
 */
package com.zalmerix.security.pkcs.pkcs10;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1Integer;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.pkix.AlgorithmIdentifier;
import com.zalmerix.security.pkix.Name;
import com.zalmerix.security.pkix.SubjectPublicKeyInfo;

public class CertificateRequestInfo extends ASN1Sequence {
    private ASN1Integer version = new ASN1Integer(ASN1Integer.ZERO);
    private Name subject;
    private SubjectPublicKeyInfo keyInfo;

    public CertificateRequestInfo() {
        subject = new Name();
        keyInfo = new SubjectPublicKeyInfo();
    }

    public CertificateRequestInfo(Name subjectName, SubjectPublicKeyInfo publicKeyInfo) {
        subject = subjectName;
        keyInfo = publicKeyInfo;
    }

    /**
     * The declared ASN1ParsingException can come from building the Name from the string or the
     * SubjectPublicKeyInfo from the key bytes.
     */
    public CertificateRequestInfo(String subjectName, AlgorithmIdentifier algorithm, byte[] keyBytes) throws ASN1ParsingException {
        subject = new Name(subjectName);
        keyInfo = new SubjectPublicKeyInfo(algorithm, keyBytes);
    }

    public Name getSubject() {
        return subject;
    }

    public SubjectPublicKeyInfo getPublicKeyInfo() {
        return keyInfo;
    }

    public void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        version.decode(stream);
        subject.decode(stream);
        keyInfo.decode(stream);
        if(!version.toBigInteger().equals(ASN1Integer.ZERO))
          throw new ASN1ParsingException(Resources.getMessage("219"));
        // Content left after the public key information is refused with the message keyed 220, so
        // extra fields cause a failure instead of being ignored.
        if(!stream.eof())
          throw new ASN1ParsingException(Resources.getMessage("220"));
    }

    public void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        version.encode(stream);
        subject.encode(stream);
        keyInfo.encode(stream);
    }
}
