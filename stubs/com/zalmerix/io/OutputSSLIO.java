/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.io;

import java.io.IOException;

/** Byte output of an SSL connection. */
public interface OutputSSLIO {
    void write(byte[] buf, int off, int len) throws IOException;

    void flush() throws IOException;

    /** Whether written bytes wait to be sent. */
    boolean hasPendingBytes();

    void close();
}
