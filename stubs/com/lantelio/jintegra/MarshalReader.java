// Small replacement for the COM bridge's NDR decoder (bundled outside library, missing here), written
// from its callers. Values are read in the stream's byte order and, while alignment is on, from a
// position that is a multiple of their size. The callers name the sizes as follows: readInt16 and
// readSmall read 8 bits, readInt32 16 bits, readUInt32, readULong and readInt 32 bits.
package com.lantelio.jintegra;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;

final class MarshalReader extends NDRStream {
    private InputStream in;

    MarshalReader(boolean littleEndian, InputStream in, PrintStream debugStream) {
        super(littleEndian, debugStream);
        this.in = in;
    }

    /** Reads an unsigned 32-bit value from buf at offset in the given byte order. */
    static long readUInt32(boolean littleEndian, byte[] buf, int offset) {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = buf[offset + (littleEndian ? 3 - i : i)] & 0xff;
            value = (value << 8) | b;
        }
        return value;
    }

    static long readUInt32At(boolean littleEndian, byte[] buf, int offset) {
        return readUInt32(littleEndian, buf, offset);
    }

    int getRemaining() throws IOException {
        return in.available();
    }

    private int next() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new EOFException();
        }
        position++;
        return b;
    }

    /** Reads an unsigned value of size bytes, aligned to size. */
    private long readUnsigned(int size) throws IOException {
        align(size);
        long value = 0;
        for (int i = 0; i < size; i++) {
            long b = next();
            value = littleEndian ? value | (b << (8 * i)) : (value << 8) | b;
        }
        return value;
    }

    /** Skips the padding up to the next multiple of size, while alignment is on. */
    void align(int size) throws IOException {
        if (aligned) {
            for (int n = paddingFor(size); n > 0; n--) {
                next();
            }
        }
    }

    void skipPadding(int size) throws IOException {
        align(size);
    }

    int bytesToAlign(int size) {
        return paddingFor(size);
    }

    void readLabel(String name) {
        beginSection(name);
    }

    void beginRead(String name) {
        beginSection(name);
    }

    void endRead() {
        endSection();
    }

    int readInt16(String label, String orig) throws IOException {
        return readSmall(label, orig);
    }

    int readSmall(String label, String orig) throws IOException {
        int value = next();
        trace(label, orig, value);
        return value;
    }

    int readUnsignedByte(String label, String orig) throws IOException {
        return readSmall(label, orig);
    }

    int readInt32(String label, String orig) throws IOException {
        int value = (int) readUnsigned(2);
        trace(label, orig, value);
        return value;
    }

    int readUnsignedShort(String label, String orig) throws IOException {
        return readInt32(label, orig);
    }

    short readShort(String label, String orig) throws IOException {
        return (short) readInt32(label, orig);
    }

    long readUInt32(String label, String orig) throws IOException {
        long value = readUnsigned(4);
        trace(label, orig, value);
        return value;
    }

    long readULong(String label, String orig) throws IOException {
        return readUInt32(label, orig);
    }

    long readUnsignedLong(String label, String orig) throws IOException {
        return readUInt32(label, orig);
    }

    int readInt(String label, String orig) throws IOException {
        return (int) readUInt32(label, orig);
    }

    long readHyper(String label, String orig) throws IOException {
        long value = readUnsigned(8);
        trace(label, orig, value);
        return value;
    }

    float readFloat(String label, String orig) throws IOException {
        return Float.intBitsToFloat(readInt(label, orig));
    }

    double readDouble(String label, String orig) throws IOException {
        return Double.longBitsToDouble(readHyper(label, orig));
    }

    void readBytes(byte[] buf, String label) throws IOException {
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) next();
        }
        if (label != null) {
            trace(label, "", buf);
        }
    }

    byte[] readBytes(int count, String label) throws IOException {
        byte[] buf = new byte[count];
        readBytes(buf, label);
        return buf;
    }

    /** Reads a pointer's referent id (0 for a null pointer). */
    Long readPointer(int size, String label) throws IOException {
        return Long.valueOf(readUnsigned(size));
    }

    Uuid readUuid(String label, String orig) throws IOException {
        Uuid uuid = new Uuid(this);
        trace(label, orig, uuid.toString());
        return uuid;
    }

    /** Reads a 16-byte syntax id and returns its text. */
    String readString(String label, String orig) throws IOException {
        return readUuid(label, orig).toString();
    }

    /**
     * Reads a conformant varying string of 16-bit characters (a BSTR or an LPWSTR): maximum
     * count, offset or byte length, actual count, then the characters; a final NUL is dropped.
     */
    String readString(String label) throws IOException {
        readUInt32(label, "max");
        readUInt32(label, "offset");
        int count = (int) readUInt32(label, "count");
        StringBuffer sb = new StringBuffer(count);
        for (int i = 0; i < count; i++) {
            sb.append((char) readUnsigned(2));
        }
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == 0) {
            sb.setLength(sb.length() - 1);
        }
        trace(label, "", sb.toString());
        return sb.toString();
    }
}
