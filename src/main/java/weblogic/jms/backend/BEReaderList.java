package weblogic.jms.backend;

/**
 * The consumers that read from a destination, in the order they are offered messages; the
 * consumer that took the last message can be moved to the end.
 */
public class BEReaderList {

    private BEConsumer first;
    private BEConsumer last;

    public BEConsumer getFirstReader() {
        return first;
    }

    /** An indexed list has filtered its readers by selector already. */
    public boolean isIndexedReaderList() {
        return false;
    }

    public boolean isEmpty() {
        return first == null;
    }

    void add(BEConsumer consumer) {
        consumer.setNextReader(null);
        if (last == null) {
            first = consumer;
        } else {
            last.setNextReader(consumer);
        }
        last = consumer;
    }

    boolean remove(BEConsumer consumer) {
        BEConsumer prev = null;
        for (BEConsumer c = first; c != null; prev = c, c = c.getNextReader()) {
            if (c == consumer) {
                if (prev == null) first = c.getNextReader(); else prev.setNextReader(c.getNextReader());
                if (last == c) last = prev;
                c.setNextReader(null);
                return true;
            }
        }
        return false;
    }

    /** Moves the consumer to the end of the list, so that the next message goes first to others. */
    public void moveLast(BEConsumer consumer) {
        if (consumer != last && remove(consumer)) add(consumer);
    }
}
