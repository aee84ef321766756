package weblogic.security;

/** A policy qualifier: its OID and DER encoded qualifier. */
public final class CertificatePolicyQualifier {
    private final String id;
    private final byte[] qualifier;

    public CertificatePolicyQualifier(String id, byte[] qualifier) {
        this.id = id;
        this.qualifier = qualifier;
    }

    public String getID() {
        return id;
    }

    public byte[] getQualifier() {
        return qualifier;
    }
}
