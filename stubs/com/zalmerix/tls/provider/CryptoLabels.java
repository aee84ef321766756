/* Stand-in for the TLS toolkit's crypto provider layer (not available), written from its callers; the JDK does the work. */
package com.zalmerix.tls.provider;

/** Pads and labels of the SSL 3.0 and TLS 1.0 key derivation and record MACs. */
public interface CryptoLabels {
    byte[] SSL3_IPAD_MD5 = Pads.fill(48, 0x36);
    byte[] SSL3_OPAD_MD5 = Pads.fill(48, 0x5c);
    byte[] SSL3_IPAD_SHA = Pads.fill(40, 0x36);
    byte[] SSL3_OPAD_SHA = Pads.fill(40, 0x5c);
    /** Sender codes of the SSL 3.0 Finished hashes. */
    byte[] SSL3_CLIENT_SENDER = {0x43, 0x4c, 0x4e, 0x54};
    byte[] SSL3_SERVER_SENDER = {0x53, 0x52, 0x56, 0x52};
    String TLS_MASTER_SECRET = "master secret";
    String TLS_KEY_EXPANSION = "key expansion";
    String TLS_CLIENT_FINISHED = "client finished";
    String TLS_SERVER_FINISHED = "server finished";
    String TLS_CLIENT_WRITE_KEY = "client write key";
    String TLS_SERVER_WRITE_KEY = "server write key";
    String TLS_IV_BLOCK = "IV block";

    final class Pads {
        static byte[] fill(int n, int v) {
            byte[] b = new byte[n];
            java.util.Arrays.fill(b, (byte) v);
            return b;
        }
    }
}
