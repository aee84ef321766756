/* Stand-in for the TLS toolkit's ASN.1 layer (not available), written from its callers. */
package com.zalmerix.security.asn1;

/**
 * Reads DER values out of a byte buffer. Each constructed value being decoded sets a limit, so
 * eof and available speak of the contents of the innermost open value.
 */
public abstract class ASN1InputStream {
    protected byte[] buf;
    protected int pos;
    private int[] limits = new int[16];
    private int depth;
    private int keepFrom = -1;

    protected ASN1InputStream(byte[] buf) {
        this.buf = buf;
        this.pos = 0;
    }

    private int limit() {
        return depth == 0 ? buf.length : limits[depth - 1];
    }

    /** Bytes left in the current value (or the input). */
    public int available() {
        return limit() - pos;
    }

    public boolean eof() {
        return pos >= limit();
    }

    /** The tag code of the next value, or -1 at the end; see ASN1Tag. */
    public int peekTag() {
        if (eof())
            return -1;
        return ASN1Tag.codeOf(buf[pos] & 0xff);
    }

    /** Reads the identifier and length of the next value, which must carry the given tag code. */
    int readHeader(byte expected) throws ASN1ParsingException {
        if (eof())
            throw new ASN1ParsingException("Unexpected end of DER data");
        int id = buf[pos] & 0xff;
        if ((id & 0x1f) == 0x1f)
            throw new ASN1ParsingException("High tag numbers are not supported");
        if (ASN1Tag.codeOf(id) != expected)
            throw new ASN1ParsingException("Unexpected tag 0x" + Integer.toHexString(id)
                + ", expected " + (expected & 0xff));
        pos++;
        int len = readLength();
        if (len > ASN1Type.getMaxObjectLength())
            throw new ASN1ParsingException("DER object too long: " + len);
        if (len > available())
            throw new ASN1ParsingException("DER length " + len + " exceeds the data");
        return len;
    }

    private int readLength() throws ASN1ParsingException {
        int first = readByte();
        if (first < 0x80)
            return first;
        int n = first & 0x7f;
        if (n == 0)
            throw new ASN1ParsingException("Indefinite length is not DER");
        if (n > 4)
            throw new ASN1ParsingException("DER length too big");
        long len = 0;
        for (int i = 0; i < n; i++)
            len = (len << 8) | readByte();
        if (len > Integer.MAX_VALUE)
            throw new ASN1ParsingException("DER length too big");
        return (int) len;
    }

    int readByte() throws ASN1ParsingException {
        if (eof())
            throw new ASN1ParsingException("Unexpected end of DER data");
        return buf[pos++] & 0xff;
    }

    /** Reads n contents bytes of the current value. */
    public byte[] readBytes(int n) throws ASN1ParsingException {
        if (n < 0 || n > available())
            throw new ASN1ParsingException("Unexpected end of DER data");
        byte[] b = new byte[n];
        System.arraycopy(buf, pos, b, 0, n);
        pos += n;
        return b;
    }

    void pushLimit(int len) {
        if (depth == limits.length) {
            int[] l = new int[depth * 2];
            System.arraycopy(limits, 0, l, 0, depth);
            limits = l;
        }
        limits[depth++] = pos + len;
    }

    /** Leaves the current value; contents the type did not read are skipped. */
    void popLimit() {
        pos = limits[--depth];
    }

    public void enableKeepReadBytes() {
        keepFrom = pos;
    }

    public void disableKeepReadBytes() {
        keepFrom = -1;
    }

    /** The bytes read since enableKeepReadBytes, or null when keeping is off. */
    public byte[] getKeptBytes() {
        if (keepFrom < 0)
            return null;
        byte[] b = new byte[pos - keepFrom];
        System.arraycopy(buf, keepFrom, b, 0, b.length);
        return b;
    }
}
