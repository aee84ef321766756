/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/**
 * Base of all ASN.1 types. A type knows its universal tag (typeTag), may carry an explicit or
 * implicit context tag instead, and reads and writes its DER form through decodeContents and
 * encodeContents, which see only the contents octets.
 */
public abstract class ASN1Type {
    private static int maxObjectLength = 0xffff;

    private byte contextTag;
    private boolean explicit;
    private boolean implicit;

    /** Largest contents length accepted when decoding. */
    public static synchronized void setMaxObjectLength(int length) {
        maxObjectLength = length;
    }

    public static synchronized int getMaxObjectLength() {
        return maxObjectLength;
    }

    /** The universal tag number of this type. */
    public abstract byte typeTag();

    /** True for types whose contents are other DER values. */
    protected boolean isConstructed() {
        return false;
    }

    /** The tag this value carries on the wire, see ASN1Tag. */
    public byte tag() {
        if (explicit || implicit)
            return contextTag;
        return typeTag();
    }

    public void setExplicitTag(int tag) {
        contextTag = (byte) tag;
        explicit = true;
        implicit = false;
    }

    public void setImplicitTag(int tag) {
        contextTag = (byte) tag;
        implicit = true;
        explicit = false;
    }

    protected abstract void decodeContents(ASN1InputStream in) throws ASN1ParsingException;

    protected abstract void encodeContents(ASN1OutputStream out) throws ASN1EncodingException;

    public void decode(byte[] der) throws ASN1ParsingException {
        decode(new DERInputStream(der));
    }

    public void decode(ASN1InputStream in) throws ASN1ParsingException {
        if (explicit) {
            int len = in.readHeader(contextTag);
            in.pushLimit(len);
            decodeUntagged(in);
            in.popLimit();
        } else {
            decodeUntagged(in);
        }
    }

    private void decodeUntagged(ASN1InputStream in) throws ASN1ParsingException {
        if (this instanceof ASN1Choice) {
            decodeContents(in);
            return;
        }
        int len = in.readHeader(implicit ? contextTag : typeTag());
        in.pushLimit(len);
        decodeContents(in);
        in.popLimit();
    }

    public void encode(ASN1OutputStream out) throws ASN1EncodingException {
        byte[] inner;
        if (this instanceof ASN1Choice) {
            ASN1OutputStream tmp = new ASN1OutputStream();
            encodeContents(tmp);
            inner = tmp.toByteArray();
        } else {
            ASN1OutputStream tmp = new ASN1OutputStream();
            encodeContents(tmp);
            byte[] contents = tmp.toByteArray();
            int id;
            if (implicit)
                id = (contextTag & 0xc0) | (contextTag & 0x1f) | (isConstructed() ? 0x20 : 0);
            else
                id = typeTag() | (isConstructed() ? 0x20 : 0);
            ASN1OutputStream tlv = new ASN1OutputStream();
            tlv.writeHeader(id, contents.length);
            tlv.write(contents, 0, contents.length);
            inner = tlv.toByteArray();
        }
        if (explicit) {
            out.writeHeader((contextTag & 0xc0) | 0x20 | (contextTag & 0x1f), inner.length);
        }
        out.write(inner, 0, inner.length);
    }

    /** The DER encoding of this value; encoding failures surface as IllegalStateException. */
    public byte[] encode() {
        ASN1OutputStream out = new ASN1OutputStream();
        try {
            encode(out);
        } catch (ASN1EncodingException e) {
            throw new IllegalStateException(e.getMessage());
        }
        return out.toByteArray();
    }
}
