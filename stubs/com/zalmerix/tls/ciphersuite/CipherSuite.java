/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.ciphersuite;

import java.io.Serializable;

/**
 * A cipher suite: its tag, name, key agreement and certificate type, bulk cipher and MAC.
 * Key agreement codes: 1 DH_anon, 2 DHE_DSS, 3 DHE_DSS_EXPORT, 4 DHE_DSS_EXPORT1024, 5 ECDH_ECDSA,
 * 6 RSA, 7 RSA_EXPORT, 8 RSA_EXPORT1024, 9 DH_anon_EXPORT, 10 DHE_RSA, 11 DHE_RSA_EXPORT,
 * 12 ECDH_RSA.
 */
public final class CipherSuite implements Serializable {
    private final int tag;
    private final String description;
    private final int keyAgreement;
    private final String certificateType;
    private final String cipher;
    private final int keyLength;
    private final int exportKeyLength;
    private final int ivLength;
    private final String mac;
    private final boolean exportable;

    /**
     * @param cipher RC4, DES, DESede, AES or NULL
     * @param keyLength key bytes of the cipher
     * @param exportKeyLength secret key bytes of an export suite (0 for others)
     */
    CipherSuite(int tag, String description, int keyAgreement, String certificateType, String cipher,
            int keyLength, int exportKeyLength, int ivLength, String mac, boolean exportable) {
        this.tag = tag;
        this.description = description;
        this.keyAgreement = keyAgreement;
        this.certificateType = certificateType;
        this.cipher = cipher;
        this.keyLength = keyLength;
        this.exportKeyLength = exportKeyLength;
        this.ivLength = ivLength;
        this.mac = mac;
        this.exportable = exportable;
    }

    public int getTag() {
        return tag;
    }

    public String getDescription() {
        return description;
    }

    public int getKeyAgreementAlgorithm() {
        return keyAgreement;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public String getCipherAlgorithm() {
        return cipher;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public int getExportKeyLength() {
        return exportKeyLength;
    }

    public int getIVLength() {
        return ivLength;
    }

    public String getMacAlgorithm() {
        return mac;
    }

    public int getMacLength() {
        return mac.equals("MD5") ? 16 : mac.equals("SHA") ? 20 : 0;
    }

    public boolean isExportable() {
        return exportable;
    }

    /** Equal to a suite with the same tag, or to its name. */
    public boolean equals(Object o) {
        if (o instanceof CipherSuite)
            return tag == ((CipherSuite) o).tag;
        if (o instanceof String)
            return description.equals(o);
        return false;
    }

    public int hashCode() {
        return tag;
    }

    public String toString() {
        return description;
    }
}
