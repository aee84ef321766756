package weblogic.security.SSL;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import weblogic.security.MessageDigest;
import weblogic.security.Utils;
import weblogic.security.WLMessageDigest;

/**
 * The legacy SSL 3.0 connection over a plain socket, with its SSLState. Records are written with
 * the state's current write cipher and MAC.
 */
public final class SSLSocket {
    private final Socket socket;
    private final SSLState state;
    private IOException failure;

    public SSLSocket(Socket socket, boolean client, SSLParams params) {
        this.socket = socket;
        this.state = new SSLState(this, client, params);
    }

    public SSLState getState() {
        return state;
    }

    /** The error that ended the connection, or null. */
    public IOException getFailure() {
        return failure;
    }

    /** The SSL 3.0 record MAC: hash(secret + pad2 + hash(secret + pad1 + seq + type + length + data)). */
    static byte[] mac(int alg, byte[] secret, long seq, int type, byte[] data) {
        if (alg == CipherSpec.NULL)
            return new byte[0];
        String name = alg == CipherSpec.MD5 ? "MD5" : "SHA";
        MessageDigest inner = WLMessageDigest.getInstance(name);
        inner.update(secret);
        inner.update(CipherSpec.pad1[alg]);
        inner.update(Utils.longToBytes(seq));
        inner.update((byte) type);
        inner.update(Utils.shortToBytes((short) data.length));
        inner.update(data);
        MessageDigest outer = WLMessageDigest.getInstance(name);
        outer.update(secret);
        outer.update(CipherSpec.pad2[alg]);
        outer.update(inner.digest());
        return outer.digest();
    }

    /** Writes one record: the data and its MAC, padded for block ciphers and encrypted. */
    synchronized void writeRecord(int type, byte[] data) throws IOException {
        byte[] m = mac(state.writeMACalg, state.writeMACsecret, state.outSeqNum++, type, data);
        int bs = state.writeCipher.getBlockSize();
        int len = data.length + m.length;
        int pad = bs > 1 ? bs - (len + 1) % bs : 0;
        if (pad == bs)
            pad = 0;
        byte[] fragment = new byte[len + (bs > 1 ? pad + 1 : 0)];
        System.arraycopy(data, 0, fragment, 0, data.length);
        System.arraycopy(m, 0, fragment, data.length, m.length);
        if (bs > 1)
            fragment[fragment.length - 1] = (byte) pad;
        state.writeCipher.encrypt(fragment, 0, fragment.length);
        ByteArrayOutputStream record = new ByteArrayOutputStream();
        record.write(type);
        record.write(3);
        record.write(0);
        Utils.output((short) fragment.length, record);
        record.write(fragment);
        OutputStream out = socket.getOutputStream();
        out.write(record.toByteArray());
        out.flush();
    }

    public void sendAlert(int level, int description) throws IOException {
        writeRecord(21, Utils.toBytes(new Alert(level, description)));
        if (level == Alert.fatal)
            state.closeSent = true;
    }

    /** Ends the connection after an error: the session can not be resumed and the socket closes. */
    public void abort(IOException cause) {
        failure = cause;
        state.closed = true;
        state.removeSessionFromCache();
        try {
            socket.close();
        } catch (IOException e) {
        }
    }
}
