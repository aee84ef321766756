/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.io;

import java.io.IOException;
import java.io.OutputStream;

/** OutputSSLIO over an OutputStream; written bytes go straight to the stream. */
public class OutputSSLIOStream implements OutputSSLIO {
    private final OutputStream out;

    public OutputSSLIOStream(OutputStream out) {
        this.out = out;
    }

    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public boolean hasPendingBytes() {
        return false;
    }

    public void close() {
        try {
            out.close();
        } catch (IOException e) {
        }
    }
}
