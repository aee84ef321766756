package weblogic.jms.backend;

import java.util.Timer;

import weblogic.jms.common.JMSServerId;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;

/**
 * The timer of a back end: runs clients at a given time (for example delayed messages), on a
 * thread pool or on the timer's own thread.
 */
public final class BETimerTree {

    private final Timer timer = new Timer("JMS back end timer", true);

    /**
     * Runs the client at the given time (absolute when isAbsolute, else that many milliseconds
     * from now); with onTimerThread false it runs on the thread pool.
     */
    public BETimerNode register(final BETimerClient client, JMSServerId serverId, long time,
                                boolean isAbsolute, final int threadPool, boolean onTimerThread) {
        long delay = isAbsolute ? time - System.currentTimeMillis() : time;
        BETimerNode node;
        if (onTimerThread) {
            node = new BETimerNode(client);
        } else {
            node = new BETimerNode(new BETimerClient() {
                public void expireTimeout(final BETimerNode n) {
                    ExecuteRequest r = new ExecuteRequest() {
                        public void execute(ExecuteThread t) {
                            BETimerNode inner = new BETimerNode(client);
                            inner.run();
                        }
                    };
                    if (threadPool < 0) Kernel.execute(r); else Kernel.execute(r, threadPool);
                }

                public Object getTimerLock() {
                    return null;
                }
            });
        }
        timer.schedule(node, Math.max(0, delay));
        return node;
    }

    public void cancel() {
        timer.cancel();
    }
}
