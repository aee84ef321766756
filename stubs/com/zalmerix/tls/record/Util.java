/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.record;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/** Big-endian integers and length-prefixed byte strings of the TLS wire format. */
public final class Util {
    private Util() {
    }

    public static int readUInt8(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0)
            throw new java.io.EOFException();
        return b;
    }

    public static int readUInt16(InputStream in) throws IOException {
        return (readUInt8(in) << 8) | readUInt8(in);
    }

    public static int readUInt24(InputStream in) throws IOException {
        return (readUInt8(in) << 16) | (readUInt8(in) << 8) | readUInt8(in);
    }

    public static void readFully(byte[] buf, InputStream in) throws IOException {
        new DataInputStream(in).readFully(buf);
    }

    private static byte[] read(InputStream in, int len, int max) throws IOException {
        if (max > 0 && len > max)
            return null;
        byte[] b = new byte[len];
        readFully(b, in);
        return b;
    }

    /** A byte string with a one-byte length. */
    public static byte[] readBytesLength8(InputStream in) throws IOException {
        return read(in, readUInt8(in), 0);
    }

    /** A byte string with a two-byte length; null when the length is over max (0: no limit). */
    public static byte[] readBytesLength16(InputStream in, int max) throws IOException {
        return read(in, readUInt16(in), max);
    }

    /** A byte string with a three-byte length; null when the length is over max (0: no limit). */
    public static byte[] readBytesLength24(InputStream in, int max) throws IOException {
        return read(in, readUInt24(in), max);
    }

    public static byte[] toUInt24(int v) {
        return new byte[] {(byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    public static void writeUInt8(int v, OutputStream out) throws IOException {
        out.write(v);
    }

    public static void writeUInt16(int v, OutputStream out) throws IOException {
        out.write(v >> 8);
        out.write(v);
    }

    public static void writeUInt24(int v, OutputStream out) throws IOException {
        out.write(toUInt24(v));
    }

    public static void writeBytesLength8(byte[] b, OutputStream out) throws IOException {
        writeUInt8(b.length, out);
        out.write(b);
    }

    public static void writeBytesLength16(byte[] b, OutputStream out) throws IOException {
        writeUInt16(b.length, out);
        out.write(b);
    }

    public static void writeBytesLength24(byte[] b, OutputStream out) throws IOException {
        writeUInt24(b.length, out);
        out.write(b);
    }

    /** The magnitude of a non-negative number, without a sign byte. */
    public static byte[] toUnsignedInteger(BigInteger v) {
        byte[] b = v.toByteArray();
        if (b.length > 1 && b[0] == 0) {
            byte[] t = new byte[b.length - 1];
            System.arraycopy(b, 1, t, 0, t.length);
            return t;
        }
        return b;
    }
}
