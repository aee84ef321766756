/* Stand-in for the TLS toolkit's record layer (not available), written from its callers. */
package com.zalmerix.tls.record;

import com.zalmerix.io.OutputSSLIO;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.ProtocolVersion;
import com.zalmerix.tls.interfaceimpl.TLSConnectionImpl;
import com.zalmerix.tls.record.alert.Alert;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Writes records: handshake messages and alerts as they come, application data after the
 * handshake, each fragment protected by the current MessageEncryptor. SSL 2.0 messages (content
 * type 0), and everything once SSL 2.0 is the protocol, go in SSL 2.0 records.
 */
public final class WriteHandler implements OutputSSLIO {
    private final TLSConnectionImpl connection;
    private final OutputSSLIO out;
    private MessageEncryptor encryptor = new MessageEncryptor();
    private boolean open = true;

    public WriteHandler(TLSConnectionImpl connection, OutputSSLIO out) {
        this.connection = connection;
        this.out = out;
    }

    public MessageEncryptor getMessageEncryptor() {
        return encryptor;
    }

    /** Protects what is written from now on with new keys; the fragment length carries over. */
    public void setMessageEncryptor(MessageEncryptor e) {
        e.setWriteFragmentLength(encryptor.getWriteFragmentLength());
        encryptor = e;
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        open = false;
    }

    private boolean ssl2() {
        return connection.getProtocolVersion().getMajor() < 3;
    }

    public synchronized void write(Message m) throws IOException, HandshakeWouldBlockException {
        byte[] data = m.toByteArray();
        if (m.getMessageType() == 0 || ssl2())
            writeSSL2Record(data);
        else
            writeRecords(m.getMessageType(), data, 0, data.length);
    }

    private void writeRecords(int type, byte[] data, int off, int len) throws IOException {
        if (!open)
            throw new IOException("Connection closed for writing");
        ProtocolVersion v = connection.getProtocolVersion();
        int max = encryptor.getWriteFragmentLength();
        do {
            int n = Math.min(max, len);
            byte[] fragment = encryptor.encrypt(type, v.getMajor(), v.getMinor(), data, off, n);
            ByteArrayOutputStream record = new ByteArrayOutputStream(fragment.length + 5);
            record.write(type);
            record.write(v.getMajor());
            record.write(v.getMinor());
            Util.writeBytesLength16(fragment, record);
            byte[] r = record.toByteArray();
            out.write(r, 0, r.length);
            off += n;
            len -= n;
        } while (len > 0);
    }

    private void writeSSL2Record(byte[] data) throws IOException {
        if (!open)
            throw new IOException("Connection closed for writing");
        if (!encryptor.isActive())
            encryptor.countRecord();
        byte[] fragment = encryptor.encrypt(0, 0, 2, data, 0, data.length);
        ByteArrayOutputStream record = new ByteArrayOutputStream(fragment.length + 2);
        record.write(0x80 | (fragment.length >> 8));
        record.write(fragment.length);
        record.write(fragment, 0, fragment.length);
        byte[] r = record.toByteArray();
        out.write(r, 0, r.length);
    }

    /** Application data; the handshake is completed first. */
    public void write(byte[] buf, int off, int len) throws IOException {
        if (!connection.isHandshakeComplete())
            connection.completeHandshake();
        if (len == 0)
            return;
        synchronized (this) {
            if (ssl2())
                writeSSL2Record(java.util.Arrays.copyOfRange(buf, off, off + len));
            else
                writeRecords(23, buf, off, len);
        }
    }

    /** The ChangeCipherSpec record, after which e protects the records. */
    public synchronized void writeChangeCipherSpec(MessageEncryptor e) throws IOException {
        writeRecords(20, new byte[] {1}, 0, 1);
        setMessageEncryptor(e);
    }

    public void fireAlert(Alert a) throws IOException, HandshakeWouldBlockException {
        connection.fireAlertSent(a);
    }

    public void flushOutput() throws IOException {
        out.flush();
    }

    public void flush() throws IOException {
        out.flush();
    }

    public boolean hasPendingBytes() {
        return out.hasPendingBytes();
    }
}
