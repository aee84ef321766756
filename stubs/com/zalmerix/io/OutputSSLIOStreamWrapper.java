/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.io;

import java.io.IOException;
import java.io.OutputStream;

/** An OutputStream over OutputSSLIO. */
public class OutputSSLIOStreamWrapper extends OutputStream {
    private final OutputSSLIO out;

    public OutputSSLIOStreamWrapper(OutputSSLIO out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        write(new byte[] {(byte) b}, 0, 1);
    }

    public void write(byte[] buf, int off, int len) throws IOException {
        out.write(buf, off, len);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
