package weblogic.jms.backend;

import weblogic.jms.common.JMSID;
import weblogic.jms.common.MessageImpl;

/**
 * A producer's send as the back end handles it: the message, the connection it came from and,
 * once done, the result (the send response, or the exception that failed it).
 */
public class BEProducerSendRequest {

    private final JMSID connectionId;
    private final MessageImpl message;
    private boolean quotaHasBeenAllocated;
    private Object result;
    private boolean done;

    public BEProducerSendRequest(JMSID connectionId, MessageImpl message) {
        this.connectionId = connectionId;
        this.message = message;
    }

    public JMSID getConnectionId() {
        return connectionId;
    }

    public MessageImpl getMessage() {
        return message;
    }

    public synchronized boolean getQuotaHasBeenAllocated() {
        return quotaHasBeenAllocated;
    }

    public synchronized void setQuotaHasBeenAllocated(boolean b) {
        quotaHasBeenAllocated = b;
    }

    /** What a successful send answers: the id of the message sent. */
    public Object getSendResponse() {
        return message.getJMSMessageID();
    }

    public synchronized void setResult(Object result) {
        this.result = result;
    }

    /** Completes the send with its result and wakes who waits for it. */
    public synchronized void resumeRequest(Object result) {
        this.result = result;
        done = true;
        notifyAll();
    }

    public synchronized Object getResult() {
        return result;
    }

    /**
     * Waits at most the given milliseconds for the send to complete; returns the result, which
     * is an exception when it failed.
     */
    public synchronized Object waitForResult(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) break;
            wait(left);
        }
        return result;
    }
}
