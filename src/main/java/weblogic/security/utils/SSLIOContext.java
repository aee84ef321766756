package weblogic.security.utils;

import java.io.InputStream;
import java.io.OutputStream;

import javax.net.ssl.SSLSocket;

/**
 * The streams and socket of one SSL connection, registered with the TLS toolkit while the
 * connection is open. A muxer that reads the socket on the connection's behalf hands its stream in
 * with setMuxerIS; until then the connection reads the socket itself.
 */
public final class SSLIOContext {
    private final InputStream is;
    private final OutputStream os;
    private final SSLSocket socket;
    private InputStream muxerIS;

    public SSLIOContext(InputStream is, OutputStream os, SSLSocket socket) {
        this.is = is;
        this.os = os;
        this.socket = socket;
    }

    public void setMuxerIS(InputStream muxerIS) {
        this.muxerIS = muxerIS;
    }

    public boolean isMuxerActivated() {
        return muxerIS != null;
    }

    public InputStream getMuxerIS() {
        return muxerIS;
    }

    /** Whether the muxer holds at least a record header's worth of input. */
    public boolean hasSSLRecord() {
        try {
            return muxerIS != null && muxerIS.available() >= 5;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public SSLSocket getSSLSocket() {
        return socket;
    }
}
