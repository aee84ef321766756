/* Stand-in for the TLS toolkit's handshake layer (not available), written from its callers. */
package com.zalmerix.tls.record.handshake;

import com.bea.sslplus.WeblogicHandler;
import com.zalmerix.tls.record.Util;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * ClientKeyExchange for ECDH: the client's public point in uncompressed form, or nothing when the
 * client's certificate holds its fixed ECDH key.
 */
final class MessageClientKeyExchangeECDH extends HandshakeMessage {
    private final byte[] point;

    MessageClientKeyExchangeECDH() {
        point = null;
    }

    MessageClientKeyExchangeECDH(PublicKey clientKey, boolean preferCompressed) {
        java.security.Key k = clientKey instanceof com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey
            ? ((com.zalmerix.tls.provider.spec.ECCpresso_ECPublicKey) clientKey).getKey().getJCEKey() : clientKey;
        ECPublicKey ec = (ECPublicKey) k;
        int size = (ec.getParams().getCurve().getField().getFieldSize() + 7) / 8;
        ECPoint w = ec.getW();
        point = new byte[1 + 2 * size];
        point[0] = 4;
        copy(w.getAffineX(), point, 1, size);
        copy(w.getAffineY(), point, 1 + size, size);
    }

    private static void copy(BigInteger v, byte[] out, int off, int size) {
        byte[] b = Util.toUnsignedInteger(v);
        System.arraycopy(b, 0, out, off + size - b.length, b.length);
    }

    MessageClientKeyExchangeECDH(InputStream in) throws IOException {
        byte[] b = in.available() > 0 ? Util.readBytesLength8(in) : new byte[0];
        point = b.length == 0 ? null : b;
    }

    void initMessage() {
        if (point == null) {
            initBuffer(0);
            return;
        }
        initBuffer(point.length + 1);
        try {
            Util.writeBytesLength8(point, buffer);
        } catch (IOException e) {
            WeblogicHandler.debugEaten(e);
        }
    }

    int getHandshakeType() {
        return 16;
    }

    /** The client's point as a raw EC key, or null when it sent none. */
    PublicKey getY() {
        return point == null ? null : new ECPointKey(point);
    }

    /** An uncompressed EC point; the key agreement reads it on the curve of our private key. */
    static final class ECPointKey implements PublicKey {
        private final byte[] point;

        ECPointKey(byte[] point) {
            this.point = point;
        }

        public String getAlgorithm() {
            return "EC";
        }

        public String getFormat() {
            return "RAW";
        }

        public byte[] getEncoded() {
            return point;
        }
    }
}
