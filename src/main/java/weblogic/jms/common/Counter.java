package weblogic.jms.common;

/**
 * A count whose object is also the lock that guards it.
 */
public final class Counter {
    private int value;

    public synchronized int getValue() {
        return value;
    }

    public synchronized int increment() {
        return ++value;
    }

    public synchronized int decrement() {
        return --value;
    }

    public synchronized void reset() {
        value = 0;
    }
}
