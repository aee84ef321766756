/*
 * Formats SSL log lines and writes them at info level to one shared log named "SSL", and holds the
 * debugEaten flag read from a system property. Each certificate chain refusal goes through warn,
 * which adds the peer's address, so all refusal lines share one shape.
 */
package weblogic.security.utils;

import javax.net.ssl.SSLSocket;

import weblogic.logging.LogOutputStream;

/** The server's SSL log messages and settings. */
public final class SSLSetup {
    private static final LogOutputStream log = new LogOutputStream("SSL");
    /**
     * False until setDebugEaten runs; later changes to the system property are not seen until it
     * is called again.
     */
    private static boolean debugEaten;

    private SSLSetup() {
    }

    /** Reads weblogic.security.SSL.debugEaten: whether exceptions handled by the toolkit are logged. */
    public static void setDebugEaten() {
        // Boolean.getBoolean is true only when the property is set to "true", ignoring case; unset
        // or any other value gives false.
        debugEaten = Boolean.getBoolean("weblogic.security.SSL.debugEaten");
    }

    public static boolean isDebugEaten() {
        return debugEaten;
    }

    private static String peer(SSLSocket s) {
        // A null socket prints as "peer"; an unconnected socket's null address prints as "null"
        // through String.valueOf.
        return s == null ? "peer" : String.valueOf(s.getInetAddress());
    }

    private static void warn(SSLSocket s, String msg) {
        log.info("Certificate chain from " + peer(s) + " refused: " + msg);
    }

    public static void logAlertReceivedFromPeer(SSLSocket s, int alert) {
        log.info("Alert " + alert + " received from " + peer(s));
    }

    public static void logCertificateChainAlgKeyUsageFailure(SSLSocket s) {
        warn(s, "the key usage does not allow the key exchange");
    }

    public static void logCertificateChainCertSignKeyUsageFailure(SSLSocket s) {
        warn(s, "a CA certificate may not sign certificates");
    }

    public static void logCertificateChainCheckKeyUsageFailure(SSLSocket s) {
        warn(s, "the key usage could not be checked");
    }

    public static void logCertificateChainNotACaConstraintsFailure(SSLSocket s) {
        warn(s, "a certificate that signs another is not a CA");
    }

    public static void logCertificateChainPathLenExceededConstraintsFailure(SSLSocket s) {
        warn(s, "the chain is longer than a CA's path length allows");
    }

    public static void logCertificateChainConstraintsStrictNonCriticalFailure(SSLSocket s) {
        warn(s, "a CA certificate's basic constraints are not critical");
    }

    public static void logCertificateChainMissingConstraintsFailure(SSLSocket s) {
        warn(s, "a CA certificate has no basic constraints");
    }

    public static void logCertificateChainUnrecognizedExtensionFailure(SSLSocket s, String oid) {
        warn(s, "unrecognized critical extension " + oid);
    }

    public static void logCertificatePolicyIdDoesntExistIntheList(SSLSocket s, String id) {
        warn(s, "certificate policy " + id + " is not allowed");
    }

    public static void logPolicyQualifierIdNotCPS(SSLSocket s, String id) {
        warn(s, "policy qualifier " + id + " is not a CPS pointer");
    }

    /**
     * The trust key store settings of a server, which a process started for it needs to trust the
     * same peers. The SSL configuration of this server holds no trust key store, so there are
     * none.
     */
    public static java.util.Properties getSSLTrustProperties(weblogic.management.configuration.ServerMBean server) {
        // A new empty Properties on each call, so a caller may add to it without affecting other
        // callers.
        return new java.util.Properties();
    }
}
