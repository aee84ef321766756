/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.interfaces;

public interface ECPrivateKey extends ECKey {
}
