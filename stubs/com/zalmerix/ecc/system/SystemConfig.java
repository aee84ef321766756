/* Stand-in for the TLS toolkit's crypto engine (not available), written from its callers; the JDK does the work. */
package com.zalmerix.ecc.system;

/** Engine-wide settings; the hash type used by DSA and ECDSA transforms. */
public final class SystemConfig {
    private static final SystemConfig config = new SystemConfig();
    private int hashType = 2;

    public static SystemConfig getConfig() {
        return config;
    }

    public synchronized int getHashType() {
        return hashType;
    }

    public synchronized void setHashType(int hashType) {
        this.hashType = hashType;
    }
}
