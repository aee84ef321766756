/* Stand-in for the TLS toolkit's certificate support (not available), written from its callers. */
package com.zalmerix.security.cert.internal.x509;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Tells whether a chain allows server gated cryptography: 0 no, 1 through the step-up key purpose
 * (2.16.840.1.113730.4.1), 2 through the SGC key purpose (1.3.6.1.4.1.311.10.3.3), found in the
 * extended key usage of any certificate of the chain.
 */
public class ServerGatedCryptoCert {
    private final X509Certificate[] chain;

    public ServerGatedCryptoCert(X509Certificate[] chain) {
        this.chain = chain;
    }

    public int getSGCCertificateType() {
        if (chain == null)
            return 0;
        for (int i = 0; i < chain.length; i++) {
            List purposes;
            try {
                purposes = chain[i].getExtendedKeyUsage();
            } catch (CertificateParsingException e) {
                continue;
            }
            if (purposes == null)
                continue;
            if (purposes.contains("2.16.840.1.113730.4.1"))
                return 1;
            if (purposes.contains("1.3.6.1.4.1.311.10.3.3"))
                return 2;
        }
        return 0;
    }
}
