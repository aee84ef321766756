package com.bea.sslplus;

import com.bea.utils.misc.ProcessException;
import com.bea.utils.misc.ProcessManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.net.ssl.SSLSocket;

import weblogic.security.utils.SSLIOContext;
import weblogic.security.utils.SSLSetup;
import weblogic.version;

/**
 * The server's side of the TLS toolkit: licence check, debug output, the choice of JCE
 * implementations and the registry of SSL I/O contexts.
 */
public final class WeblogicHandler {
    public static final int DEBUG_ERROR = 1;
    public static final int DEBUG_WARN = 2;
    public static final int DEBUG_INFO = 3;

    /** Trust status bits reported by the certificate chain validation. */
    private static final String[] TRUST_STATUS_NAMES = {
        "INCOMPLETE_CHAIN",       // 0x01 chain does not link up, or no chain
        "EXPIRED_CERTIFICATE",    // 0x02 a certificate is not valid now
        "UNKNOWN_CA",             // 0x04
        "SIGNATURE_CHECK_FAILED", // 0x08 a certificate is not signed by the next one
        "NO_TRUSTED_ROOT",        // 0x10 chain could not be completed up to a trusted certificate
        "HOSTNAME_MISMATCH",      // 0x20
        "VALIDATION_FAILED",      // 0x40 refused by the server's truster
    };

    private static final Set contexts = Collections.synchronizedSet(new HashSet());

    private WeblogicHandler() {
    }

    /**
     * The TLS toolkit may only be used under a licence for the server's SSL component; without
     * one this throws a SecurityException.
     */
    public static void checkLicense() {
        Properties props = new Properties();
        String[] info = version.getPLInfo();
        props.put("product", info[0]);
        props.put("release", info[1]);
        props.put("component", "SSL");
        try {
            ProcessManager.memCheck(props);
        } catch (ProcessException e) {
            debugEaten(e);
            throw new SecurityException("No license for the SSL component: " + e.getMessage());
        }
    }

    private static int debugLevel() {
        try {
            if (Boolean.getBoolean("ssl.debug") || Boolean.getBoolean("weblogic.security.SSL.verbose")
                || Boolean.getBoolean("weblogic.security.ssl.verbose"))
                return DEBUG_INFO;
        } catch (SecurityException e) {
        }
        return 0;
    }

    public static boolean isDebugEnabled(int level) {
        return level <= debugLevel();
    }

    public static void debug(int level, String msg, Exception e) {
        if (!isDebugEnabled(level))
            return;
        String name = level == DEBUG_ERROR ? "ERROR" : level == DEBUG_WARN ? "WARN" : "INFO";
        System.out.println("<SSL " + name + "> " + msg);
        if (e != null)
            e.printStackTrace(System.out);
    }

    /**
     * Reports an exception that the caller handles without passing it on, when debugging is on or
     * the server asked for such exceptions (SSLSetup.setDebugEaten).
     */
    public static void debugEaten(Throwable t) {
        if (isDebugEnabled(DEBUG_INFO) || SSLSetup.isDebugEaten()) {
            System.out.println("<SSL INFO> Exception handled: " + t);
        }
    }

    /** The JDK's JCE providers do the cryptography. */
    public static boolean useJCEProvider() {
        return true;
    }

    /** Whether a JCE engine object may be used; engines of any installed provider are. */
    public static boolean isSupported(Object engine) {
        return engine != null;
    }

    public static SSLIOContext addSSLIOContext(InputStream is, OutputStream os, SSLSocket socket) {
        SSLIOContext ctx = new SSLIOContext(is, os, socket);
        contexts.add(ctx);
        return ctx;
    }

    public static void removeSSLIOContext(SSLIOContext ctx) {
        contexts.remove(ctx);
    }

    /** Names the bits set in a trust status, for example "EXPIRED_CERTIFICATE|NO_TRUSTED_ROOT". */
    public static String getErrorName(int trustStatus) {
        if (trustStatus == 0)
            return "OK";
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < TRUST_STATUS_NAMES.length; i++) {
            if ((trustStatus & (1 << i)) != 0) {
                if (buf.length() > 0)
                    buf.append('|');
                buf.append(TRUST_STATUS_NAMES[i]);
            }
        }
        if (buf.length() == 0)
            buf.append("UNKNOWN_ERROR");
        return buf.toString();
    }

    /**
     * Whether a certificate policy ID is among those the server accepts, a comma-separated list in
     * the system property weblogic.security.SSL.allowedCertificatePolicyIds.
     */
    public static boolean isPolicyAllowed(String id) {
        String list = System.getProperty("weblogic.security.SSL.allowedCertificatePolicyIds");
        if (list == null || id == null)
            return false;
        StringTokenizer st = new StringTokenizer(list, ", ");
        while (st.hasMoreTokens())
            if (id.equals(st.nextToken()))
                return true;
        return false;
    }
}
