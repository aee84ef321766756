/*
 * Parses the DER of a certificate's certificatePolicies extension into CertificatePolicy objects,
 * reusing one ASN1Header for every element. Each nested SEQUENCE is read as a header, and its body
 * is copied into its own ByteArrayInputStream; the loops then walk that stream until it is empty.
 * Any IOException from the ASN.1 readers is reported to the caller as a
 * CertificateParsingException.
 */
package com.bea.sslplus.extensions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Vector;

import weblogic.security.ASN1.ASN1Header;
import weblogic.security.ASN1.ASN1Utils;
import weblogic.security.CertificatePolicy;
import weblogic.security.CertificatePolicyQualifier;

/**
 * Reads a certificate's certificatePolicies extension (2.5.29.32):
 * SEQUENCE OF PolicyInformation { policyIdentifier OID, policyQualifiers SEQUENCE OF
 * PolicyQualifierInfo { policyQualifierId OID, qualifier ANY } OPTIONAL }; a qualifier is kept by
 * its ID.
 */
public final class CertificatePoliciesImpl {
    private CertificatePoliciesImpl() {
    }

    /** The policies, or null when the certificate has no such extension. */
    public static CertificatePolicy[] getPolicies(X509Certificate cert) throws CertificateParsingException {
        // The JDK returns the extension value still wrapped in its DER OCTET STRING, which is why
        // the first header read below skips that wrapper rather than a policy.
        byte[] ext = cert.getExtensionValue("2.5.29.32");
        if (ext == null)
            return null;
        try {
            ByteArrayInputStream in = new ByteArrayInputStream(ext);
            ASN1Header head = new ASN1Header();
            head.input(in); // OCTET STRING around the extension value
            head.input(in); // SEQUENCE OF PolicyInformation
            // Reading the body into a separate stream limits the loop to this SEQUENCE, so any
            // bytes after it in ext are never looked at.
            ByteArrayInputStream policies = new ByteArrayInputStream(head.readBody(in));
            Vector result = new Vector();
            while (policies.available() > 0) {
                head.input(policies);
                // Each PolicyInformation gets its own stream, so available() on it afterwards
                // tells whether the optional policyQualifiers follows the OID.
                ByteArrayInputStream info = new ByteArrayInputStream(head.readBody(policies));
                head.input(info);
                String id = oid(ASN1Utils.inputASN1ObjectID(head, info));
                Vector quals = new Vector();
                // An empty remainder means policyQualifiers is absent; the policy is then kept
                // with a zero-length qualifier array, not null.
                if (info.available() > 0) {
                    head.input(info);
                    ByteArrayInputStream qs = new ByteArrayInputStream(head.readBody(info));
                    while (qs.available() > 0) {
                        head.input(qs);
                        // Bytes after the qualifier ID stay unread in q, which is discarded, so
                        // the qualifier's contents never shift the position in qs.
                        ByteArrayInputStream q = new ByteArrayInputStream(head.readBody(qs));
                        head.input(q);
                        String qid = oid(ASN1Utils.inputASN1ObjectID(head, q));
                        quals.addElement(new CertificatePolicyQualifier(qid));
                    }
                }
                CertificatePolicyQualifier[] qa = new CertificatePolicyQualifier[quals.size()];
                quals.copyInto(qa);
                result.addElement(new CertificatePolicy(id, qa));
            }
            CertificatePolicy[] out = new CertificatePolicy[result.size()];
            result.copyInto(out);
            return out;
        } catch (IOException e) {
            // Malformed or truncated DER that the readers report as IOException surfaces as a
            // parsing error of the certificate.
            throw new CertificateParsingException("Bad certificatePolicies extension: " + e.getMessage());
        }
    }

    private static String oid(int[] parts) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0)
                s.append('.');
            s.append(parts[i]);
        }
        return s.toString();
    }
}
