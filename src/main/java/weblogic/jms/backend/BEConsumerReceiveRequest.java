package weblogic.jms.backend;

/**
 * A blocking receive of a consumer: it is answered with the message reference that arrives, or
 * with null when it times out.
 */
public class BEConsumerReceiveRequest {

    private BEMessageReference result;
    private boolean done;

    public synchronized void complete(BEMessageReference ref) {
        if (done) return;
        result = ref;
        done = true;
        notifyAll();
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** Waits at most the given milliseconds; the message reference, or null. */
    public synchronized BEMessageReference waitForResult(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) break;
            wait(left);
        }
        return result;
    }
}
