/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.zalmerix.tls.interfaceimpl.TLSSystem;

/** A hello random: by default four bytes of time and 28 random bytes, else n random bytes. */
final class MessageRandom {
    private final byte[] bytes;

    MessageRandom() {
        bytes = new byte[32];
        TLSSystem.getRandomNumberGenerator().nextBytes(bytes);
        int t = (int) (System.currentTimeMillis() / 1000);
        bytes[0] = (byte) (t >> 24);
        bytes[1] = (byte) (t >> 16);
        bytes[2] = (byte) (t >> 8);
        bytes[3] = (byte) t;
    }

    MessageRandom(int length) {
        bytes = new byte[length];
        TLSSystem.getRandomNumberGenerator().nextBytes(bytes);
    }

    MessageRandom(byte[] bytes) {
        this.bytes = bytes;
    }

    byte[] getRandomBytes() {
        return bytes;
    }

    byte[] toByteArray() {
        return bytes;
    }
}
