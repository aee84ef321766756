// Part of the small replacement of the bundled SNMP toolkit: the USM key and digest functions of
// RFC 3414 (password to localized key, HMAC-MD5-96 and HMAC-SHA-96). Protocol 21 is MD5, 22 SHA.
package com.adventnet.snmp.snmp2;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class USMUtils {

    static final int MD5_AUTH = 21;
    static final int SHA_AUTH = 22;

    private USMUtils() {
    }

    private static String digest(int protocol) {
        return protocol == SHA_AUTH ? "SHA-1" : "MD5";
    }

    /** RFC 3414 A.2: hashes a megabyte of the repeated password, then localizes to the engine. */
    static byte[] password_to_key(int protocol, byte[] password, int length, byte[] engineID) {
        try {
            MessageDigest md = MessageDigest.getInstance(digest(protocol));
            byte[] buf = new byte[64];
            int index = 0;
            for (int count = 0; count < 1048576; count += 64) {
                for (int i = 0; i < 64; i++) {
                    buf[i] = password[index++ % length];
                }
                md.update(buf);
            }
            byte[] ku = md.digest();
            md.reset();
            md.update(ku);
            md.update(engineID);
            md.update(ku);
            return md.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** The first 12 bytes of the HMAC of the message. */
    static byte[] hmac96(int protocol, byte[] key, byte[] message) {
        try {
            String alg = protocol == SHA_AUTH ? "HmacSHA1" : "HmacMD5";
            Mac mac = Mac.getInstance(alg);
            mac.init(new SecretKeySpec(key, alg));
            byte[] full = mac.doFinal(message);
            byte[] out = new byte[12];
            System.arraycopy(full, 0, out, 0, 12);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Writes the digest of the message, whose 12 digest bytes at pos are still zero, at pos. */
    static void signPdu(int protocol, byte[] key, byte[] message, int pos) {
        System.arraycopy(hmac96(protocol, key, message), 0, message, pos, 12);
    }
}
