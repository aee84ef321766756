/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.io;

import java.io.IOException;
import java.io.InputStream;

/** InputSSLIO over an InputStream. */
public class InputSSLIOStream implements InputSSLIO {
    private final InputStream in;

    public InputSSLIOStream(InputStream in) {
        this.in = in;
    }

    public int available() throws IOException {
        return in.available();
    }

    public int read(byte[] buf) throws IOException {
        return in.read(buf);
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        return in.read(buf, off, len);
    }

    public void close() {
        try {
            in.close();
        } catch (IOException e) {
        }
    }
}
