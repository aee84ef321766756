/*
 * Models a certificate as a to-be-signed part, a signature algorithm identifier and a signature
 * bit string, with getters that delegate to the to-be-signed part. Decoding also captures the
 * exact bytes read for the to-be-signed part; getSignedData returns them and encodeContents writes
 * them back instead of re-encoding, so a decoded certificate is written out with the same
 * to-be-signed bytes that were read.
 */
package com.zalmerix.security.pkix;

import com.zalmerix.locale.Resources;
import com.zalmerix.security.asn1.ASN1BitString;
import com.zalmerix.security.asn1.ASN1EncodingException;
import com.zalmerix.security.asn1.ASN1InputStream;
import com.zalmerix.security.asn1.ASN1OutputStream;
import com.zalmerix.security.asn1.ASN1ParsingException;
import com.zalmerix.security.asn1.ASN1Sequence;

import java.math.BigInteger;

public class Certificate extends ASN1Sequence {
    private TBSCertificate tbsCertificate = new TBSCertificate();
    private AlgorithmIdentifier sigAlgId = new AlgorithmIdentifier();
    private ASN1BitString signature = new ASN1BitString();
    /**
     * Null until decodeContents runs; once set it takes precedence over tbsCertificate when
     * encoding.
     */
    private byte [] rawTBSCertificate = null;

    public byte[] getSignedData() { return rawTBSCertificate; }
    public TBSCertificate getTBSCertificate() { return tbsCertificate; }
    public int getVersion() { return tbsCertificate.getVersion(); }
    public BigInteger getSerialNumber() {
        return tbsCertificate.getSerialNumber();
    }
    public AlgorithmIdentifier getSignatureAlgorithmId() { return sigAlgId; }
    public byte[] getSignatureBytes() { return signature.toByteArray(); }
    public String getSignatureAlgorithm() { return sigAlgId.getAlgorithm(); }
    public String getSignatureAlgOID() { return sigAlgId.getOID().toString(); }

    public Name getIssuer() {
        return tbsCertificate.getIssuer();
    }

    public Name getSubject() {
        return tbsCertificate.getSubject();
    }

    public Validity getValidity() {
        return tbsCertificate.getValidity();
    }

    public SubjectPublicKeyInfo getPublicKeyInfo() {
        return tbsCertificate.getPublicKeyInfo();
    }

    public Extensions getExtensions() {
        return tbsCertificate.getExtensions();
    }

    /**
     * Builds six lines, each a localized label followed by a value and the platform line
     * separator; every getter result is dereferenced, so the certificate must be decoded or fully
     * populated first.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String serial = getSerialNumber().toString();
        String issuer = getIssuer().toString();
        String subject = getSubject().toString();
        String notBefore = getValidity().getStart().getTime().toString();
        String notAfter =
            getValidity().getExpiration().getTime().toString();
        String sigAlg = getSignatureAlgorithm();
        String newLine = System.getProperty("line.separator");
        buf.append(Resources.getMessage("177") + " " + serial + newLine);
        buf.append(Resources.getMessage("178") + issuer + newLine);
        buf.append(Resources.getMessage("179") + subject + newLine);
        buf.append(Resources.getMessage("180") + notBefore + newLine);
        buf.append(Resources.getMessage("181") + notAfter + newLine);
        buf.append(Resources.getMessage("182") + sigAlg + newLine);

        return buf.toString();
    }


    /**
       Decodes the certificate, keeping the raw bytes of the
       TBSCertificate as they were read.

       @param in is the input stream the data will be read from
       @see com.zalmerix.security.asn1.ASN1Type#decodeContents
    **/
    protected void decodeContents(ASN1InputStream in)
        throws ASN1ParsingException {
        // Byte keeping is switched off and on again just before the to-be-signed part and off
        // right after its bytes are taken, so the captured bytes cover exactly that element and
        // the signature fields are read without keeping.
        in.disableKeepReadBytes();
        in.enableKeepReadBytes();
        tbsCertificate.decode(in);

        rawTBSCertificate = in.getKeptBytes();
        in.disableKeepReadBytes();
        sigAlgId.decode(in);
        signature.decode(in);
    }

    protected void encodeContents(ASN1OutputStream out)
        throws ASN1EncodingException {
        // While rawTBSCertificate is set, changes made to tbsCertificate after decoding are not
        // written, because the stored bytes are copied out as they are.
        if (rawTBSCertificate != null) {
            out.write(rawTBSCertificate, 0, rawTBSCertificate.length);
        } else {
            tbsCertificate.encode(out);
        }
        sigAlgId.encode(out);
        signature.encode(out);
    }
}
