package weblogic.jms.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageNotReadableException;

/** A message whose body is a stream of bytes, written and then read after reset. */
public class BytesMessageImpl extends MessageImpl implements BytesMessage {
    static final long serialVersionUID = 1L;

    private ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private DataOutputStream out = new DataOutputStream(buffer);
    private byte[] body;
    private DataInputStream in;

    public BytesMessageImpl() {
    }

    public BytesMessageImpl(BytesMessage m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
        m.reset();
        byte[] b = new byte[(int) m.getBodyLength()];
        m.readBytes(b);
        writeBytes(b);
        reset();
    }

    private DataOutputStream out() throws JMSException {
        checkWritable();
        return out;
    }

    private DataInputStream in() throws JMSException {
        if (in == null) throw new MessageNotReadableException("the body is write only");
        return in;
    }

    private static JMSException wrap(IOException e) {
        if (e instanceof EOFException) return new MessageEOFException("end of the body");
        return new weblogic.jms.common.JMSException(e.toString(), e);
    }

    public long getBodyLength() throws JMSException {
        if (in == null) throw new MessageNotReadableException("the body is write only");
        return body.length;
    }

    public void reset() {
        if (in == null) body = buffer.toByteArray();
        in = new DataInputStream(new ByteArrayInputStream(body));
        bodyWritable = false;
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        buffer = new ByteArrayOutputStream();
        out = new DataOutputStream(buffer);
        body = null;
        in = null;
    }

    public boolean readBoolean() throws JMSException { try { return in().readBoolean(); } catch (IOException e) { throw wrap(e); } }
    public byte readByte() throws JMSException { try { return in().readByte(); } catch (IOException e) { throw wrap(e); } }
    public int readUnsignedByte() throws JMSException { try { return in().readUnsignedByte(); } catch (IOException e) { throw wrap(e); } }
    public short readShort() throws JMSException { try { return in().readShort(); } catch (IOException e) { throw wrap(e); } }
    public int readUnsignedShort() throws JMSException { try { return in().readUnsignedShort(); } catch (IOException e) { throw wrap(e); } }
    public char readChar() throws JMSException { try { return in().readChar(); } catch (IOException e) { throw wrap(e); } }
    public int readInt() throws JMSException { try { return in().readInt(); } catch (IOException e) { throw wrap(e); } }
    public long readLong() throws JMSException { try { return in().readLong(); } catch (IOException e) { throw wrap(e); } }
    public float readFloat() throws JMSException { try { return in().readFloat(); } catch (IOException e) { throw wrap(e); } }
    public double readDouble() throws JMSException { try { return in().readDouble(); } catch (IOException e) { throw wrap(e); } }
    public String readUTF() throws JMSException { try { return in().readUTF(); } catch (IOException e) { throw wrap(e); } }

    public int readBytes(byte[] b) throws JMSException {
        return readBytes(b, b.length);
    }

    public int readBytes(byte[] b, int length) throws JMSException {
        try {
            return in().read(b, 0, length);
        } catch (IOException e) {
            throw wrap(e);
        }
    }

    public void writeBoolean(boolean v) throws JMSException { try { out().writeBoolean(v); } catch (IOException e) { throw wrap(e); } }
    public void writeByte(byte v) throws JMSException { try { out().writeByte(v); } catch (IOException e) { throw wrap(e); } }
    public void writeShort(short v) throws JMSException { try { out().writeShort(v); } catch (IOException e) { throw wrap(e); } }
    public void writeChar(char v) throws JMSException { try { out().writeChar(v); } catch (IOException e) { throw wrap(e); } }
    public void writeInt(int v) throws JMSException { try { out().writeInt(v); } catch (IOException e) { throw wrap(e); } }
    public void writeLong(long v) throws JMSException { try { out().writeLong(v); } catch (IOException e) { throw wrap(e); } }
    public void writeFloat(float v) throws JMSException { try { out().writeFloat(v); } catch (IOException e) { throw wrap(e); } }
    public void writeDouble(double v) throws JMSException { try { out().writeDouble(v); } catch (IOException e) { throw wrap(e); } }
    public void writeUTF(String v) throws JMSException { try { out().writeUTF(v); } catch (IOException e) { throw wrap(e); } }
    public void writeBytes(byte[] v) throws JMSException { writeBytes(v, 0, v.length); }
    public void writeBytes(byte[] v, int off, int len) throws JMSException { try { out().write(v, off, len); } catch (IOException e) { throw wrap(e); } }

    public void writeObject(Object v) throws JMSException {
        if (v instanceof Boolean) writeBoolean(((Boolean) v).booleanValue());
        else if (v instanceof Byte) writeByte(((Byte) v).byteValue());
        else if (v instanceof Short) writeShort(((Short) v).shortValue());
        else if (v instanceof Character) writeChar(((Character) v).charValue());
        else if (v instanceof Integer) writeInt(((Integer) v).intValue());
        else if (v instanceof Long) writeLong(((Long) v).longValue());
        else if (v instanceof Float) writeFloat(((Float) v).floatValue());
        else if (v instanceof Double) writeDouble(((Double) v).doubleValue());
        else if (v instanceof String) writeUTF((String) v);
        else if (v instanceof byte[]) writeBytes((byte[]) v);
        else throw new javax.jms.MessageFormatException("cannot write " + v);
    }

    private byte[] bytes() {
        return in != null ? body : buffer.toByteArray();
    }

    public long getPayloadSize() {
        return bytes().length;
    }

    protected MessageImpl newInstance() {
        return new BytesMessageImpl();
    }

    protected void copyTo(MessageImpl m) throws JMSException {
        super.copyTo(m);
        ((BytesMessageImpl) m).writeBytes(bytes());
        ((BytesMessageImpl) m).reset();
    }

    protected void writeBody(ObjectOutput o) throws IOException {
        byte[] b = bytes();
        o.writeInt(b.length);
        o.write(b);
    }

    protected void readBody(ObjectInput i) throws IOException {
        body = new byte[i.readInt()];
        i.readFully(body);
        in = new DataInputStream(new ByteArrayInputStream(body));
        bodyWritable = false;
    }
}
