package weblogic.security;

/** A policy qualifier of a certificate policy, named by its OID. */
public final class CertificatePolicyQualifier {
    private final String id;

    public CertificatePolicyQualifier(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }
}
