package weblogic.jms.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The identity of a message: a seed of its server, its timestamp and a counter that orders
 * messages of the same millisecond. Ids compare by time first.
 */
public final class JMSMessageId implements Externalizable, Comparable {
    static final long serialVersionUID = 1L;

    private int seed;
    private long timestamp;
    private int counter;
    private int differentiator;

    public JMSMessageId() {
    }

    public JMSMessageId(int seed, long timestamp, int counter, int differentiator) {
        this.seed = seed;
        this.timestamp = timestamp;
        this.counter = counter;
        this.differentiator = differentiator;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Compares the times of two ids: negative when this one is older. */
    public int compareTime(JMSMessageId other) {
        if (other == null) return 1;
        if (timestamp != other.timestamp) return timestamp < other.timestamp ? -1 : 1;
        return counter < other.counter ? -1 : (counter == other.counter ? 0 : 1);
    }

    public int compareTo(Object o) {
        JMSMessageId other = (JMSMessageId) o;
        int c = compareTime(other);
        if (c != 0) return c;
        if (seed != other.seed) return seed < other.seed ? -1 : 1;
        return differentiator < other.differentiator ? -1
            : (differentiator == other.differentiator ? 0 : 1);
    }

    public boolean equals(Object o) {
        return o instanceof JMSMessageId && compareTo(o) == 0;
    }

    public int hashCode() {
        return (int) (timestamp ^ (timestamp >>> 32)) ^ counter ^ seed;
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(seed);
        out.writeLong(timestamp);
        out.writeInt(counter);
        out.writeInt(differentiator);
    }

    public void readExternal(ObjectInput in) throws IOException {
        seed = in.readInt();
        timestamp = in.readLong();
        counter = in.readInt();
        differentiator = in.readInt();
    }

    /** The JMSMessageID form, "ID:" followed by the fields. */
    public String toString() {
        return "ID:<" + seed + "." + timestamp + "." + counter + "." + differentiator + ">";
    }
}
