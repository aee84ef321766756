// Small replacement for the bundled SNMP toolkit's client of its applet file server, which is
// missing: an applet saves a file on the host it was loaded from, under /SASusers/, by HTTP PUT
// (HTTPS when the client is a secure one).
package com.adventnet.snmp.snmp2;

import java.applet.Applet;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class SASClient {

    private final Applet applet;
    private final boolean secure;

    public SASClient(Applet applet, boolean secure) {
        this.applet = applet;
        this.secure = secure;
    }

    /** Writes the bytes as the named file on the applet's host. */
    public void saveFile(String fileName, byte[] contents) throws IOException {
        URL base = applet.getDocumentBase();
        URL url = new URL(secure ? "https" : base.getProtocol(), base.getHost(), base.getPort(),
                "/SASusers/" + fileName);
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        OutputStream out = c.getOutputStream();
        try {
            out.write(contents);
        } finally {
            out.close();
        }
        int status = c.getResponseCode();
        if (status >= 300) {
            throw new IOException("Saving " + fileName + " failed: HTTP " + status);
        }
    }
}
