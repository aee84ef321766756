package weblogic.jms.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotReadableException;
import javax.jms.StreamMessage;

/** A message whose body is a sequence of typed values, read back in order after reset. */
public class StreamMessageImpl extends MessageImpl implements StreamMessage {
    static final long serialVersionUID = 1L;

    private ArrayList values = new ArrayList();
    private int next = -1;
    private int bytesOffset = -1;

    public StreamMessageImpl() {
    }

    public StreamMessageImpl(StreamMessage m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
        m.reset();
        try {
            for (;;) {
                values.add(m.readObject());
            }
        } catch (MessageEOFException e) {
            // the end of the body
        }
        reset();
    }

    /** Sets the state of the body: 2 makes it readable from the start. */
    protected void setState(byte state) {
        if (state == 2) reset();
    }

    private Object peek() throws JMSException {
        if (next < 0) throw new MessageNotReadableException("the body is write only");
        if (next >= values.size()) throw new MessageEOFException("end of the body");
        return values.get(next);
    }

    private Object take(Object v) {
        next++;
        bytesOffset = -1;
        return v;
    }

    public boolean readBoolean() throws JMSException { boolean r = MapMessageImpl.toBoolean(peek()); take(null); return r; }
    public byte readByte() throws JMSException { byte r = (byte) MapMessageImpl.toLong(peek(), 1); take(null); return r; }
    public short readShort() throws JMSException { short r = (short) MapMessageImpl.toLong(peek(), 2); take(null); return r; }
    public char readChar() throws JMSException { char r = MapMessageImpl.toChar(peek()); take(null); return r; }
    public int readInt() throws JMSException { int r = (int) MapMessageImpl.toLong(peek(), 4); take(null); return r; }
    public long readLong() throws JMSException { long r = MapMessageImpl.toLong(peek(), 8); take(null); return r; }
    public float readFloat() throws JMSException { float r = (float) MapMessageImpl.toDouble(peek(), true); take(null); return r; }
    public double readDouble() throws JMSException { double r = MapMessageImpl.toDouble(peek(), false); take(null); return r; }

    public String readString() throws JMSException {
        Object v = peek();
        if (v instanceof byte[]) throw new MessageFormatException("a byte array is not a string");
        take(null);
        return v == null ? null : v.toString();
    }

    public int readBytes(byte[] b) throws JMSException {
        byte[] v = MapMessageImpl.toBytes(peek());
        if (v == null) {
            take(null);
            return -1;
        }
        int off = bytesOffset < 0 ? 0 : bytesOffset;
        if (off >= v.length) {
            take(null);
            return -1;
        }
        int n = Math.min(b.length, v.length - off);
        System.arraycopy(v, off, b, 0, n);
        bytesOffset = off + n;
        return n;
    }

    public Object readObject() throws JMSException {
        return take(peek());
    }

    private void add(Object v) throws JMSException {
        checkWritable();
        values.add(v);
    }

    public void writeBoolean(boolean v) throws JMSException { add(Boolean.valueOf(v)); }
    public void writeByte(byte v) throws JMSException { add(new Byte(v)); }
    public void writeShort(short v) throws JMSException { add(new Short(v)); }
    public void writeChar(char v) throws JMSException { add(new Character(v)); }
    public void writeInt(int v) throws JMSException { add(new Integer(v)); }
    public void writeLong(long v) throws JMSException { add(new Long(v)); }
    public void writeFloat(float v) throws JMSException { add(new Float(v)); }
    public void writeDouble(double v) throws JMSException { add(new Double(v)); }
    public void writeString(String v) throws JMSException { add(v); }
    public void writeBytes(byte[] v) throws JMSException { add(v == null ? null : v.clone()); }

    public void writeBytes(byte[] v, int off, int len) throws JMSException {
        byte[] b = new byte[len];
        System.arraycopy(v, off, b, 0, len);
        add(b);
    }

    public void writeObject(Object v) throws JMSException {
        if (v != null && !(v instanceof String || v instanceof Number || v instanceof Boolean
                           || v instanceof Character || v instanceof byte[])) {
            throw new MessageFormatException("invalid type " + v.getClass().getName());
        }
        add(v);
    }

    public void reset() {
        next = 0;
        bytesOffset = -1;
        bodyWritable = false;
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        values = new ArrayList();
        next = -1;
    }

    public long getPayloadSize() {
        long size = 0;
        for (int i = 0; i < values.size(); i++) {
            Object v = values.get(i);
            size += v instanceof String ? 2 * ((String) v).length() : v instanceof byte[] ? ((byte[]) v).length : 8;
        }
        return size;
    }

    protected MessageImpl newInstance() {
        return new StreamMessageImpl();
    }

    protected void copyTo(MessageImpl m) throws JMSException {
        super.copyTo(m);
        ((StreamMessageImpl) m).values = new ArrayList(values);
        ((StreamMessageImpl) m).reset();
    }

    protected void writeBody(ObjectOutput out) throws IOException {
        out.writeInt(values.size());
        for (int i = 0; i < values.size(); i++) out.writeObject(values.get(i));
    }

    protected void readBody(ObjectInput in) throws IOException, ClassNotFoundException {
        int n = in.readInt();
        values = new ArrayList();
        for (int i = 0; i < n; i++) values.add(in.readObject());
        reset();
    }
}
