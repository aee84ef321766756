/*
 * Runs on a kernel thread and walks entries that map each dispatcher to its push request. It puts
 * the message into each push request and sends it without waiting for a reply.
 */
package weblogic.jms.backend;

import java.util.Iterator;
import java.util.Map;

import weblogic.jms.JMSLogger;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.Dispatcher;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;

/**
 * Hands the push requests of a message (one a dispatcher) to their dispatchers, off the thread
 * that sent the message.
 */
public final class BEPushRequestSender implements ExecuteRequest {

    /**
     * The iterator is used up by execute, so running the same sender a second time dispatches
     * nothing.
     */
    private final Iterator entries;
    private final MessageImpl message;
    private final boolean isPaging;

    public BEPushRequestSender(Iterator entries, MessageImpl message, boolean isPaging) {
        this.entries = entries;
        this.message = message;
        this.isPaging = isPaging;
    }

    public void execute(ExecuteThread thread) {
        while (entries.hasNext()) {
            Map.Entry e = (Map.Entry) entries.next();
            JMSPushRequest push = (JMSPushRequest) e.getValue();
            push.setMessage(message);
            try {
                ((Dispatcher) e.getKey()).dispatchNoReply(push);
            } catch (Exception ex) {
                JMSLogger.logStackTrace(ex);
            }
        }
    }
}
