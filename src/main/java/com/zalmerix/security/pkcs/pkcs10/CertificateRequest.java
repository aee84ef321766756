/*
 * Represents a certification request as a sequence of the request info, the signature algorithm
 * identifier and the signature bits. Decoding fills the three parts in place in that order, and
 * encoding writes them in the same order. The getters hand back the held objects, so changes made
 * through them show up in the next encoding.
 */
package com.zalmerix.security.pkcs.pkcs10;

import com.zalmerix.security.asn1.ASN1BitString;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;
import com.zalmerix.security.pkix.AlgorithmIdentifier;

public class CertificateRequest extends ASN1Sequence {
    private CertificateRequestInfo info;
    private AlgorithmIdentifier algId;
    private ASN1BitString signature;

    public CertificateRequest() {
        info = new CertificateRequestInfo();
        algId = new AlgorithmIdentifier();
        signature = new ASN1BitString();
    }

    /**
     * The info and algorithm objects are stored as given rather than copied, so the caller shares
     * them with this request.
     */
    public CertificateRequest(CertificateRequestInfo requestInfo, AlgorithmIdentifier algorithm, byte[] signatureBytes) {
        info = requestInfo;
        algId = algorithm;
        signature = new ASN1BitString(signatureBytes);
    }

    public CertificateRequestInfo getCertificateRequestInfo() {
        return info;
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return algId;
    }

    public byte[] getSignature() {
        return signature.toByteArray();
    }

    public void decodeContents(ASN1InputStream stream) throws ASN1ParsingException {
        info.decode(stream);
        algId.decode(stream);
        signature.decode(stream);
    }

    public void encodeContents(ASN1OutputStream stream) throws ASN1EncodingException {
        info.encode(stream);
        algId.encode(stream);
        signature.encode(stream);
    }
}
