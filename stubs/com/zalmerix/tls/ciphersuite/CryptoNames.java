/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.ciphersuite;

/** Marks the classes that work with the toolkit's algorithm names; the callers use none of its constants. */
public interface CryptoNames {
}
