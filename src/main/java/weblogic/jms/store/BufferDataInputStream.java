package weblogic.jms.store;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;

import weblogic.jms.common.ObjectIOBypass;

/**
 * Reads back what BufferDataOutputStream wrote, from a byte buffer that the caller fills; it can
 * also scan the buffer, block by block, for the magic number that starts a store record.
 */
final class BufferDataInputStream extends InputStream implements ObjectInput {

    /** The bytes to read; valid up to the count. */
    byte[] buf;

    /** The read position. */
    int pos;

    private int count;

    private final ObjectIOBypass bypass;

    private final DataInputStream data = new DataInputStream(this);

    private long magic;

    private int blockSize = 1;

    BufferDataInputStream(ObjectIOBypass bypass, int size) {
        this.bypass = bypass;
        this.buf = new byte[size];
    }

    BufferDataInputStream(ObjectIOBypass bypass, byte[] bytes) {
        this.bypass = bypass;
        this.buf = bytes;
        this.count = bytes.length;
    }

    /** Sets the magic number scanForMagic looks for, at multiples of the block size. */
    void setMagic(long magic, int blockSize) {
        this.magic = magic;
        this.blockSize = blockSize;
    }

    /** Makes the buffer hold at least n bytes; its content is not kept. */
    void ensureCapacity(int n) {
        if (buf.length < n) buf = new byte[n];
    }

    /** Gives the buffer exactly n bytes; its content is not kept. */
    void resizeCapacity(int n) {
        buf = new byte[n];
        pos = 0;
        count = 0;
    }

    public void reset() {
        pos = 0;
    }

    void setCount(int count) {
        this.count = count;
    }

    public int available() {
        return count - pos;
    }

    /**
     * Moves the read position to the next block boundary at or after it that holds the magic
     * number and returns true; returns false, at the end of the bytes, when there is none.
     */
    boolean scanForMagic() {
        int p = (pos + blockSize - 1) / blockSize * blockSize;
        for (; p + 8 <= count; p += blockSize) {
            long v = 0;
            for (int i = 0; i < 8; i++) {
                v = (v << 8) | (buf[p + i] & 0xff);
            }
            if (v == magic) {
                pos = p;
                return true;
            }
        }
        pos = count;
        return false;
    }

    public int read() {
        return pos < count ? (buf[pos++] & 0xff) : -1;
    }

    public int read(byte[] b, int off, int len) {
        if (pos >= count) return -1;
        int n = Math.min(len, count - pos);
        System.arraycopy(buf, pos, b, off, n);
        pos += n;
        return n;
    }

    public long skip(long n) {
        int k = (int) Math.max(0, Math.min(n, count - pos));
        pos += k;
        return k;
    }

    public Object readObject() throws ClassNotFoundException, IOException {
        int code = readInt();
        if (code == BufferDataOutputStream.NULL_CODE) return null;
        if (code == BufferDataOutputStream.SERIALIZED_CODE) {
            int len = readInt();
            if (len < 0 || len > available()) throw new EOFException("truncated object");
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(buf, pos, len));
            pos += len;
            return in.readObject();
        }
        Object o;
        if (code == 0) {
            String name = readUTF();
            try {
                ClassLoader cl = Thread.currentThread().getContextClassLoader();
                if (cl == null) cl = BufferDataInputStream.class.getClassLoader();
                o = Class.forName(name, true, cl).newInstance();
            } catch (ClassNotFoundException e) {
                throw e;
            } catch (Exception e) {
                throw new StreamCorruptedException("cannot make " + name + ": " + e);
            }
        } else if (bypass != null) {
            o = bypass.newInstance(code);
        } else {
            throw new StreamCorruptedException("unknown class code " + code);
        }
        if (!(o instanceof Externalizable)) {
            throw new StreamCorruptedException(o.getClass().getName() + " is not Externalizable");
        }
        ((Externalizable) o).readExternal(this);
        return o;
    }

    public void readFully(byte[] b) throws IOException { data.readFully(b); }
    public void readFully(byte[] b, int off, int len) throws IOException { data.readFully(b, off, len); }
    public int skipBytes(int n) throws IOException { return data.skipBytes(n); }
    public boolean readBoolean() throws IOException { return data.readBoolean(); }
    public byte readByte() throws IOException { return data.readByte(); }
    public int readUnsignedByte() throws IOException { return data.readUnsignedByte(); }
    public short readShort() throws IOException { return data.readShort(); }
    public int readUnsignedShort() throws IOException { return data.readUnsignedShort(); }
    public char readChar() throws IOException { return data.readChar(); }
    public int readInt() throws IOException { return data.readInt(); }
    public long readLong() throws IOException { return data.readLong(); }
    public float readFloat() throws IOException { return data.readFloat(); }
    public double readDouble() throws IOException { return data.readDouble(); }
    public String readLine() throws IOException { throw new IOException("readLine is not supported"); }
    public String readUTF() throws IOException { return data.readUTF(); }
}
