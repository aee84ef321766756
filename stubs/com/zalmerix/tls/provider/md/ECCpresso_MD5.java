/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.md;

/** MD5 of the toolkit's engine. */
public final class ECCpresso_MD5 extends JDKDigest {
    public ECCpresso_MD5() {
        super("MD5", "MD5");
    }
}
