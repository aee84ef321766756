/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

/**
 * SSL 2.0 cipher kinds (three bytes) and the TLS suites they stand for. A kind whose first byte is
 * 0 is a TLS suite written in SSL 2.0 form.
 */
final class MapCipher {
    private static final int[][] MAP = {
        {0x010080, 0x0004}, // RC4_128_WITH_MD5
        {0x020080, 0x0003}, // RC4_128_EXPORT40_WITH_MD5
    };

    private MapCipher() {
    }

    static int mapCipherToTLS(int kind) {
        for (int i = 0; i < MAP.length; i++)
            if (MAP[i][0] == kind)
                return MAP[i][1];
        return (kind >> 16) == 0 ? kind & 0xffff : -1;
    }

    static int mapCipherToSSL2(int tag) {
        for (int i = 0; i < MAP.length; i++)
            if (MAP[i][1] == tag)
                return MAP[i][0];
        return tag;
    }

    /** 1 when the suite has an SSL 2.0 kind, else 0. */
    static int isSSL2Cipher(int tag) {
        for (int i = 0; i < MAP.length; i++)
            if (MAP[i][1] == tag)
                return 1;
        return 0;
    }
}
