/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.io.ByteArrayOutputStream;

/** Collects DER output. */
public class ASN1OutputStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void write(byte[] b, int off, int len) {
        out.write(b, off, len);
    }

    public void write(int b) {
        out.write(b);
    }

    void writeHeader(int identifier, int length) {
        out.write(identifier);
        if (length < 0x80) {
            out.write(length);
        } else {
            int n = length >= 0x1000000 ? 4 : length >= 0x10000 ? 3 : length >= 0x100 ? 2 : 1;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--)
                out.write((length >> (8 * i)) & 0xff);
        }
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
