// Small replacement for the COM bridge's settings reader (bundled outside library, missing here),
// written from its callers: each setting is a system property under "bridge.".
package com.lantelio.jintegra;

final class Capabilities {
    private Capabilities() {
    }

    static boolean useOldUuidFormat() {
        return Boolean.getBoolean("bridge.oldUuidFormat");
    }

    static boolean useMainThreadGroup() {
        return Boolean.getBoolean("bridge.mainThreadGroup");
    }

    static boolean isBatchRelease() {
        return Boolean.getBoolean("bridge.batchRelease");
    }

    /** Credentials for NTLM authentication as "domain\\user:password", or null. */
    static String getNtlmCredentials() {
        return System.getProperty("bridge.ntlmCredentials");
    }

    static long getIdleThreadTimeout() {
        return Long.getLong("bridge.idleThreadTimeout", 60000L).longValue();
    }
}
