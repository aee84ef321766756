package weblogic.jms.client;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;

/**
 * A subscriber of a session, durable when it has a name: its messages are received from the
 * back end, or, once it has a listener, pushed to the connection and given to the listener.
 */
public final class JMSTopicSubscriber implements TopicSubscriber {

    /** The longest one receive waits at the server; a receive without timeout asks again. */
    private static final long RECEIVE_MILLIS = 60000;

    private final JMSSession session;
    private final DestinationImpl topic;
    private final String selector;
    private final boolean noLocal;
    private final JMSID id;
    private MessageListener listener;
    private boolean closed;

    JMSTopicSubscriber(JMSSession session, DestinationImpl topic, String selector, boolean noLocal,
                       String clientId, String name) throws JMSException {
        this.session = session;
        this.topic = topic;
        this.selector = selector;
        this.noLocal = noLocal;
        id = session.frontEnd().createConsumer(session.getId(), topic, selector, noLocal, clientId,
                                               name, false);
        session.getConnection().add(id, this);
    }

    JMSSession getSession() {
        return session;
    }

    public Topic getTopic() {
        return topic;
    }

    public boolean getNoLocal() {
        return noLocal;
    }

    public String getMessageSelector() {
        return selector;
    }

    public synchronized MessageListener getMessageListener() {
        return listener;
    }

    public void setMessageListener(MessageListener listener) throws JMSException {
        synchronized (this) {
            this.listener = listener;
        }
        session.frontEnd().setListener(id, listener != null);
    }

    public Message receive() throws JMSException {
        Message m = null;
        while (m == null && !isClosed()) m = take(RECEIVE_MILLIS);
        return m;
    }

    public Message receive(long timeout) throws JMSException {
        return timeout <= 0 ? receive() : take(timeout);
    }

    public Message receiveNoWait() throws JMSException {
        return take(0);
    }

    private synchronized boolean isClosed() {
        return closed;
    }

    private Message take(long millis) throws JMSException {
        JMSPushRequest push = session.frontEnd().receive(id, millis);
        if (push == null) return null;
        MessageImpl m = session.received(push.getMessage(), push.getPushEntries());
        session.delivered(push.getPushEntries());
        return m;
    }

    /**
     * A message the server pushed to this subscriber goes to its listener. One that comes after
     * the listener was taken away, or whose listener failed, stays unacknowledged and is given
     * again later; the connection's exception listener is told of a failure.
     */
    void deliver(MessageImpl message, JMSPushEntry entry) {
        MessageListener l = getMessageListener();
        if (l == null) return;
        try {
            l.onMessage(session.received(message, entry));
            session.delivered(entry);
        } catch (Exception e) {
            session.getConnection().failed(e);
        }
    }

    public void close() throws JMSException {
        synchronized (this) {
            if (closed) return;
            closed = true;
        }
        session.getConnection().remove(id);
        session.frontEnd().closeConsumer(id);
    }
}
