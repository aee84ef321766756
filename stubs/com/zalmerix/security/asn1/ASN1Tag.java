/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/**
 * Tag codes as returned by ASN1InputStream.peekTag and ASN1Type.tag: a universal tag is its
 * number (16 for SEQUENCE), a context-specific tag [n] is the byte 0x80 | n whether it is
 * explicit or implicit, an application tag [n] is 0x40 | n.
 */
public final class ASN1Tag {
    public static final int UNIVERSAL = 0x00;
    public static final int APPLICATION = 0x40;
    public static final int CONTEXT = 0x80;

    private ASN1Tag() {
    }

    public static byte getExplicitTag(byte n) {
        return (byte) (CONTEXT | (n & 0x1f));
    }

    public static byte getImplicitTag(byte n) {
        return (byte) (CONTEXT | (n & 0x1f));
    }

    /** The tag code of a DER identifier octet. */
    static byte codeOf(int identifier) {
        int cls = identifier & 0xc0;
        if (cls == UNIVERSAL)
            return (byte) (identifier & 0x1f);
        return (byte) (cls | (identifier & 0x1f));
    }
}
