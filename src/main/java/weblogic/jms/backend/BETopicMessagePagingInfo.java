package weblogic.jms.backend;

/**
 * The count of consumers that hold a non-persistent topic message whose body may be paged out.
 */
public final class BETopicMessagePagingInfo {

    private int pageCount;

    public synchronized void incPageCount() {
        pageCount++;
    }

    /** One consumer less holds the message; returns how many still do. */
    public synchronized int decPageCount(BEConsumer consumer, int n) {
        return --pageCount;
    }

    public synchronized int getPageCount() {
        return pageCount;
    }
}
