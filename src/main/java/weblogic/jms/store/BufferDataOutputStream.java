package weblogic.jms.store;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

import weblogic.jms.common.ObjectIOBypass;

/**
 * A growable byte buffer that objects are written into, with a write position that can be moved
 * back (to fill in a header) and forward (to pad). An Externalizable is written as its class
 * code from the bypass (or its class name) followed by its writeExternal data; any other
 * Serializable object in Java serialization form.
 */
final class BufferDataOutputStream extends OutputStream implements ObjectOutput {

    static final int NULL_CODE = -1;
    static final int SERIALIZED_CODE = -2;

    /** The bytes written; valid up to size(). */
    byte[] buf;

    private int count;

    private final ObjectIOBypass bypass;

    private final DataOutputStream data = new DataOutputStream(this);

    private boolean isJMSStoreOutputStream;

    BufferDataOutputStream(ObjectIOBypass bypass, int size) {
        this.bypass = bypass;
        this.buf = new byte[size];
    }

    /** Marks the stream as one that writes records of a JMS store. */
    void setIsJMSStoreOutputStream() {
        isJMSStoreOutputStream = true;
    }

    boolean isJMSStoreOutputStream() {
        return isJMSStoreOutputStream;
    }

    private void ensureCapacity(int n) {
        if (n > buf.length) {
            byte[] b = new byte[Math.max(n, buf.length * 2)];
            System.arraycopy(buf, 0, b, 0, count);
            buf = b;
        }
    }

    /** Moves the write position; moving forward leaves the bytes in between as they are. */
    void reposition(int pos) {
        ensureCapacity(pos);
        count = pos;
    }

    int size() {
        return count;
    }

    public void write(int b) {
        ensureCapacity(count + 1);
        buf[count++] = (byte) b;
    }

    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len) {
        ensureCapacity(count + len);
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }

    public void writeObject(Object o) throws IOException {
        if (o == null) {
            writeInt(NULL_CODE);
        } else if (o instanceof Externalizable) {
            int code = bypass == null ? 0 : bypass.getCode(o);
            writeInt(code);
            if (code == 0) {
                writeUTF(o.getClass().getName());
            }
            ((Externalizable) o).writeExternal(this);
        } else if (o instanceof Serializable) {
            writeInt(SERIALIZED_CODE);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.close();
            writeInt(bytes.size());
            bytes.writeTo(this);
        } else {
            throw new NotSerializableException(o.getClass().getName());
        }
    }

    public void writeBoolean(boolean v) throws IOException { data.writeBoolean(v); }
    public void writeByte(int v) throws IOException { data.writeByte(v); }
    public void writeShort(int v) throws IOException { data.writeShort(v); }
    public void writeChar(int v) throws IOException { data.writeChar(v); }
    public void writeInt(int v) throws IOException { data.writeInt(v); }
    public void writeLong(long v) throws IOException { data.writeLong(v); }
    public void writeFloat(float v) throws IOException { data.writeFloat(v); }
    public void writeDouble(double v) throws IOException { data.writeDouble(v); }
    public void writeBytes(String s) throws IOException { data.writeBytes(s); }
    public void writeChars(String s) throws IOException { data.writeChars(s); }
    public void writeUTF(String s) throws IOException { data.writeUTF(s); }
}
