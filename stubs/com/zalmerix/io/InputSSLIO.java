/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.io;

import java.io.IOException;

/** Byte input of an SSL connection. */
public interface InputSSLIO {
    int available() throws IOException;

    int read(byte[] buf) throws IOException;

    int read(byte[] buf, int off, int len) throws IOException;

    void close();
}
