package weblogic.jms.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotWriteableException;

/**
 * The server's JMS message: the JMS headers, the user properties and, in the subclasses, the
 * body. Beside what JMS defines, it carries what the back end keeps on it while it is delivered:
 * the connection it came from, its durable and paging state, and the count of topic consumers
 * that still hold it. It writes itself to a store with writeExternal.
 */
public abstract class MessageImpl implements Message, Externalizable {
    static final long serialVersionUID = 1L;

    private static final int EXTVERSION = 1;

    private JMSMessageId id;
    private String correlationId;
    private int deliveryMode = DeliveryMode.PERSISTENT;
    private int adjustedDeliveryMode = DeliveryMode.PERSISTENT;
    private Destination destination;
    private Destination replyTo;
    private long expiration;
    private int priority = 4;
    private boolean redelivered;
    private long timestamp;
    private String type;
    private long deliveryTime;
    private HashMap properties = new HashMap();
    private boolean propertiesWritable = true;
    protected boolean bodyWritable = true;

    private transient JMSID connectionId;
    private transient Object durableState;
    private transient Object pagingState;
    private transient Object bexaXid;
    private transient int pagedState;
    private transient boolean forwarded;
    private transient boolean clientResponsibleForAcknowledge;
    private transient Counter topicReferenceCount = new Counter();
    private transient weblogic.jms.client.JMSSession session;
    private transient long sequenceNumber;

    protected MessageImpl() {
    }

    /** A copy of another message's headers and properties, for this destination and reply-to. */
    protected MessageImpl(Message m, Destination destination, Destination replyTo)
        throws JMSException {
        this.destination = destination;
        this.replyTo = replyTo;
        correlationId = m.getJMSCorrelationID();
        deliveryMode = adjustedDeliveryMode = m.getJMSDeliveryMode();
        expiration = m.getJMSExpiration();
        priority = m.getJMSPriority();
        redelivered = m.getJMSRedelivered();
        timestamp = m.getJMSTimestamp();
        type = m.getJMSType();
        for (Enumeration e = m.getPropertyNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            properties.put(name, m.getObjectProperty(name));
        }
    }

    // --------------------------------------------------------------- server side state

    public JMSMessageId getId() {
        return id;
    }

    public void setId(JMSMessageId id) {
        this.id = id;
    }

    public JMSID getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(JMSID connectionId) {
        this.connectionId = connectionId;
    }

    public int getAdjustedDeliveryMode() {
        return adjustedDeliveryMode;
    }

    public void setAdjustedDeliveryMode(int mode) {
        adjustedDeliveryMode = mode;
    }

    public void setDeliveryMode(int mode) {
        deliveryMode = adjustedDeliveryMode = mode;
    }

    public Object getDurableState() {
        return durableState;
    }

    public void setDurableState(Object state) {
        durableState = state;
    }

    public Object getPagingState() {
        return pagingState;
    }

    public void setPagingState(Object state) {
        pagingState = state;
    }

    /** 0 while the body is in memory; otherwise the body was paged out. */
    public int getPagedState() {
        return pagedState;
    }

    public void setPagedState(int state) {
        pagedState = state;
    }

    public Object getBEXAXid() {
        return bexaXid;
    }

    public void setBEXAXid(Object xid) {
        bexaXid = xid;
    }

    /** When the message may be delivered (0: at once). */
    public long getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(long time) {
        deliveryTime = time;
    }

    public boolean getForwarded() {
        return forwarded;
    }

    public void setForwarded(boolean forwarded) {
        this.forwarded = forwarded;
    }

    public boolean getClientResponsibleForAcknowledge() {
        return clientResponsibleForAcknowledge;
    }

    public void setClientResponsibleForAcknowledge(boolean b) {
        clientResponsibleForAcknowledge = b;
    }

    public Counter getTopicReferenceCount() {
        return topicReferenceCount;
    }

    public void resetTopicReferenceCount() {
        topicReferenceCount = new Counter();
    }

    public int incTopicReferenceCount() {
        return topicReferenceCount.increment();
    }

    public int decTopicReferenceCount() {
        return topicReferenceCount.decrement();
    }

    /** The size of the body, in bytes. */
    public abstract long getPayloadSize();

    /** The size of the user properties, in bytes (two a character, eight a value). */
    public long getUserPropertySize() {
        long size = 0;
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) i.next();
            size += 2 * ((String) e.getKey()).length();
            Object v = e.getValue();
            size += v instanceof String ? 2 * ((String) v).length() : 8;
        }
        return size;
    }

    /** A copy that shares nothing that changes during delivery. */
    public MessageImpl cloneit() {
        try {
            return (MessageImpl) copy();
        } catch (JMSException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    /** A copy of the message, body included. */
    public Message copy() throws JMSException {
        MessageImpl m = newInstance();
        copyTo(m);
        return m;
    }

    protected abstract MessageImpl newInstance();

    /** Copies the headers, the properties and the body into another message. */
    protected void copyTo(MessageImpl m) throws JMSException {
        m.id = id;
        m.correlationId = correlationId;
        m.deliveryMode = deliveryMode;
        m.adjustedDeliveryMode = adjustedDeliveryMode;
        m.destination = destination;
        m.replyTo = replyTo;
        m.expiration = expiration;
        m.priority = priority;
        m.redelivered = redelivered;
        m.timestamp = timestamp;
        m.type = type;
        m.deliveryTime = deliveryTime;
        m.properties = new HashMap(properties);
        m.connectionId = connectionId;
        m.forwarded = forwarded;
        m.durableState = durableState;
    }

    // --------------------------------------------------------------- headers

    public String getJMSMessageID() {
        return id == null ? null : id.toString();
    }

    public void setJMSMessageID(String s) {
    }

    public long getJMSTimestamp() {
        return timestamp;
    }

    public void setJMSTimestamp(long t) {
        timestamp = t;
    }

    public byte[] getJMSCorrelationIDAsBytes() {
        try {
            return correlationId == null ? null : correlationId.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public void setJMSCorrelationIDAsBytes(byte[] b) {
        try {
            correlationId = b == null ? null : new String(b, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new weblogic.utils.AssertionError(e);
        }
    }

    public void setJMSCorrelationID(String s) {
        correlationId = s;
    }

    public String getJMSCorrelationID() {
        return correlationId;
    }

    public Destination getJMSReplyTo() {
        return replyTo;
    }

    public void setJMSReplyTo(Destination d) {
        replyTo = d;
    }

    public Destination getJMSDestination() {
        return destination;
    }

    public void setJMSDestination(Destination d) {
        destination = d;
    }

    public int getJMSDeliveryMode() {
        return deliveryMode;
    }

    public void setJMSDeliveryMode(int mode) {
        deliveryMode = mode;
    }

    public boolean getJMSRedelivered() {
        return redelivered;
    }

    public void setJMSRedelivered(boolean b) {
        redelivered = b;
    }

    public String getJMSType() {
        return type;
    }

    public void setJMSType(String t) {
        type = t;
    }

    public long getJMSExpiration() {
        return expiration;
    }

    public void setJMSExpiration(long e) {
        expiration = e;
    }

    public int getJMSPriority() {
        return priority;
    }

    public void setJMSPriority(int p) {
        priority = p;
    }

    // --------------------------------------------------------------- properties

    public void clearProperties() {
        properties.clear();
        propertiesWritable = true;
    }

    public boolean propertyExists(String name) {
        return properties.containsKey(name);
    }

    public Enumeration getPropertyNames() {
        return Collections.enumeration(properties.keySet());
    }

    public Object getObjectProperty(String name) {
        return properties.get(name);
    }

    public void setObjectProperty(String name, Object value) throws JMSException {
        if (!propertiesWritable) throw new MessageNotWriteableException("properties are read only");
        if (name == null || name.length() == 0) throw new IllegalArgumentException("empty property name");
        if (value != null && !(value instanceof String || value instanceof Number
                               || value instanceof Boolean || value instanceof Character)) {
            throw new MessageFormatException("invalid property type " + value.getClass().getName());
        }
        properties.put(name, value);
    }

    public boolean getBooleanProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v == null || v instanceof String) return Boolean.valueOf((String) v).booleanValue();
        if (v instanceof Boolean) return ((Boolean) v).booleanValue();
        throw badType(name, "boolean");
    }

    public byte getByteProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Byte) return ((Byte) v).byteValue();
        if (v == null || v instanceof String) return Byte.parseByte((String) v);
        throw badType(name, "byte");
    }

    public short getShortProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Short || v instanceof Byte) return ((Number) v).shortValue();
        if (v == null || v instanceof String) return Short.parseShort((String) v);
        throw badType(name, "short");
    }

    public int getIntProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).intValue();
        if (v == null || v instanceof String) return Integer.parseInt((String) v);
        throw badType(name, "int");
    }

    public long getLongProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v == null || v instanceof String) return Long.parseLong((String) v);
        throw badType(name, "long");
    }

    public float getFloatProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Float) return ((Float) v).floatValue();
        if (v == null || v instanceof String) return Float.parseFloat((String) v);
        throw badType(name, "float");
    }

    public double getDoubleProperty(String name) throws JMSException {
        Object v = properties.get(name);
        if (v instanceof Double || v instanceof Float) return ((Number) v).doubleValue();
        if (v == null || v instanceof String) return Double.parseDouble((String) v);
        throw badType(name, "double");
    }

    public String getStringProperty(String name) {
        Object v = properties.get(name);
        return v == null ? null : v.toString();
    }

    private JMSException badType(String name, String type) {
        return new MessageFormatException("property " + name + " is not a " + type);
    }

    public void setBooleanProperty(String n, boolean v) throws JMSException { setObjectProperty(n, Boolean.valueOf(v)); }
    public void setByteProperty(String n, byte v) throws JMSException { setObjectProperty(n, new Byte(v)); }
    public void setShortProperty(String n, short v) throws JMSException { setObjectProperty(n, new Short(v)); }
    public void setIntProperty(String n, int v) throws JMSException { setObjectProperty(n, new Integer(v)); }
    public void setLongProperty(String n, long v) throws JMSException { setObjectProperty(n, new Long(v)); }
    public void setFloatProperty(String n, float v) throws JMSException { setObjectProperty(n, new Float(v)); }
    public void setDoubleProperty(String n, double v) throws JMSException { setObjectProperty(n, new Double(v)); }
    public void setStringProperty(String n, String v) throws JMSException { setObjectProperty(n, v); }

    /** The session of a client acknowledge mode that delivered the message, and its number there. */
    public void setSession(weblogic.jms.client.JMSSession session, long sequenceNumber) {
        this.session = session;
        this.sequenceNumber = sequenceNumber;
    }

    /** Acknowledges the messages that the session delivered, up to this one. */
    public void acknowledge() throws JMSException {
        if (session != null) session.acknowledge(sequenceNumber);
    }

    public void clearBody() throws JMSException {
        bodyWritable = true;
    }

    protected void checkWritable() throws JMSException {
        if (!bodyWritable) throw new MessageNotWriteableException("the body is read only");
    }

    // --------------------------------------------------------------- store form

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(EXTVERSION);
        out.writeObject(id);
        out.writeObject(correlationId);
        out.writeInt(deliveryMode);
        out.writeObject(destination);
        out.writeObject(replyTo);
        out.writeLong(expiration);
        out.writeInt(priority);
        out.writeBoolean(redelivered);
        out.writeLong(timestamp);
        out.writeObject(type);
        out.writeLong(deliveryTime);
        out.writeInt(properties.size());
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) i.next();
            out.writeUTF((String) e.getKey());
            out.writeObject(e.getValue());
        }
        writeBody(out);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        int version = in.readInt();
        if (version != EXTVERSION) throw JMSUtilities.versionIOException(version, EXTVERSION, EXTVERSION);
        id = (JMSMessageId) in.readObject();
        correlationId = (String) in.readObject();
        deliveryMode = adjustedDeliveryMode = in.readInt();
        destination = (Destination) in.readObject();
        replyTo = (Destination) in.readObject();
        expiration = in.readLong();
        priority = in.readInt();
        redelivered = in.readBoolean();
        timestamp = in.readLong();
        type = (String) in.readObject();
        deliveryTime = in.readLong();
        int n = in.readInt();
        properties = new HashMap();
        for (int i = 0; i < n; i++) {
            String name = in.readUTF();
            properties.put(name, in.readObject());
        }
        readBody(in);
    }

    protected abstract void writeBody(ObjectOutput out) throws IOException;

    protected abstract void readBody(ObjectInput in) throws IOException, ClassNotFoundException;

    public String toString() {
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1)
            + "[" + getJMSMessageID() + "]";
    }
}
