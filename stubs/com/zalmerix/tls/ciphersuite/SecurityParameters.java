/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.ciphersuite;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keys of a connection, derived from the master secret and the randoms: MAC secrets, cipher
 * keys and IVs for each direction, by the SSL 3.0 or TLS 1.0 rules (export suites included), or
 * the SSL 2.0 key material.
 */
public final class SecurityParameters {
    private byte[] clientMACSecret = new byte[0];
    private byte[] serverMACSecret = new byte[0];
    private byte[] clientKey = new byte[0];
    private byte[] serverKey = new byte[0];
    private byte[] clientIV = new byte[0];
    private byte[] serverIV = new byte[0];
    private byte[][] keyMaterial = new byte[0][];

    /** The TLS 1.0 PRF: P_MD5 of the first half of the secret XOR P_SHA1 of the second half. */
    public static byte[] TLS_PRF(byte[] secret, byte[] label, byte[] seed1, byte[] seed2, int size)
            throws NoSuchAlgorithmException {
        byte[] seed = concat(concat(label, seed1), seed2);
        int half = (secret.length + 1) / 2;
        byte[] s1 = new byte[half];
        byte[] s2 = new byte[half];
        System.arraycopy(secret, 0, s1, 0, half);
        System.arraycopy(secret, secret.length - half, s2, 0, half);
        byte[] a = pHash("HmacMD5", s1, seed, size);
        byte[] b = pHash("HmacSHA1", s2, seed, size);
        for (int i = 0; i < size; i++)
            a[i] ^= b[i];
        return a;
    }

    private static byte[] pHash(String alg, byte[] secret, byte[] seed, int size) throws NoSuchAlgorithmException {
        try {
            Mac mac = Mac.getInstance(alg);
            // an empty key acts as a block of zero bytes
            SecretKeySpec key = new SecretKeySpec(secret.length == 0 ? new byte[64] : secret, alg);
            byte[] out = new byte[size];
            byte[] a = seed;
            int off = 0;
            while (off < size) {
                a = hmac(mac, key, a);
                byte[] block = hmac(mac, key, concat(a, seed));
                int n = Math.min(block.length, size - off);
                System.arraycopy(block, 0, out, off, n);
                off += n;
            }
            return out;
        } catch (java.security.InvalidKeyException e) {
            throw new NoSuchAlgorithmException(e.getMessage());
        }
    }

    private static byte[] hmac(Mac mac, SecretKeySpec key, byte[] data) throws java.security.InvalidKeyException {
        mac.init(key);
        return mac.doFinal(data);
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    private static byte[] md(String alg, byte[]... parts) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(alg);
        for (int i = 0; i < parts.length; i++)
            md.update(parts[i]);
        return md.digest();
    }

    /** SSL 3.0 key derivation: MD5(secret + SHA("A" + secret + r1 + r2)) + MD5(... "BB" ...) + ... */
    public static byte[] SSL3_PRF(byte[] secret, byte[] r1, byte[] r2, int size) throws NoSuchAlgorithmException {
        byte[] out = new byte[size];
        int off = 0;
        for (int i = 0; off < size; i++) {
            byte[] label = new byte[i + 1];
            java.util.Arrays.fill(label, (byte) ('A' + i));
            byte[] block = md("MD5", secret, md("SHA-1", label, secret, r1, r2));
            int n = Math.min(16, size - off);
            System.arraycopy(block, 0, out, off, n);
            off += n;
        }
        return out;
    }

    /** The master secret from the premaster secret. */
    public static byte[] masterSecret(boolean tls, byte[] premaster, byte[] clientRandom, byte[] serverRandom)
            throws NoSuchAlgorithmException {
        if (tls)
            return TLS_PRF(premaster, "master secret".getBytes(), clientRandom, serverRandom, 48);
        return SSL3_PRF(premaster, clientRandom, serverRandom, 48);
    }

    private static byte[] take(byte[] b, int off, int len) {
        byte[] r = new byte[len];
        System.arraycopy(b, off, r, 0, len);
        return r;
    }

    /** SSL 3.0 (tls false) or TLS 1.0 keys of a suite. */
    public SecurityParameters(CipherSuite suite, boolean tls, byte[] master, byte[] clientRandom,
            byte[] serverRandom) throws NoSuchAlgorithmException {
        int macLen = suite.getMacLength();
        boolean export = suite.getExportKeyLength() > 0 && suite.isExportable();
        int keyLen = export ? suite.getExportKeyLength() : suite.getKeyLength();
        int ivLen = export ? 0 : suite.getIVLength();
        int size = 2 * (macLen + keyLen + ivLen);
        byte[] block = tls ? TLS_PRF(master, "key expansion".getBytes(), serverRandom, clientRandom, size)
            : SSL3_PRF(master, serverRandom, clientRandom, size);
        int p = 0;
        clientMACSecret = take(block, p, macLen);
        p += macLen;
        serverMACSecret = take(block, p, macLen);
        p += macLen;
        clientKey = take(block, p, keyLen);
        p += keyLen;
        serverKey = take(block, p, keyLen);
        p += keyLen;
        if (!export) {
            clientIV = take(block, p, ivLen);
            serverIV = take(block, p + ivLen, ivLen);
            return;
        }
        int full = suite.getKeyLength();
        int iv = suite.getIVLength();
        if (tls) {
            clientKey = TLS_PRF(clientKey, "client write key".getBytes(), clientRandom, serverRandom, full);
            serverKey = TLS_PRF(serverKey, "server write key".getBytes(), clientRandom, serverRandom, full);
            byte[] ivBlock = TLS_PRF(new byte[0], "IV block".getBytes(), clientRandom, serverRandom, 2 * iv);
            clientIV = take(ivBlock, 0, iv);
            serverIV = take(ivBlock, iv, iv);
        } else {
            clientKey = take(md("MD5", clientKey, clientRandom, serverRandom), 0, full);
            serverKey = take(md("MD5", serverKey, serverRandom, clientRandom), 0, full);
            clientIV = take(md("MD5", clientRandom, serverRandom), 0, iv);
            serverIV = take(md("MD5", serverRandom, clientRandom), 0, iv);
        }
    }

    /**
     * SSL 2.0 keys: the key material MD5(master + "0" + challenge + connection id),
     * MD5(master + "1" + ...), ... gives the server write key, then the client write key.
     */
    public SecurityParameters(CipherSuite suite, byte[] masterKey, byte[] challenge, byte[] connectionId)
            throws NoSuchAlgorithmException {
        int keyLen = suite.getKeyLength();
        int pieces = (2 * keyLen + 15) / 16;
        keyMaterial = new byte[pieces][];
        byte[] all = new byte[pieces * 16];
        for (int i = 0; i < pieces; i++) {
            keyMaterial[i] = md("MD5", masterKey, new byte[] {(byte) ('0' + i)}, challenge, connectionId);
            System.arraycopy(keyMaterial[i], 0, all, i * 16, 16);
        }
        serverKey = take(all, 0, keyLen);
        clientKey = take(all, keyLen, keyLen);
        clientMACSecret = clientKey;
        serverMACSecret = serverKey;
        clientIV = new byte[suite.getIVLength()];
        serverIV = new byte[suite.getIVLength()];
    }

    public byte[][] getKeyMaterial() {
        return keyMaterial;
    }

    public byte[] getClientMACSecret() {
        return clientMACSecret;
    }

    public byte[] getServerMACSecret() {
        return serverMACSecret;
    }

    public byte[] getClientKey() {
        return clientKey;
    }

    public byte[] getServerKey() {
        return serverKey;
    }

    public byte[] getClientIV() {
        return clientIV;
    }

    public byte[] getServerIV() {
        return serverIV;
    }
}
