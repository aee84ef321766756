/*
 * Keeps the body of an object message as the bytes of Java serialization. The bytes are made once,
 * when the object is set or taken from another ObjectMessage, and each getObject call turns them
 * into a new object, so changing the object after setting it leaves the message as it was.
 * writeBody writes a length (-1 for no object) and then the bytes, and readBody reads the same
 * layout back. copyTo gives the copy the same array.
 */
package weblogic.jms.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.ObjectMessage;

/** A message whose body is a serialized object, kept in its serialized form. */
public class ObjectMessageImpl extends MessageImpl implements ObjectMessage {
    static final long serialVersionUID = 1L;

    private byte[] bytes;

    public ObjectMessageImpl() {
    }

    public ObjectMessageImpl(ObjectMessage m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
        setBody(m.getObject());
    }

    /**
     * A null object leaves the bytes null, which getObject returns as null and writeBody writes as
     * length -1.
     */
    private void setBody(Serializable o) throws JMSException {
        if (o == null) {
            bytes = null;
            return;
        }
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(b);
            out.writeObject(o);
            out.close();
            bytes = b.toByteArray();
        } catch (IOException e) {
            throw new weblogic.jms.common.JMSException("cannot serialize the object", e);
        }
    }

    public void setObject(Serializable o) throws JMSException {
        checkWritable();
        setBody(o);
    }

    public Serializable getObject() throws JMSException {
        if (bytes == null) return null;
        try {
            // Each call builds a new object from the bytes, so two calls return two distinct
            // objects; any failure, a missing class included, becomes a MessageFormatException
            // with the cause linked.
            return (Serializable) new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
        } catch (Exception e) {
            MessageFormatException m = new MessageFormatException("cannot read the object: " + e);
            m.setLinkedException(e);
            throw m;
        }
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        bytes = null;
    }

    /**
     * This is the serialized length, not the size of the object in memory; with no object it is 0.
     */
    public long getPayloadSize() {
        return bytes == null ? 0 : bytes.length;
    }

    protected MessageImpl newInstance() {
        return new ObjectMessageImpl();
    }

    protected void copyTo(MessageImpl m) throws JMSException {
        // Sharing the array holds because setBody and readBody always assign a new array and never
        // write into the old one.
        super.copyTo(m);
        ((ObjectMessageImpl) m).bytes = bytes;
    }

    protected void writeBody(ObjectOutput out) throws IOException {
        // readBody reads any negative length back as a null body.
        out.writeInt(bytes == null ? -1 : bytes.length);
        if (bytes != null) out.write(bytes);
    }

    protected void readBody(ObjectInput in) throws IOException {
        int n = in.readInt();
        bytes = n < 0 ? null : new byte[n];
        if (bytes != null) in.readFully(bytes);
    }
}
