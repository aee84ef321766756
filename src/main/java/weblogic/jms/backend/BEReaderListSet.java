package weblogic.jms.backend;

import weblogic.jms.common.MessageImpl;

/**
 * The reader lists of a destination. A topic offers each message to every list; this set keeps
 * all readers in one list, whose readers' selectors are checked one by one.
 */
public class BEReaderListSet {

    private final boolean isTopic;
    private final BEReaderList readers = new BEReaderList();
    private boolean iterating;

    public BEReaderListSet(boolean isTopic) {
        this.isTopic = isTopic;
    }

    /** The first reader list to offer the message to. */
    public BEReaderList getFirstReaderList(MessageImpl message) {
        iterating = true;
        return readers;
    }

    /** The next reader list, after getFirstReaderList; null at the end. */
    public BEReaderList getNextReaderList() {
        iterating = false;
        return null;
    }

    public boolean isEmpty() {
        return readers.isEmpty();
    }

    void add(BEConsumer consumer) {
        readers.add(consumer);
    }

    void remove(BEConsumer consumer) {
        readers.remove(consumer);
    }

    boolean isTopic() {
        return isTopic;
    }
}
