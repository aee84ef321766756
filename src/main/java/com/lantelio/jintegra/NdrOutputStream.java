package com.lantelio.jintegra;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

final class NdrOutputStream extends NDRStream {

    /** Stores the actual output data. */
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /** Next sequence number to hand out. */
    static long sequence = 1;
    /** Lock object for synchronising actions on the sequence. */
    static Object sequenceLock = new Object();

    /**
     * Returns the contents of the buffer.
     *
     * @return Buffer contents.
     */
    byte[] getBuffer() {
        return(buffer.toByteArray());
    }

    /**
     * Returns the next sequence number, wrapping back to 1 at 0xffff.
     *
     * @return Next sequence number.
     */
    long nextSequence() {
        synchronized (sequenceLock) {
            if (sequence == 0xffff) {
                sequence = 1;
            }
            return(sequence++);
        }
    }

    /**
     * Returns a new, empty stream with the same byte order, trace stream and
     * alignment setting as this one.
     *
     * @return New stream.
     */
    NdrOutputStream cloneStream() {
        NdrOutputStream clone = new NdrOutputStream(littleEndian, NDRStream.traceStream);
        clone.aligned = aligned;
        return(clone);
    }

    /**
     * Returns a new stream as {@link #cloneStream()} does.
     *
     * @param copyContext Whether the context of this stream is copied to
     *            the new stream as well.
     */
    NdrOutputStream cloneWithFlag(boolean copyContext) {
        if (!copyContext) {
            return(cloneStream());
        }

        NdrOutputStream clone = cloneStream();
        clone.context = context;
        return(clone);
    }

    /**
     * Creates a new <code>NdrOutputStream</code>.
     *
     * @param littleEndian <code>true</code> if encoded numeric values should be
     *            in little endian format, <code>false</code> for big endian.
     * @param debugStream <code>PrintStream</code> to send a String description
     *            of the encoded data to or <code>null</code> for none.
     */
    NdrOutputStream(boolean littleEndian, PrintStream debugStream) {
        super(littleEndian, debugStream);
    }

    /**
     * Writes zero bytes so that the next value starts on a boundary of the
     * given size. Does nothing when alignment is off.
     *
     * @param element Size to align to.
     */
    final void writePadding(int element) throws IOException {
        if (!aligned) {
            return;
        }
        int size;
        if ((size = paddingFor(element)) > 0) {
            writeBytes(new byte[size], 0, size, decodeString("") + element + decodeString(""));
        }
    }

    /**
     * Flushes the internal buffer.
     */
    final void flushBuffer() throws IOException {
        buffer.flush();
    }

    /**
     * Utility method to write a 16-bit value in the given byte order
     * to an array of <code>byte</code>s.
     *
     * @param buf Array to write value into.
     * @param address Starting position within the array.
     * @param value Value to write.
     * @param le Whether to write the low byte first.
     */
    static void putInt16(byte[] buf, int address, int value, boolean le) {
        if(le) {
            buf[address] = (byte)(value >>>  0 & 0xff);
            buf[address + 1] = (byte)(value >>>  8 & 0xff);
            if(!Dispatch.flowFlag) {
                return;
            }
        }
        buf[address] = (byte)(value >>> 8 & 0xff);
        buf[address + 1] = (byte)(value >>> 0 & 0xff);
    }

    /**
     * Writes part of an array of bytes to the stream.
     *
     * @param packet Array of <code>byte</code>s to write.
     * @param address Starting position in the array.
     * @param count Number of bytes to write.
     * @param tag Trace label, or <code>null</code> for no trace output.
     */
    final void writeBytes(byte[] packet, int address, int count, String tag) throws IOException {
        buffer.write(packet, address, count);
        position += count;
        if(tracing && tag != null) {
            byte[] copy = new byte[count];
            System.arraycopy(packet, address, copy, 0, count);
            trace(decodeString(""), tag, copy);
        }
    }

    /**
     * Writes a String to the output stream.
     *
     * @param s String to write.
     */
    final void writeString(String s, String tag) throws IOException {
        byte[] b = s.getBytes();
        buffer.write(b, 0, b.length);
        position += b.length;
        if(tracing) {
            trace(decodeString(""), tag + "" + b.length + "", s);
        }
    }

    /**
     * Writes a <code>boolean</code> to the stream.
     *
     * @param value Value to write.
     */
    final void writeBoolean(boolean value) throws IOException {
        buffer.write(value ? 1 : 0);
        position += 1;
    }

    /**
     * Writes a 64-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeInt64(long num) throws IOException {
        OutputStream stream = buffer;
        if(littleEndian) {
            stream.write((int)(num >>>  0) & 0xff);
            stream.write((int)(num >>>  8) & 0xff);
            stream.write((int)(num >>> 16) & 0xff);
            stream.write((int)(num >>> 24) & 0xff);
            stream.write((int)(num >>> 32) & 0xff);
            stream.write((int)(num >>> 40) & 0xff);
            stream.write((int)(num >>> 48) & 0xff);
            stream.write((int)(num >>> 56) & 0xff);
            if(Dispatch.flowFlag) {
                stream.write((int)(num >>> 56) & 0xff);
                stream.write((int)(num >>> 48) & 0xff);
                stream.write((int)(num >>> 40) & 0xff);
                stream.write((int)(num >>> 32) & 0xff);
                stream.write((int)(num >>> 24) & 0xff);
                stream.write((int)(num >>> 16) & 0xff);
                stream.write((int)(num >>>  8) & 0xff);
                stream.write((int)(num >>>  0) & 0xff);
            }
        } else {
            stream.write((int)(num >>> 56) & 0xff);
            stream.write((int)(num >>> 48) & 0xff);
            stream.write((int)(num >>> 40) & 0xff);
            stream.write((int)(num >>> 32) & 0xff);
            stream.write((int)(num >>> 24) & 0xff);
            stream.write((int)(num >>> 16) & 0xff);
            stream.write((int)(num >>>  8) & 0xff);
            stream.write((int)(num >>>  0) & 0xff);
        }
        position += 8;
    }

    /**
     * Writes a 64-bit value to the <code>OutputStream</code>, aligned
     * on an 8-byte boundary.
     *
     * @param value Value to write.
     */
    final void writeAlignedInt64(long value) throws IOException {
        writePadding(8);
        writeInt64(value);
    }

    final void writeDecimal(BigDecimal value, String tag) throws IOException {
        beginSection(decodeString("") + tag);
        if (aligned) {
            writePadding(8);
        }

        // Set wReserved
        writeInt16(14, decodeString(""), decodeString(""));

        // Set byScale (exponent)
        int exponent = Math.max(value.scale(), 0);
        writeByte(exponent, decodeString(""), decodeString(""));

        // Set byDir (sign)
        int signum = value.signum();
        if (signum < 0) {
            writeByte(128, decodeString(""), decodeString(""));
            if (Dispatch.flowFlag) {
                writeByte(0, decodeString(""), decodeString(""));
            }
        } else {
            writeByte(0, decodeString(""), decodeString(""));
        }

        // Calculate and set the significand fields
        value.toBigInteger();
        // Move the decimal place to the right and discard any remaining fraction
        BigInteger unscaledValue = value.movePointRight(exponent).toBigInteger().abs();
        // Not a negative number (sign not needed)
        byte[] magnitude = unscaledValue.toByteArray();
        byte[] mag = new byte[12];

        if (magnitude.length > 12 && (magnitude.length != 13 || magnitude[0] != 0)) {
            throw new NumberFormatException(Messages.translate(Messages.SIZE_EXCEEDED_COM_DECIMALS_MAX_SIZE,
                                                               value, Integer.toString(magnitude.length)));
        }

        int start = (magnitude[0] == 0) ? 1 : 0;
        int count = magnitude.length - start;
        int offset = 12 - count;

        if (count != 0) {
            System.arraycopy(magnitude, start, mag, offset, count);
        }

        long h64 = MarshalReader.readUInt32(false, mag, 0);
        long l64 = (MarshalReader.readUInt32(false, mag, 4) << 32)
            | MarshalReader.readUInt32(false, mag, 8);
        writeUInt32(h64, decodeString(""), decodeString(""));
        writeAlignedUInt64(l64, decodeString(""), decodeString(""));
        endSection();
    }

    /**
     * Writes an 32-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeInt32(int num, String label, String orig) throws IOException {
        OutputStream stream = buffer;
        writePadding(4);

        if(littleEndian) {
            stream.write(num >>> 0 & 0xff);
            stream.write(num >>> 8 & 0xff);
            stream.write(num >>> 16 & 0xff);
            stream.write(num >>> 24 & 0xff);
            if(Dispatch.flowFlag) {
                stream.write(num >>> 24 & 0xff);
                stream.write(num >>> 16 & 0xff);
                stream.write(num >>> 8 & 0xff);
                stream.write(num >>> 0 & 0xff);
            }
        } else {
            stream.write(num >>> 24 & 0xff);
            stream.write(num >>> 16 & 0xff);
            stream.write(num >>> 8 & 0xff);
            stream.write(num >>> 0 & 0xff);
        }
        position += 4;
        if(tracing) {
            trace(label, orig, num);
        }
    }

    /**
     * Writes an 16-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeInt16(int num, String label, String orig) throws IOException {
        OutputStream stream = buffer;
        writePadding(2);

        if(littleEndian) {
            stream.write(num >>> 0 & 0xff);
            stream.write(num >>> 8 & 0xff);
            if(Dispatch.flowFlag) {
                stream.write(num >>> 8 & 0xff);
                stream.write(num >>> 0 & 0xff);
            }
        } else {
            stream.write(num >>> 8 & 0xff);
            stream.write(num >>> 0 & 0xff);
        }
        position += 2;
        if(tracing) {
            trace(label, orig, num);
        }
    }

    /**
     * Writes an 8-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeByte(int num, String label, String orig) throws IOException {
        buffer.write(num);
        position += 1;
        if(tracing) {
            trace(label, orig, num);
        }
    }

    /**
     * Writes an unsigned 32-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeUInt32(long num, String label, String orig) throws IOException {
        OutputStream stream = buffer;
        writePadding(4);

        if(littleEndian) {
            stream.write((int)(num >>> 0 & 0xffL));
            stream.write((int)(num >>> 8 & 0xffL));
            stream.write((int)(num >>> 16 & 0xffL));
            stream.write((int)(num >>> 24 & 0xffL));
            if(Dispatch.flowFlag) {
                stream.write((int)(num >>> 24 & 0xffL));
                stream.write((int)(num >>> 16 & 0xffL));
                stream.write((int)(num >>> 8 & 0xffL));
                stream.write((int)(num >>> 0 & 0xffL));
            }
        } else {
            stream.write((int)(num >>> 24 & 0xffL));
            stream.write((int)(num >>> 16 & 0xffL));
            stream.write((int)(num >>> 8 & 0xffL));
            stream.write((int)(num >>> 0 & 0xffL));
        }
        position += 4;
        if(tracing) {
            trace(label, orig, num);
        }
    }

    /**
     * Writes an unsigned 64-bit value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeUInt64(long num, String label, String orig) throws IOException {
        OutputStream stream = buffer;
        if(littleEndian) {
            stream.write((int)(num >>> 0 & 0xffL));
            stream.write((int)(num >>> 8 & 0xffL));
            stream.write((int)(num >>> 16 & 0xffL));
            stream.write((int)(num >>> 24 & 0xffL));
            stream.write((int)(num >>> 32 & 0xffL));
            stream.write((int)(num >>> 40 & 0xffL));
            stream.write((int)(num >>> 48 & 0xffL));
            stream.write((int)(num >>> 56 & 0xffL));
            if(Dispatch.flowFlag) {
                stream.write((int)(num >>> 56 & 0xffL));
                stream.write((int)(num >>> 48 & 0xffL));
                stream.write((int)(num >>> 40 & 0xffL));
                stream.write((int)(num >>> 32 & 0xffL));
                stream.write((int)(num >>> 24 & 0xffL));
                stream.write((int)(num >>> 16 & 0xffL));
                stream.write((int)(num >>> 8 & 0xffL));
                stream.write((int)(num >>> 0 & 0xffL));
            }
        } else {
            stream.write((int)(num >>> 56 & 0xffL));
            stream.write((int)(num >>> 48 & 0xffL));
            stream.write((int)(num >>> 40 & 0xffL));
            stream.write((int)(num >>> 32 & 0xffL));
            stream.write((int)(num >>> 24 & 0xffL));
            stream.write((int)(num >>> 16 & 0xffL));
            stream.write((int)(num >>> 8 & 0xffL));
            stream.write((int)(num >>> 0 & 0xffL));
        }
        position += 8;
        if(tracing) {
            trace(label, orig, num);
        }
    }

    /**
     * Writes an unsigned 64-bit value to the <code>OutputStream</code>
     * with the data aligned on a 8-byte boundary.
     *
     * @param num Value to write.
     */
    final void writeAlignedUInt64(long num, String label, String orig) throws IOException {
        writePadding(8);
        writeUInt64(num, label, orig);
    }

    /**
     * Writes an 16-bit value to the <code>OutputStream</code>
     *
     * @param value Value to write.
     */
    final void writeInt16Labeled(int value, String label, String orig) throws IOException {
        writeInt16(value, label, orig);
    }

    /**
     * Writes an 8-bit value to the <code>OutputStream</code>
     *
     * @param value Value to write.
     */
    final void writeByteLabeled(int value, String label, String orig) throws IOException {
        writeByte(value, label, orig);
    }

    /**
     * Writes a 32-bit float value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeFloat(float num, String label, String orig) throws IOException {
        writeInt32(Float.floatToIntBits(num), label, orig);
    }

    /**
     * Writes a 64-bit float value to the <code>OutputStream</code>
     *
     * @param num Value to write.
     */
    final void writeDouble(double num, String label, String orig) throws IOException {
        writeAlignedUInt64(Double.doubleToLongBits(num), label, orig);
    }

    /**
     * Writes an 16-bit value to the buffer occupying two bytes.
     *
     * @param value Value to write.
     */
    final void writeInt16Raw(int value) throws IOException {
        OutputStream s = buffer;
        writePadding(2);

        if(littleEndian) {
            s.write((value >>>  0) & 0xff);
            s.write((value >>>  8) & 0xff);
            if(Dispatch.flowFlag) {
                s.write((value >>> 8) & 0xff);
                s.write((value >>> 0) & 0xff);
            }
        } else {
            s.write((value >>>  8) & 0xff);
            s.write((value >>>  0) & 0xff);
        }
        position += 2;
    }

    /**
     * Writes a String of <code>char</code>s to the <code>OutputStream</code>.
     * Each element of the String is written to the stream as a two byte
     * value in the stream's byte order.
     *
     * @param value <code>String</code> containing the values to write.
     */
    final void writeWideString(String value, String tag) throws IOException {
        boolean flag = Dispatch.flowFlag;
        int length = value.length();
        int i = 0;
        boolean atCheck = !flag;

        while (true) {
            int next;
            if (atCheck) {
                if (i < length) {
                    atCheck = false;
                    continue;
                }
                next = tracing ? 1 : 0;
                if (!flag) {
                    if (next != 0) {
                        trace(decodeString(""), tag, value);
                    }
                    return;
                }
            } else {
                next = value.charAt(i);
            }
            writeInt16Raw(next);
            i++;
            atCheck = true;
        }
    }

    /**
     * Writes a String to the <code>OutputStream</code> using the modified
     * UTF-8 format, preceded by its encoded length as two big endian bytes.
     *
     * @param value <code>String</code> to write.
     */
    final void writeUtf8(String value) throws IOException {
        boolean flag = Dispatch.flowFlag;
        OutputStream out = buffer;
        int strlen = value.length();
        int utflen = 0;
        int k = 0;
        boolean atCheck = !flag;

        while (true) {
            int k2;
            if (atCheck) {
                if (k < strlen) {
                    atCheck = false;
                    continue;
                }
                k2 = utflen;
                if (!flag) {
                    if (utflen > 65535) {
                        throw new UTFDataFormatException();
                    }

                    out.write((utflen >>> 8) & 0xFF);
                    out.write((utflen >>> 0) & 0xFF);

                    for (int l = 0; l < strlen; l++) {
                        char c = value.charAt(l);

                        if ((c >= 0x0001) && (c <= 0x007F)) {
                            out.write(c);
                        } else if (c > 0x07FF) {
                            out.write(0xE0 | ((c >> 12) & 0x0F));
                            out.write(0x80 | ((c >>  6) & 0x3F));
                            out.write(0x80 | ((c >>  0) & 0x3F));
                            position += 2;
                        } else {
                            out.write(0xC0 | ((c >>  6) & 0x1F));
                            out.write(0x80 | ((c >>  0) & 0x3F));
                            position += 1;
                        }
                    }

                    position += strlen + 2;
                    return;
                }
            } else {
                k2 = value.charAt(k);
            }

            // Count the encoded length of one character
            counted: {
                if ((k2 >= 0x0001) && (k2 <= 0x007F)) {
                    utflen += 1;
                    if (!flag) {
                        break counted;
                    }
                }
                if (k2 > 0x07FF) {
                    utflen += 3;
                    if (flag) {
                        utflen += 2;
                    }
                } else {
                    utflen += 2;
                }
            }
            k++;
            atCheck = true;
        }
    }

    void writeUuid(Uuid uuid, String tag) throws IOException {
        uuid.writeTo(this);
        if (tracing) {
            trace(decodeString(""), tag, uuid.toString());
        }
    }

    final void writeBstr(String value, String tag) throws IOException {
        beginSection(decodeString("") + tag);
        if (value != null) {
            writeUInt32(value.length(), decodeString(""), decodeString(""));
            writeUInt32((value.length() * 2), decodeString(""), decodeString(""));
            writeUInt32(value.length(), decodeString(""), decodeString(""));
            writeWideString(value, decodeString(""));

            if (!Dispatch.flowFlag) {
                endSection();
                return;
            }
        }
        // Null string: zero length and a max count of -1
        writeUInt32(0, decodeString(""), decodeString(""));
        writeUInt32(0xFFFFFFFF, decodeString(""), decodeString(""));
        writeUInt32(0, decodeString(""), decodeString(""));
        writeWideString("", decodeString(""));

        endSection();
    }

    final void writeDate(Date date, String label) throws IOException {
        writeDouble(NDRStream.javaDateToComDate(date), null, null);
        trace(decodeString(""), label, date + "");
    }

    final void writeULong(long value, String label, String orig) throws IOException { writeUInt32(value, label, orig); }
    final void writeUnsignedLong(long value, String label, String orig) throws IOException { writeUInt32(value, label, orig); }
    final void writeUnsignedShort(int value, String label, String orig) throws IOException { writeInt16(value, label, orig); }
    final void writeShort(int value, String label, String orig) throws IOException { writeInt16(value, label, orig); }
    final void writeUnsignedByte(int value, String label, String orig) throws IOException { writeByte(value, label, orig); }
    final void writeHyper(long value, String label, String orig) throws IOException { writeAlignedUInt64(value, label, orig); }
    final void writeRefPointer(String label, String orig) throws IOException { writeUInt32(nextRefId(), label, orig); }
    final void align(int size) throws IOException { writePadding(size); }
    final byte[] toByteArray() { return getBuffer(); }

    private static String decodeString(String stringToDecode) {
        char cc[] = stringToDecode.toCharArray();
        for(int pos = 0, len = cc.length; pos < len; pos++)
                cc[pos] = (char) (cc[pos] ^ (pos%5==0 ? 55 : pos%5==1 ? 45 :  pos%5==2 ? 42 : pos%5==3 ? 44 :  21));
        return new String(cc);
 }}
