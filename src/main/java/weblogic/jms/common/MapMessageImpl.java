package weblogic.jms.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;

/** A message whose body maps names to typed values, converted on reading as JMS allows. */
public class MapMessageImpl extends MessageImpl implements MapMessage {
    static final long serialVersionUID = 1L;

    private HashMap map = new HashMap();

    public MapMessageImpl() {
    }

    public MapMessageImpl(MapMessage m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
        for (Enumeration e = m.getMapNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            map.put(name, m.getObject(name));
        }
    }

    static boolean toBoolean(Object v) throws JMSException {
        if (v instanceof Boolean) return ((Boolean) v).booleanValue();
        if (v == null || v instanceof String) return Boolean.valueOf((String) v).booleanValue();
        throw new MessageFormatException("not a boolean: " + v);
    }

    static long toLong(Object v, int maxBytes) throws JMSException {
        if (v instanceof Byte || (v instanceof Short && maxBytes >= 2)
            || (v instanceof Integer && maxBytes >= 4) || (v instanceof Long && maxBytes >= 8)) {
            return ((Number) v).longValue();
        }
        if (v == null) throw new NumberFormatException("null");
        if (v instanceof String) return Long.parseLong((String) v);
        throw new MessageFormatException("not convertible to an integer of " + maxBytes + " bytes: " + v);
    }

    static double toDouble(Object v, boolean isFloat) throws JMSException {
        if (v instanceof Float || (v instanceof Double && !isFloat)) return ((Number) v).doubleValue();
        if (v == null) throw new NullPointerException("null");
        if (v instanceof String) return Double.parseDouble((String) v);
        throw new MessageFormatException("not convertible to a floating point number: " + v);
    }

    static char toChar(Object v) throws JMSException {
        if (v instanceof Character) return ((Character) v).charValue();
        if (v == null) throw new NullPointerException("null");
        throw new MessageFormatException("not a char: " + v);
    }

    static byte[] toBytes(Object v) throws JMSException {
        if (v == null || v instanceof byte[]) return (byte[]) v;
        throw new MessageFormatException("not a byte array: " + v);
    }

    public boolean getBoolean(String n) throws JMSException { return toBoolean(map.get(n)); }
    public byte getByte(String n) throws JMSException { return (byte) toLong(map.get(n), 1); }
    public short getShort(String n) throws JMSException { return (short) toLong(map.get(n), 2); }
    public char getChar(String n) throws JMSException { return toChar(map.get(n)); }
    public int getInt(String n) throws JMSException { return (int) toLong(map.get(n), 4); }
    public long getLong(String n) throws JMSException { return toLong(map.get(n), 8); }
    public float getFloat(String n) throws JMSException { return (float) toDouble(map.get(n), true); }
    public double getDouble(String n) throws JMSException { return toDouble(map.get(n), false); }
    public byte[] getBytes(String n) throws JMSException { return toBytes(map.get(n)); }

    public String getString(String n) throws JMSException {
        Object v = map.get(n);
        if (v instanceof byte[]) throw new MessageFormatException("a byte array is not a string");
        return v == null ? null : v.toString();
    }

    public Object getObject(String n) {
        return map.get(n);
    }

    public Enumeration getMapNames() {
        return Collections.enumeration(map.keySet());
    }

    private void put(String n, Object v) throws JMSException {
        checkWritable();
        if (n == null || n.length() == 0) throw new IllegalArgumentException("empty name");
        map.put(n, v);
    }

    public void setBoolean(String n, boolean v) throws JMSException { put(n, Boolean.valueOf(v)); }
    public void setByte(String n, byte v) throws JMSException { put(n, new Byte(v)); }
    public void setShort(String n, short v) throws JMSException { put(n, new Short(v)); }
    public void setChar(String n, char v) throws JMSException { put(n, new Character(v)); }
    public void setInt(String n, int v) throws JMSException { put(n, new Integer(v)); }
    public void setLong(String n, long v) throws JMSException { put(n, new Long(v)); }
    public void setFloat(String n, float v) throws JMSException { put(n, new Float(v)); }
    public void setDouble(String n, double v) throws JMSException { put(n, new Double(v)); }
    public void setString(String n, String v) throws JMSException { put(n, v); }
    public void setBytes(String n, byte[] v) throws JMSException { put(n, v == null ? null : v.clone()); }

    public void setBytes(String n, byte[] v, int off, int len) throws JMSException {
        byte[] b = new byte[len];
        System.arraycopy(v, off, b, 0, len);
        put(n, b);
    }

    public void setObject(String n, Object v) throws JMSException {
        if (v != null && !(v instanceof String || v instanceof Number || v instanceof Boolean
                           || v instanceof Character || v instanceof byte[])) {
            throw new MessageFormatException("invalid type " + v.getClass().getName());
        }
        put(n, v);
    }

    public boolean itemExists(String n) {
        return map.containsKey(n);
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        map = new HashMap();
    }

    public long getPayloadSize() {
        long size = 0;
        for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) i.next();
            Object v = e.getValue();
            size += 2 * ((String) e.getKey()).length()
                + (v instanceof String ? 2 * ((String) v).length() : v instanceof byte[] ? ((byte[]) v).length : 8);
        }
        return size;
    }

    protected MessageImpl newInstance() {
        return new MapMessageImpl();
    }

    protected void copyTo(MessageImpl m) throws JMSException {
        super.copyTo(m);
        ((MapMessageImpl) m).map = new HashMap(map);
    }

    protected void writeBody(ObjectOutput out) throws IOException {
        out.writeInt(map.size());
        for (Iterator i = map.entrySet().iterator(); i.hasNext();) {
            java.util.Map.Entry e = (java.util.Map.Entry) i.next();
            out.writeUTF((String) e.getKey());
            out.writeObject(e.getValue());
        }
    }

    protected void readBody(ObjectInput in) throws IOException, ClassNotFoundException {
        int n = in.readInt();
        map = new HashMap();
        for (int i = 0; i < n; i++) {
            String name = in.readUTF();
            map.put(name, in.readObject());
        }
    }
}
