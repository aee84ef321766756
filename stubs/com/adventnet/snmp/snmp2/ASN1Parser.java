// Part of the small replacement of the bundled SNMP toolkit: the BER reader and writer that the
// toolkit's message classes (SnmpMessage, Snmp3Message) use for the SNMPv3 message header and
// security parameters. Reading goes forward through a received message; writing builds a message
// from its end to its front, so that each SEQUENCE is wrapped around what was written after it.
package com.adventnet.snmp.snmp2;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class ASN1Parser {

    /** Reading: the message. Writing: the bytes written so far, the front of the message last. */
    byte[] data;

    /** Writing: how many bytes had been written when setBookMark was called. */
    int bookMark;

    private int index;
    private int lastLength;
    private static int saltCounter = (int) System.nanoTime();

    ASN1Parser() {
        data = new byte[0];
    }

    ASN1Parser(byte[] message) {
        data = message;
    }

    // ---- reading ----

    boolean isMessageSequence() {
        return data[index] == 0x30;
    }

    boolean isInteger() {
        return data[index] == 0x02;
    }

    boolean isOctetString() {
        return data[index] == 0x04;
    }

    int getIndex() {
        return index;
    }

    /** Reads a tag and its length; the index is left on the first byte of the contents. */
    int decodeLength() {
        index++;
        int first = data[index++] & 0xFF;
        int length = first;
        if (first > 0x80) {
            length = 0;
            for (int i = 0; i < (first & 0x7F); i++) {
                length = (length << 8) | (data[index++] & 0xFF);
            }
        }
        lastLength = length;
        return length;
    }

    int decodeInteger() {
        int length = decodeLength();
        int value = data[index] < 0 ? -1 : 0;
        for (int i = 0; i < length; i++) {
            value = (value << 8) | (data[index++] & 0xFF);
        }
        return value;
    }

    byte[] decodeOctetString() {
        int length = decodeLength();
        byte[] value = new byte[length];
        System.arraycopy(data, index, value, 0, length);
        index += length;
        return value;
    }

    /** The bytes from the index to the end of the message. */
    byte[] remaining() {
        byte[] rest = new byte[data.length - index];
        System.arraycopy(data, index, rest, 0, rest.length);
        return rest;
    }

    /**
     * Decrypts, in place, the contents of the OCTET STRING whose length was read last (USM DES,
     * RFC 3414 8.1.1.3: the first 8 key bytes are the DES key, the last 8 XOR the salt the IV).
     */
    void decrypt(byte[] privKey, byte[] privParams) throws GeneralSecurityException {
        byte[] plain = des(Cipher.DECRYPT_MODE, privKey, privParams, data, index, lastLength);
        System.arraycopy(plain, 0, data, index, plain.length);
    }

    // ---- writing ----

    void setBookMark() {
        bookMark = data.length;
    }

    int getPosition() {
        return data.length;
    }

    private void prepend(byte[] bytes) {
        byte[] n = new byte[bytes.length + data.length];
        System.arraycopy(bytes, 0, n, 0, bytes.length);
        System.arraycopy(data, 0, n, bytes.length, data.length);
        data = n;
    }

    /** Puts bytes that are already encoded (such as a PDU) in front of what was written. */
    void prependEncoded(byte[] encoded) {
        prepend(encoded);
    }

    private void prependHeader(byte tag, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (length < 0x80) {
            out.write(length);
        } else {
            int n = length > 0xFFFFFF ? 4 : length > 0xFFFF ? 3 : length > 0xFF ? 2 : 1;
            out.write(0x80 | n);
            for (int i = n - 1; i >= 0; i--) {
                out.write((length >> (8 * i)) & 0xFF);
            }
        }
        prepend(out.toByteArray());
    }

    void encodeInt(int value) {
        int n = 4;
        while (n > 1 && ((value >> (8 * (n - 1))) == 0 && (value >> (8 * (n - 2)) & 0x80) == 0
                || (value >> (8 * (n - 1))) == -1 && (value >> (8 * (n - 2)) & 0x80) != 0)) {
            n--;
        }
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (value >> (8 * (n - 1 - i)));
        }
        prepend(b);
        prependHeader((byte) 0x02, n);
    }

    void encodeOctets(byte[] value, int length) {
        byte[] b = new byte[length];
        if (value != null) {
            System.arraycopy(value, 0, b, 0, length);
        }
        prepend(b);
        prependHeader((byte) 0x04, length);
    }

    /** Wraps everything written so far in a SEQUENCE. */
    void encodeSequence() {
        prependHeader((byte) 0x30, data.length);
    }

    /** Wraps what was written since the mark in a SEQUENCE. */
    void encodeSequence(int mark) {
        encodeSequence(mark, (byte) 0x30);
    }

    /** Wraps what was written since the mark under the given tag. */
    void encodeSequence(int mark, byte tag) {
        prependHeader(tag, data.length - mark);
    }

    /**
     * Encrypts everything written so far (the scoped PDU) with USM DES and replaces it with the
     * OCTET STRING of the cipher text; the salt is written into privParams.
     */
    void encrypt(byte[] privKey, byte[] privParams) throws SnmpException {
        int salt;
        synchronized (ASN1Parser.class) {
            salt = ++saltCounter;
        }
        for (int i = 0; i < 4; i++) {
            privParams[i] = 0;
            privParams[4 + i] = (byte) (salt >> (8 * (3 - i)));
        }
        int padded = (data.length + 7) / 8 * 8;
        byte[] plain = new byte[padded];
        System.arraycopy(data, 0, plain, 0, data.length);
        try {
            data = des(Cipher.ENCRYPT_MODE, privKey, privParams, plain, 0, padded);
        } catch (GeneralSecurityException e) {
            throw new SnmpException("Encryption failed: " + e.getMessage());
        }
        prependHeader((byte) 0x04, data.length);
    }

    private static byte[] des(int mode, byte[] privKey, byte[] salt, byte[] in, int off, int len)
            throws GeneralSecurityException {
        byte[] key = new byte[8];
        byte[] iv = new byte[8];
        System.arraycopy(privKey, 0, key, 0, 8);
        for (int i = 0; i < 8; i++) {
            iv[i] = (byte) (privKey[8 + i] ^ salt[i]);
        }
        Cipher c = Cipher.getInstance("DES/CBC/NoPadding");
        c.init(mode, new SecretKeySpec(key, "DES"), new IvParameterSpec(iv));
        return c.doFinal(in, off, len / 8 * 8);
    }
}
