package weblogic.jms.dispatcher;

import java.util.LinkedList;

import javax.jms.JMSException;

/**
 * The dispatcher of a client connection on the server: the requests of the back end for the
 * client (messages pushed to its consumers) wait here until the client takes them, in the order
 * they came, whether the client runs in the server or in another process.
 */
public final class DispatcherImpl implements Dispatcher {

    private final DispatcherId id;
    private final LinkedList requests = new LinkedList();
    private boolean closed;

    public DispatcherImpl(DispatcherId id) {
        this.id = id;
    }

    public DispatcherId getId() {
        return id;
    }

    public synchronized void dispatchNoReply(Request request) throws JMSException {
        if (closed) {
            throw new weblogic.jms.common.IllegalStateException("The connection " + id + " is closed");
        }
        requests.add(request);
        notifyAll();
    }

    /**
     * The requests that came for the client, waiting at most the given milliseconds for one;
     * null once the dispatcher is closed.
     */
    public synchronized Request[] take(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (requests.isEmpty() && !closed) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) break;
            wait(left);
        }
        if (closed) return null;
        Request[] r = (Request[]) requests.toArray(new Request[requests.size()]);
        requests.clear();
        return r;
    }

    public synchronized void close() {
        closed = true;
        notifyAll();
    }
}
