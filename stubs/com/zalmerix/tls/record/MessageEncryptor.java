/* Stand-in for the TLS toolkit's record layer (not available), written from its callers. */
package com.zalmerix.tls.record;

import com.zalmerix.tls.provider.Cipher;
import com.zalmerix.tls.provider.Mac;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

/**
 * The protection of one direction of a connection: the record cipher and MAC with their sequence
 * number. Without keys (before the first ChangeCipherSpec) records go as they are. SSL 3.0 and
 * TLS 1.0 records carry data, MAC and block padding; SSL 2.0 records carry MAC, data and padding.
 */
public final class MessageEncryptor {
    private Cipher cipher;
    private Mac mac;
    private boolean ssl2;
    private boolean tls;
    private int blockSize;
    private long sequence;
    private int writeFragmentLength = 16384;
    private static final SecureRandom random = new SecureRandom();

    public void setWriteFragmentLength(int length) {
        writeFragmentLength = length;
    }

    public int getWriteFragmentLength() {
        return writeFragmentLength;
    }

    public boolean isActive() {
        return cipher != null;
    }

    /** Starts protecting with a new cipher and MAC secret; encrypt selects the direction. */
    public void activate(String cipherName, byte[] key, byte[] iv, String macName, byte[] macSecret,
            int major, int minor, boolean encrypt) throws IOException {
        try {
            ssl2 = major < 3;
            tls = major == 3 && minor >= 1;
            Cipher c = Cipher.getInstance(cipherName);
            String keyAlg = cipherName.equals("NULL") ? "RAW" : cipherName;
            c.init(encrypt ? 1 : 2, new SecretKeySpec(key.length == 0 ? new byte[1] : key, keyAlg),
                iv.length == 0 ? null : iv);
            blockSize = iv.length;
            String m = macName.equals("NULL") ? "NullMac"
                : ssl2 ? "SSL2MAC_" + macName : tls ? (macName.equals("MD5") ? "HmacMD5" : "HmacSHA1")
                : "SSL3MAC_" + macName;
            Mac mc = Mac.getInstance(m);
            if (!macName.equals("NULL"))
                mc.init(new SecretKeySpec(macSecret, "MAC"));
            cipher = c;
            mac = mc;
            if (!ssl2)
                sequence = 0;
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("Record protection not available: " + e.getMessage());
        } catch (java.security.InvalidKeyException e) {
            throw new IOException("Bad record key: " + e.getMessage());
        }
    }

    /** Counts an SSL 2.0 record sent or received before the keys were in place. */
    public void countRecord() {
        sequence++;
    }

    private byte[] macOf(int type, int major, int minor, byte[] data, int off, int len) {
        if (mac == null || mac.getMacLength() == 0)
            return new byte[0];
        mac.reset();
        if (ssl2) {
            mac.update(data, off, len);
            mac.update(new byte[] {(byte) (sequence >> 24), (byte) (sequence >> 16), (byte) (sequence >> 8),
                (byte) sequence});
            return mac.doFinal();
        }
        byte[] head = new byte[tls ? 13 : 11];
        for (int i = 0; i < 8; i++)
            head[i] = (byte) (sequence >> (56 - 8 * i));
        head[8] = (byte) type;
        int p = 9;
        if (tls) {
            head[p++] = (byte) major;
            head[p++] = (byte) minor;
        }
        head[p++] = (byte) (len >> 8);
        head[p] = (byte) len;
        mac.update(head);
        mac.update(data, off, len);
        return mac.doFinal();
    }

    /** The protected fragment of one record. */
    public byte[] encrypt(int type, int major, int minor, byte[] data, int off, int len) {
        if (cipher == null)
            return java.util.Arrays.copyOfRange(data, off, off + len);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] m = macOf(type, major, minor, data, off, len);
        if (ssl2)
            out.write(m, 0, m.length);
        out.write(data, off, len);
        if (!ssl2)
            out.write(m, 0, m.length);
        if (blockSize > 1) {
            int total = out.size() + (ssl2 ? 0 : 1);
            int pad = (blockSize - total % blockSize) % blockSize;
            for (int i = 0; i < pad; i++)
                out.write(tls ? pad : ssl2 ? 0 : random.nextInt(256));
            if (!ssl2)
                out.write(pad);
        }
        sequence++;
        byte[] plain = out.toByteArray();
        return cipher.update(plain, 0, plain.length);
    }

    /** The data of a protected fragment; a bad MAC or padding throws BadRecordException. */
    public byte[] decrypt(int type, int major, int minor, byte[] fragment) throws BadRecordException {
        if (cipher == null)
            return fragment;
        if (blockSize > 1 && fragment.length % blockSize != 0)
            throw new BadRecordException("Fragment is not a whole number of blocks");
        byte[] plain = cipher.update(fragment, 0, fragment.length);
        int macLen = mac.getMacLength();
        int end = plain.length;
        if (blockSize > 1 && !ssl2) {
            int pad = plain[end - 1] & 0xff;
            if (pad + 1 + macLen > end || (!tls && pad >= blockSize))
                throw new BadRecordException("Bad padding");
            if (tls)
                for (int i = end - 1 - pad; i < end - 1; i++)
                    if ((plain[i] & 0xff) != pad)
                        throw new BadRecordException("Bad padding");
            end -= pad + 1;
        }
        int dataOff = ssl2 ? macLen : 0;
        int dataLen = end - macLen;
        if (dataLen < 0)
            throw new BadRecordException("Fragment shorter than its MAC");
        byte[] expected = macOf(type, major, minor, plain, dataOff, dataLen);
        int macOff = ssl2 ? 0 : dataLen;
        for (int i = 0; i < macLen; i++)
            if (plain[macOff + i] != expected[i])
                throw new BadRecordException("Bad record MAC");
        sequence++;
        return java.util.Arrays.copyOfRange(plain, dataOff, dataOff + dataLen);
    }

    /** A record whose protection does not check. */
    public static final class BadRecordException extends Exception {
        public BadRecordException(String msg) {
            super(msg);
        }
    }
}
