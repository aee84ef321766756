package weblogic.jms.backend;

import java.util.TimerTask;

/**
 * A registration with the back end's timer; it can be cancelled until it runs.
 */
public final class BETimerNode extends TimerTask {

    private final BETimerClient client;

    BETimerNode(BETimerClient client) {
        this.client = client;
    }

    public BETimerClient getClient() {
        return client;
    }

    public void run() {
        Object lock = client.getTimerLock();
        if (lock == null) {
            client.expireTimeout(this);
        } else {
            synchronized (lock) {
                client.expireTimeout(this);
            }
        }
    }
}
