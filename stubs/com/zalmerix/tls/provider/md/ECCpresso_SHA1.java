/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider.md;

/** SHA-1 of the toolkit's engine. */
public final class ECCpresso_SHA1 extends JDKDigest {
    public ECCpresso_SHA1() {
        super("SHA-1", "SHA");
    }
}
