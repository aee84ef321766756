package weblogic.security;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import weblogic.math.Bignum;

/**
 * This class contains most of the helper code used in WebLogic's security
 * package.
 */
public final class Utils {

    /**
     * Helper function to fill an array with a byte value.
     * @param a the array to fill
     * @param value the byte to fill the array with.
     */
    public static void setArray(byte[] a, byte value) {
        if (a == null)
            return;
        for(int i=0; i<a.length; i++)
            a[i] = value;
    }

    /**
     * Helper function to fill an array with an integer value.
     * @param a the array to fill
     * @param value the integer to fill the array with.
     */
    public static void setArray(int[] a, int value) {
        for(int i=0; i<a.length; i++)
            a[i] = value;
    }

    /**
     * Converts a byte array to a Hex String
     * @param data the array to convert
     * @param offset the offset within the array to start the conversion.
     * @param len the number of bytes to convert
     */
    public static String toHexString(byte[] data, int offset, int len) {
        String h = "0123456789abcdef";
        StringBuffer buf = new StringBuffer();
        for(int i=offset; i<offset+len; i++) {
            buf.append(h.charAt((data[i] & 0xff) >> 4));
            buf.append(h.charAt(data[i] & 0x0f));
        }
        return buf.toString();
    }

    /**
     * The inverse of toHexString, takes a Hex string and returns it as an
     * array of bytes.
     * @param s A String consisting of hex digits.
     * @return a byte array containing the hex bytes.
     */
    public static byte[] fromHexString(String s) {
        byte data[] = new byte[s.length()/2];
        for(int i=0; i<s.length()/2; i++)
            data[i] = (byte)Integer.parseInt(s.substring(2*i, 2*i+2), 16);
        return data;
    }
    
    /**
     * Converts a byte array to a Hex String
     * @param data the array to convert
     */
    public static String toHexString(byte[] data) {
        if (data == null)
            return "";
        return toHexString(data, 0, data.length);
    }

    /**
     * Rotate left
     * @param x the value to rotate
     * @param n the number of bits to rotate
     */
    public static int rotl(int x, int n) {
        return (x<<n)|(x>>>(32-n));
    }
    
    /**
     * Rotate right
     * @param x the value to rotate
     * @param n the number of bits to rotate
     */
    public static int rotr(int x, int n) {
        return (x>>>n)|(x<<(32-n));
    }

    /**
     * Returns a byte array represented as a 32 bit int
     */
    public static int bytesToWord(byte b0, byte b1, byte b2, byte b3) {
        int ret = (b3&0xFF) | ((b2&0xFF)<<8)| ((b1&0xFF) << 16)| 
            ((b0&0xFF)<<24);
        return ret;
    }
    
    /**
     * Returns a byte array represented as a 16 bit short
     */
    public static short bytesToShort(byte b0, byte b1) {
        return (short)((b1 & 0xFF) | ((b0&0xFF)<<8));
    }
    
    public static int inputWord(InputStream in) throws IOException {
        byte[] buffer = new byte[4];
        inputByteArray(buffer, in);
        return bytesToWord(buffer[0], buffer[1], buffer[2], buffer[3]);
    }
    public static int input24bit(InputStream in) throws IOException {
        byte[] buffer = new byte[3];
        inputByteArray(buffer, in);
        return bytesToWord((byte)0, buffer[0], buffer[1], buffer[2]);
    }
    public static short inputShort(InputStream in) throws IOException {
        byte[] buffer = new byte[2];
        inputByteArray(buffer, in);
        return bytesToShort(buffer[0], buffer[1]);
    }
    public static byte inputByte(InputStream in) throws IOException {
        int i = in.read();
        if (i == -1) 
            throw new EOFException();
        return (byte)i;
    }
    public static byte[] inputByteArray(byte[] a, InputStream in) 
        throws IOException {
        int offset = 0, n = 0;
        while (offset < a.length && (n = in.read(a, offset, a.length-offset)) != -1) {
            offset += n;
        }
        if (offset < a.length) 
            throw new EOFException();
        return a;
    }

    /**
     * Converts an array of bytes to an array of words, beginning at offset
     * and converting len words into words starting at woffset.
     */
    public static void bytesToWords(byte[] bytes, int offset, 
                                    int[] words, int woffset, int len) {
        int j=offset;
        for(int i=woffset; i<woffset+len; i++)
            words[i] =((bytes[j++]&0xFF)<<24)|((bytes[j++]&0xFF)<<16)|
                ((bytes[j++]&0xFF)<<8)|(bytes[j++]&0xFF);
    }

    /**
     * Converts an array of bytes to an array of words.  The function fills
     * the entire words array.
     */
    public static void bytesToWords(byte[] bytes, int[] words) {
        bytesToWords(bytes, 0, words, 0, words.length);
    }

    public static void bytesToShorts(byte[] bytes, short[] shorts) {
        for(int j=0, i=0; i<shorts.length; i++)
            shorts[i] = (short)(((bytes[j++]&0xFF)<<8)|(bytes[j++]&0xFF));
    }

    /**
     * Converts a long into an array of bytes
     */
    public static byte[] longToBytes(long l) {
	byte b[] = new byte[8];
	
	b[0] = (byte)(l>>56);
	b[1] = (byte)(l>>48);
	b[2] = (byte)(l>>40);
	b[3] = (byte)(l>>32);
	b[4] = (byte)(l>>24);
	b[5] = (byte)(l>>16);
	b[6] = (byte)(l>>8);
	b[7] = (byte)l;
        return b;
    }
    
    /**
     * Converts a word into an array of bytes
     */
    public static byte[] wordToBytes(int i) {
        byte[] buf = new byte[4];
        buf[0] = (byte)(i>>24);
        buf[1] = (byte)(i>>16);
        buf[2] = (byte)(i>>8);
        buf[3] = (byte)i;
        return buf;
    }

    /**
     * Converts a short into an array of bytes
     */
    public static byte[] shortToBytes(short i) {
        byte[] buf = new byte[2];
        buf[0] = (byte)(i>>8);
        buf[1] = (byte)i;
        return buf;
    }

    public static void output(long l, OutputStream out) throws IOException {
        outputLong(l, out);
    }

    public static void output(int i, OutputStream out) throws IOException {
        outputWord(i, out);
    }
    
    public static void output(short i, OutputStream out) throws IOException {
        outputShort(i, out);
    }

    public static void output(Bignum l, OutputStream out) throws IOException {
        outputBignum(l, out);
    }
    
    public static void outputLong(long l, OutputStream out) throws IOException {
	out.write((byte)(l>>56));
	out.write((byte)(l>>48));
	out.write((byte)(l>>40));
        out.write((byte)(l>>32));
        out.write((byte)(l>>24));
	out.write((byte)(l>>16));
	out.write((byte)(l>>8));
	out.write((byte)l);
    }
    public static void outputWord(int i, OutputStream out) throws IOException {
        out.write((byte)(i>>24));
        out.write((byte)(i>>16));
        out.write((byte)(i>>8));
        out.write((byte)i);
    }
    public static void output24bit(int i, OutputStream out) throws IOException {
        out.write((byte)(i>>16));
        out.write((byte)(i>>8));
        out.write((byte)i);
    }
    public static void outputShort(short i, OutputStream out) 
        throws IOException {
        out.write((byte)(i>>8));
        out.write((byte)i);
    }

    /**
     * Converts an array of longs into an array of bytes
     */
    public static void longsToBytes(long[] longs, byte[] b) {
	int j=0;
        for(int i=0; i<longs.length; i++) {
            b[j++] = (byte)(longs[i]>>56);
            b[j++] = (byte)(longs[i]>>48);
            b[j++] = (byte)(longs[i]>>40);
            b[j++] = (byte)(longs[i]>>32);
            b[j++] = (byte)(longs[i]>>24);
            b[j++] = (byte)(longs[i]>>16);
            b[j++] = (byte)(longs[i]>>8);
            b[j++] = (byte)longs[i];
        }
    }
    
    /**
     * Converts an array of words into an array of bytes, starting with woffset
     * and only converting len words.
     */
    public static void wordsToBytes(int[] words, int woffset, byte[] bytes, 
                                    int offset, int len) {
        int j = offset;
        for(int i=woffset; i<woffset+len; i++) {
            bytes[j++] = (byte)(words[i]>>24);
            bytes[j++] = (byte)(words[i]>>16);
            bytes[j++] = (byte)(words[i]>>8);
            bytes[j++] = (byte)words[i];
        }
    }

    /**
     * Converts an array of words into an array of bytes
     */
    public static void wordsToBytes(int[] words, byte[] bytes) {
        wordsToBytes(words, 0, bytes, 0, words.length);
    }

    public static void shortsToBytes(short[] shorts, byte[] bytes) 
    {
        int j=0;
        for(int i=0; i<shorts.length; i++) {
            bytes[j++] = (byte)(shorts[i]>>8);
            bytes[j++] = (byte)shorts[i];
        }
    }

    public static void charsToBytes(char[] chars, byte[] bytes) {
        int j=0;
        for(int i=0; i<chars.length; i++) {
            bytes[j++] = (byte)(chars[i]>>8);
            bytes[j++] = (byte)chars[i];
        }
    }
    
    public static byte[] toBytes(Streamable s) {
        final ByteArrayOutputStream array = new ByteArrayOutputStream();
        try {
            s.output(array);
            return array.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }
    
    public static Streamable inputFile(Streamable s, File f) 
        throws IOException, FileNotFoundException {
        FileInputStream in = new FileInputStream(f);
        try {
            s.input(in);
        } finally {
            in.close();
        }
        return s;
    }

    public static void outputBignum(Bignum b, OutputStream out) throws IOException {
        out.write(b.toBytes());
    }

    public static Bignum inputBignum(int length, InputStream in) throws IOException {
        byte[] bnum = new byte[length];
        inputByteArray(bnum, in);
        return new Bignum(bnum);
    }

    public static int length(Bignum b) {
        byte[] bs = b.toBytes();
        int len = bs.length;
        // if the top bit is set in the first byte we add a leading 0
        return (bs[0] == 0 && len > 1) ? len-1 : len;
    }
    
    public static void outputString(String s, OutputStream out) throws IOException {
        byte b[] = new byte[s.length()];
        s.getBytes(0, s.length(), b, 0);
        out.write(b);
    }
}
