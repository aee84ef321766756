/* Stand-in for the XML signature library bundled with the TLS toolkit (not available), written from its callers. */
package com.rsa.certj.xml;

import java.util.Base64;

/** The base64 transform, and base64 coding for digest and signature values. */
public class Base64Transformer extends Transformer {
    public static final int DECODE = 0;
    public static final int ENCODE = 1;

    private final int mode;

    public Base64Transformer(int mode) {
        super(BASE64_LIST[0]);
        this.mode = mode;
    }

    public byte[] performTransformation(byte[] data, int off, int len) throws XMLException {
        return mode == DECODE ? decodeBase64Data(data, off, len) : encodeBase64(data, off, len);
    }

    /** Decodes, skipping white space. */
    public static byte[] decodeBase64Data(byte[] data, int off, int len) {
        return Base64.getMimeDecoder().decode(java.util.Arrays.copyOfRange(data, off, off + len));
    }

    public static byte[] encodeBase64(byte[] data, int off, int len) {
        return Base64.getEncoder().encode(java.util.Arrays.copyOfRange(data, off, off + len));
    }
}
