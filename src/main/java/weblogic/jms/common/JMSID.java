package weblogic.jms.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The identity of a JMS object (server, destination, connection, consumer ...): a number that
 * is unique in its server, with the time its server made it.
 */
public class JMSID implements Externalizable, Comparable {
    static final long serialVersionUID = 1L;

    private static long last;

    private long seed;
    private long counter;

    public JMSID() {
    }

    public JMSID(long seed, long counter) {
        this.seed = seed;
        this.counter = counter;
    }

    /** A new identity, unique in this virtual machine. */
    public static synchronized JMSID create() {
        long now = System.currentTimeMillis();
        last = Math.max(last + 1, now);
        return new JMSID(START, last);
    }

    private static final long START = System.currentTimeMillis();

    public long getCounter() {
        return counter;
    }

    public boolean equals(Object o) {
        return o instanceof JMSID && ((JMSID) o).seed == seed && ((JMSID) o).counter == counter;
    }

    public int hashCode() {
        return (int) (counter ^ (counter >>> 32) ^ seed);
    }

    public int compareTo(Object o) {
        JMSID other = (JMSID) o;
        if (seed != other.seed) return seed < other.seed ? -1 : 1;
        return counter < other.counter ? -1 : (counter == other.counter ? 0 : 1);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeLong(seed);
        out.writeLong(counter);
    }

    public void readExternal(ObjectInput in) throws IOException {
        seed = in.readLong();
        counter = in.readLong();
    }

    public String toString() {
        return "<" + seed + "." + counter + ">";
    }
}
