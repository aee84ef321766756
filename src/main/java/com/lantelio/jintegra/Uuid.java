/*
 * Uuid holds a 128-bit identifier in one of two forms: a lowercase interned string, or numeric
 * fields (time low/mid/high, two clock-sequence bytes, six node bytes). Instances come from a
 * string, from an NDR MarshalReader or a DataInputStream, or are generated from the current time,
 * a synchronized sequence counter and this host's network address. toString builds the text form
 * from the fields and caches it. writeTo parses that text back into fields on demand before
 * marshaling, and getBytes caches the marshaled bytes. Hash code and equality both rest on the
 * interned text.
 */
package com.lantelio.jintegra;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Random;

/**
 * Represents a Unique ID, usually associated with a COM class or interface.
 *
 */
public final class Uuid {

    /**
     * Set once in each constructor from the text form and returned unchanged by hashCode.
     */
    private int hash;

    private long timeLow;
    private int timeMid;
    private int timeHigh;
    private int clockSeqHigh;
    private int clockSeqLow;
    /**
     * Null means the instance was built from a string and its numeric fields are not yet filled;
     * writeTo parses them from text.
     */
    private int[] node = null;
    /**
     * Once set, toString and oldToString return this cached value without rebuilding it.
     */
    private String text = null;

    /**
     * Six address bytes of this host, shared by reference with every generated Uuid; the
     * formatters test node == localNode to reuse localNodeHex.
     */
    private static int[] localNode = new int[6];
    private static String localNodeHex;
    private static Object lock = new Object();
    /**
     * Guarded by lock and wrapped back to 1 on reaching 16384, so every id fits in the 14 bits
     * spread over the clock-sequence fields.
     */
    private static int sequence = 0;

    static {

        byte[] localBytes;
        try {
            localBytes = InetAddress.getLocalHost().getAddress();
        }
        catch (Throwable ex) {
            Log.logWarning(Messages.translate(Messages.CANNOT_GENERATE_UUIDS_USING_IP_ADDRESS, ex));
            // Any failure to get the local address, including a security or resolution error,
            // falls back to six random bytes so generation still works.
            localBytes = new byte[6];
            new Random().nextBytes(localBytes);
        }

        // At most six bytes are copied, so an IPv4 address fills four entries and leaves the last
        // two at zero; masking turns signed bytes into 0..255.
        for(int i=0; i<localBytes.length && i<6; i++) {
            localNode[i] = ((int) localBytes[i]) & 255;
        }
        StringBuffer localStringBuffer = new StringBuffer();
        for(int i=0; i<localNode.length; i++) {
            localStringBuffer.append(localNode[i] < 16 ? "" : "");
            localStringBuffer.append(Integer.toHexString(localNode[i] & 255));
        }
        localNodeHex = localStringBuffer.toString();

        // Chosen once at class load; when true, toString delegates to oldToString.
        legacyFormat = false;
        legacyFormat = Capabilities.useOldUuidFormat();
    }

    /**
     * Parses the substring [from, to) as base 16 and throws NumberFormatException on non-hex
     * characters.
     */
    private static int parseHex(String s, int from, int to) {
        return Integer.parseInt(s.substring(from, to), 16);
    }

    /**
     * Creates a UUID from the specified string representation.
     */
    public Uuid(String s) {
        // Lowercasing then interning makes "ABC..." and "abc..." share one String instance, which
        // equals compares by reference.
        text = s.toLowerCase().intern();
        hash = text.hashCode();
    }

    Uuid(MarshalReader unmarshaler) throws IOException {

        // Fields are read in NDR order (32-bit, two 16-bit, two single bytes, then six raw bytes),
        // the same order writeTo writes them.
        timeLow = unmarshaler.readUnsignedLong(null, null);
        timeMid = unmarshaler.readUnsignedShort(null, null);
        timeHigh = unmarshaler.readUnsignedShort(null, null);
        clockSeqHigh = unmarshaler.readUnsignedByte(null, null);
        clockSeqLow = unmarshaler.readUnsignedByte(null, null);
        byte[] b = new byte[6];
        unmarshaler.readBytes(b, null);
        ByteArrayInputStream bins = new ByteArrayInputStream(b);
        node = new int[6];
        for (int i=0;i<6;i++) {
            // ByteArrayInputStream.read yields each byte as 0..255, so no sign masking is needed.
            node[i] = bins.read();
        }
        // Calling toString here also fills the text cache that equals depends on.
        hash = toString().hashCode();
    }

    Uuid(DataInputStream inputStream) throws IOException {

        // readInt is signed, so masking keeps the unsigned value; for example -1 becomes
        // 4294967295.
        timeLow = inputStream.readInt() & 0xFFFFFFFFL;
        timeMid = inputStream.readUnsignedShort();
        timeHigh = inputStream.readUnsignedShort();
        clockSeqHigh = inputStream.readUnsignedByte();
        clockSeqLow = inputStream.readUnsignedByte();
        node = new int[6];
        for (int i=0;i<6;i++) {
            node[i] = inputStream.read();
        }
        hash = toString().hashCode();
    }

    /**
     * Filled on the first getBytes call and reused afterwards.
     */
    byte[] cachedBytes;
    
    static byte[] bytesOf(String uuid) throws IOException {
        
        return new Uuid(uuid).getBytes();
    }
    
    byte[] getBytes() throws IOException {

        if (cachedBytes == null) {
            // Marshals through writeTo into a fresh stream and keeps its buffer; later calls
            // return the same array instance.
            NdrOutputStream marshaler = new NdrOutputStream(true, null);
            writeTo(marshaler);
            cachedBytes = marshaler.getBuffer();
        }
        return cachedBytes;
    }

    /**
     * Creates a new UUID based on the current time, a sequence counter, and the local network address.
     *
     */
    public Uuid() {

        long timeStamp = System.currentTimeMillis();
        int id;
        synchronized(lock) {
            // After id 16383 is handed out, sequence is 16384, so the next call resets it and
            // hands out 1; id 0 is issued only once per class load.
            if (sequence >= 16384) {
                sequence = 1;
            }
            id = sequence++;
        }

        // The 64-bit millisecond value is split into bits 0-31, bits 32-47 and bits 48-59, the
        // last masked to 12 bits.
        timeLow = timeStamp &     0xFFFFFFFFL;
        timeMid = ((int) (timeStamp >>> 32) & 0xFFFF);
        timeHigh = ((int) (timeStamp >>> 48) & 0x0FFF);
        // Sets bit 12 of timeHigh, placing 1 in its top hex digit.
        timeHigh |= 0x1000;
        // Low 8 bits of id go to clockSeqLow and the next 6 to clockSeqHigh, then 0x50 is ORed in;
        // for example id 300 (0x12C) gives clockSeqLow 0x2C and clockSeqHigh 0x51.
        clockSeqLow = id & 0xFF;
        clockSeqHigh = (id >>> 8) & 0x3F;
        clockSeqHigh |= 0x50;
        node = localNode;
        hash = toString().hashCode();
    }

    /**
     * Returns the legacy string representation of this UUID.
     */
    public String oldToString() {

        if (text != null) {
            return text;
        }
        StringBuffer sb = new StringBuffer(36);
        // Each field's hex digits get a prefix picked by their count before being appended;
        // timeLow with eight or more digits takes none.
        StringBuffer fieldBuffer = new StringBuffer(Long.toHexString(timeLow));
        switch (fieldBuffer.length()) {
            case 1:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 2:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 3:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 4:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 5:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 6:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 7:
                fieldBuffer.insert(0, "");
                break;
            default: {
            }
        }
        sb.append(fieldBuffer + "");
        fieldBuffer = new StringBuffer(Integer.toHexString(timeMid));
        switch (fieldBuffer.length()) {
            case 1:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 2:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 3:
                fieldBuffer.insert(0, "");
                break;
            default: {
            }
        }
        sb.append(fieldBuffer + "");
        fieldBuffer = new StringBuffer(Integer.toHexString(timeHigh));
        switch (fieldBuffer.length()) {
            case 1:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 2:
                fieldBuffer.insert(0, xorDecode(""));
                break;
            case 3:
                fieldBuffer.insert(0, "");
                break;
            default: {
            }
        }
        sb.append(fieldBuffer + "");
        fieldBuffer = new StringBuffer(Integer.toHexString(clockSeqHigh));
        if (fieldBuffer.length() == 1) {
            fieldBuffer.insert(0, "");
        }
        sb.append(fieldBuffer);
        fieldBuffer = new StringBuffer(Integer.toHexString(clockSeqLow));
        if (fieldBuffer.length() == 1) {
            fieldBuffer.insert(0, "");
        }
        sb.append(fieldBuffer + "");

        // Generated ids share localNode, so the precomputed hex is used instead of formatting each
        // byte.
        if (node == localNode) {
            sb.append(localNodeHex);
        }
        else {
            for (int i=0;i<node.length; i++) {
                sb.append(node[i] < 16 ? "" : "");
                sb.append(Integer.toHexString(node[i] & 255));
            }
        }
        // Interning lets equals compare this cached text by reference.
        text = sb.toString().intern();
        return text;
    }

    static boolean legacyFormat;
    
    /**
     * Returns a string representation of this UUID.
     */
    public String toString() {

        if (text != null) {
            return text;
        }
        if (legacyFormat) {
          return oldToString();
        }
        char[] cha = {};
        // Each field's hex digits are right-aligned to end at a fixed offset (timeLow at 8,
        // timeMid at 13, timeHigh at 18, clockSeqHigh at 21, clockSeqLow at 23), and node starts
        // at 24; for example timeMid 0x2a lands at offsets 11-12.
        char[] tmp = Long.toHexString(timeLow).toCharArray();
        System.arraycopy(tmp, 0, cha, 8 - tmp.length, tmp.length);
        tmp = Integer.toHexString(timeMid).toCharArray();
        System.arraycopy(tmp, 0, cha, 13 - tmp.length, tmp.length);
        tmp = Integer.toHexString(timeHigh).toCharArray();
        System.arraycopy(tmp, 0, cha, 18 - tmp.length, tmp.length);
        tmp = Integer.toHexString(clockSeqHigh).toCharArray();
        System.arraycopy(tmp, 0, cha, 21 - tmp.length, tmp.length);
        tmp = Integer.toHexString(clockSeqLow).toCharArray();
        System.arraycopy(tmp, 0, cha, 23 - tmp.length, tmp.length);

        if (node == localNode) {
            char[] x = localNodeHex.toCharArray();
            System.arraycopy(x, 0, cha, 24, x.length);
        }
        else {
            StringBuffer sb = new StringBuffer();
            for (int i=0;i<node.length; i++) {
                sb.append(node[i] < 16 ? "" : "");
                sb.append(Integer.toHexString(node[i] & 255));
            }
            tmp = sb.toString().toCharArray();
            System.arraycopy(tmp, 0, cha, 24, tmp.length);
        }
        text = (new String(cha)).intern();
        return text;
    }

    final void writeTo(NdrOutputStream marshaler) throws IOException {

        // Parses the cached text at the offsets toString writes to; Long.valueOf is used for
        // timeLow because eight hex digits can exceed the int range.
        if (node == null) {
            timeLow = Long.valueOf(text.substring(0, 8), 16);
            timeMid = parseHex(text, 9, 13);
            timeHigh = parseHex(text, 14, 18);
            clockSeqHigh = parseHex(text, 19, 21);
            clockSeqLow = parseHex(text, 21, 23);
            node = new int[6];
            for (int i=0; i<node.length; i++) { 
                node[i] = parseHex(text, 24 + (i*2), 24 + (i*2) + 2);
            }
        }
        // Writes fields in the order the MarshalReader constructor reads them, so a marshaled Uuid
        // reads back equal.
        marshaler.writeUnsignedLong(timeLow, null, null);
        marshaler.writeUnsignedShort(timeMid, null, null);
        marshaler.writeUnsignedShort(timeHigh, null, null);
        marshaler.writeUnsignedByte(clockSeqHigh, null, null);
        marshaler.writeUnsignedByte(clockSeqLow, null, null);

        for (int i=0;i<node.length; i++) {
            marshaler.writeUnsignedByte(node[i], null, null);
        }
    }

    /**
     * Returns a hash code for this object, based on the hash code of this UUID's string representation.
     */
    public int hashCode() {

         return hash;
    }

    /**
     * Returns true if the specified object represents the same UUID as this object.
     */
    public boolean equals(Object obj) {

        // Compares text references, which matches string equality only because every text value is
        // interned.
        Uuid uuid = (Uuid) obj;
        return (uuid.text == text);
    }

    /**
     * XORs each character with one of five constants chosen by position modulo 5 and returns a new
     * string of the same length.
     */
    private static String xorDecode(String str) {
        char[] chars = str.toCharArray();
        char[] buffer = chars; int length = buffer.length;
        for (int i = 0; i < length; i++) {
            int pos = i;
            char c = buffer[pos];
            int xor;
            switch (i % 5) {
                case 0: xor = 49; break;
                case 1: xor = 64; break;
                case 2: xor = 60; break;
                case 3: xor = 51; break;
                default:
                    xor = 47;
            }
            buffer[pos] = (char) (c ^ xor);
        }
        return new String(buffer);
    }
}
