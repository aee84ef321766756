/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** DER input from a byte array, or one complete value read from a stream. */
public class DERInputStream extends ASN1InputStream {
    public DERInputStream(byte[] der) {
        super(der);
    }

    public DERInputStream(InputStream in) throws ASN1ParsingException {
        super(readOneValue(in));
    }

    private static byte[] readOneValue(InputStream in) throws ASN1ParsingException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int id = in.read();
            if (id < 0)
                throw new ASN1ParsingException("No DER data");
            out.write(id);
            int first = in.read();
            if (first < 0)
                throw new ASN1ParsingException("Unexpected end of DER data");
            out.write(first);
            long len = first;
            if (first >= 0x80) {
                int n = first & 0x7f;
                if (n == 0 || n > 4)
                    throw new ASN1ParsingException("Unsupported DER length");
                len = 0;
                for (int i = 0; i < n; i++) {
                    int b = in.read();
                    if (b < 0)
                        throw new ASN1ParsingException("Unexpected end of DER data");
                    out.write(b);
                    len = (len << 8) | b;
                }
            }
            if (len > ASN1Type.getMaxObjectLength())
                throw new ASN1ParsingException("DER object too long: " + len);
            byte[] body = new byte[(int) len];
            int off = 0;
            while (off < body.length) {
                int r = in.read(body, off, body.length - off);
                if (r < 0)
                    throw new ASN1ParsingException("Unexpected end of DER data");
                off += r;
            }
            out.write(body);
            return out.toByteArray();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }
}
