/* Stand-in for the TLS toolkit's record layer (not available), written from its callers. */
package com.zalmerix.tls.record;

import com.zalmerix.io.InputSSLIO;
import com.zalmerix.tls.event.HandshakeWouldBlockException;
import com.zalmerix.tls.interfaceimpl.TLSConnectionImpl;
import com.zalmerix.tls.record.alert.Alert;
import com.zalmerix.tls.record.handshake.HandshakeHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Reads records, checks their protection, and hands each content type on: ChangeCipherSpec and
 * handshake messages to the handshake handler, alerts to the alert handler, application data to
 * the reader. A record in SSL 2.0 form (high bit of the first byte set) is an SSL 2.0 message.
 */
public final class ReadHandler implements InputSSLIO {
    private final TLSConnectionImpl connection;
    private final InputSSLIO in;
    private MessageEncryptor decryptor = new MessageEncryptor();
    private byte[] appData = new byte[0];
    private int appPos;
    private boolean open = true;

    public ReadHandler(TLSConnectionImpl connection, InputSSLIO in) {
        this.connection = connection;
        this.in = in;
    }

    public void setMessageEncryptor(MessageEncryptor e) {
        decryptor = e;
    }

    public void close() {
        open = false;
    }

    private void readFully(byte[] b) throws IOException {
        int off = 0;
        while (off < b.length) {
            int n = in.read(b, off, b.length - off);
            if (n < 0)
                throw new EOFException("Connection closed by peer");
            off += n;
        }
    }

    private void fatal(int description) throws IOException {
        try {
            connection.fireAlertSent(new Alert(Alert.FATAL, description));
        } catch (HandshakeWouldBlockException e) {
            throw new IOException(e.getMessage());
        }
    }

    /** Reads and handles one record. */
    void readRecord() throws IOException, HandshakeWouldBlockException {
        byte[] head = new byte[2];
        readFully(head);
        HandshakeHandler hh = connection.getHandshakeHandler();
        if ((head[0] & 0x80) != 0 && (connection.getProtocolVersion().getMajor() < 3 || !decryptor.isActive())) {
            int len = ((head[0] & 0x7f) << 8) | (head[1] & 0xff);
            byte[] fragment = new byte[len];
            readFully(fragment);
            if (!decryptor.isActive())
                decryptor.countRecord();
            byte[] data;
            try {
                data = decryptor.decrypt(0, 0, 2, fragment);
            } catch (MessageEncryptor.BadRecordException e) {
                throw new IOException("Bad SSL 2.0 record: " + e.getMessage());
            }
            if (connection.isHandshakeComplete())
                appendAppData(data);
            else
                hh.receiveSSL2Message(data);
            return;
        }
        byte[] rest = new byte[3];
        readFully(rest);
        int type = head[0] & 0xff;
        int major = head[1] & 0xff;
        int minor = rest[0] & 0xff;
        int len = ((rest[1] & 0xff) << 8) | (rest[2] & 0xff);
        if (len > 16384 + 2048) {
            fatal(22);
            return;
        }
        byte[] fragment = new byte[len];
        readFully(fragment);
        byte[] data;
        try {
            data = decryptor.decrypt(type, major, minor, fragment);
        } catch (MessageEncryptor.BadRecordException e) {
            connection.setFailureDetails(e.getMessage());
            fatal(20);
            return;
        }
        switch (type) {
            case 20:
                hh.peerChangeCipherSpec();
                break;
            case 21:
                connection.getAlertHandler().handleAlertMessages(new ByteArrayInputStream(data));
                break;
            case 22:
                hh.receiveHandshakeData(data);
                break;
            case 23:
                if (!connection.isHandshakeComplete()) {
                    fatal(10);
                    return;
                }
                appendAppData(data);
                break;
            default:
                fatal(10);
        }
    }

    private void appendAppData(byte[] data) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(appData, appPos, appData.length - appPos);
        b.write(data, 0, data.length);
        appData = b.toByteArray();
        appPos = 0;
    }

    public void readUntilHandshakeComplete() throws IOException, HandshakeWouldBlockException {
        while (!connection.isHandshakeComplete()) {
            if (!open || connection.isClosed())
                throw new IOException("Connection closed during the handshake");
            readRecord();
        }
    }

    public int available() throws IOException {
        return appData.length - appPos;
    }

    /** Reads one byte of application data, -1 at the end. */
    public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) < 0 ? -1 : b[0] & 0xff;
    }

    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    public int read(byte[] buf, int off, int len) throws IOException {
        if (!connection.isHandshakeComplete())
            connection.completeHandshake();
        while (appPos >= appData.length) {
            if (!open || connection.isCloseNotifyReceived())
                return -1;
            try {
                readRecord();
            } catch (EOFException e) {
                return -1;
            } catch (HandshakeWouldBlockException e) {
                throw new IOException(e.getMessage());
            }
        }
        int n = Math.min(len, appData.length - appPos);
        System.arraycopy(appData, appPos, buf, off, n);
        appPos += n;
        return n;
    }
}
