/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

import java.nio.charset.Charset;

/** Base of the character string types; each names its tag and character set. */
public abstract class ASN1String extends ASN1Type {
    private String value;

    protected abstract Charset charset();

    /** Whether a character may appear in this string type. */
    protected boolean allowed(char c) {
        return true;
    }

    public void setValue(String value) throws ASN1ParsingException {
        if (value != null) {
            for (int i = 0; i < value.length(); i++)
                if (!allowed(value.charAt(i)))
                    throw new ASN1ParsingException("Character '" + value.charAt(i)
                        + "' is not allowed in " + getClass().getName());
        }
        this.value = value;
    }

    public String getString() {
        return value;
    }

    public String toString() {
        return value;
    }

    protected void decodeContents(ASN1InputStream in) throws ASN1ParsingException {
        value = new String(in.readBytes(in.available()), charset());
    }

    protected void encodeContents(ASN1OutputStream out) throws ASN1EncodingException {
        if (value == null)
            throw new ASN1EncodingException("No string value");
        byte[] b = value.getBytes(charset());
        out.write(b, 0, b.length);
    }
}
