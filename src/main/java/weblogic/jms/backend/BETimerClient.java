package weblogic.jms.backend;

/**
 * Work that a back end's timer runs when its time comes.
 */
public interface BETimerClient {

    public void expireTimeout(BETimerNode node);

    /** The lock held while the timeout runs, or null for none. */
    public Object getTimerLock();
}
