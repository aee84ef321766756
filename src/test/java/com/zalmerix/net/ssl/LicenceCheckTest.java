package com.zalmerix.net.ssl;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The TLS contexts for the server's and node manager's SSL sockets and for the
 * HTTPS client are made behind the licence check, which refuses when there is no licence file.
 */
public class LicenceCheckTest {
    @BeforeClass
    public static void noLicenceHome() throws Exception {
        File home = File.createTempFile("nolicense", "");
        home.delete();
        home.mkdir();
        System.setProperty("bea.home", home.getPath());
    }

    static void assertRefused(Runnable r) {
        try {
            r.run();
            fail("made without a licence");
        } catch (SecurityException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("No license for the SSL component"));
            assertTrue(expected.getMessage(), expected.getMessage().contains("Missing license file"));
        }
    }

    @Test
    public void sslContextsAreRefusedWithoutALicence() throws Exception {
        assertRefused(() -> new SSLContext());
        assertRefused(() -> SSLContext.getInstance("TLS1/SSL3/2HI"));
        assertRefused(() -> weblogic.security.SSL.SSLContext.getInstance("https"));
    }

    @Test
    public void httpsConnectionIsRefusedWithoutALicence() throws Exception {
        final URL url = new URL("https://localhost:7301/");
        assertRefused(() -> {
            try {
                new HttpsURLConnection(url);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
