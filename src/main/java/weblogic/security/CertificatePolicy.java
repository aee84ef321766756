package weblogic.security;

/** A policy of a certificate's certificatePolicies extension: its OID and qualifiers. */
public final class CertificatePolicy {
    private final String id;
    private final CertificatePolicyQualifier[] qualifiers;

    public CertificatePolicy(String id, CertificatePolicyQualifier[] qualifiers) {
        this.id = id;
        this.qualifiers = qualifiers;
    }

    public String getID() {
        return id;
    }

    public CertificatePolicyQualifier[] getPolicyQualifiers() {
        return qualifiers;
    }
}
