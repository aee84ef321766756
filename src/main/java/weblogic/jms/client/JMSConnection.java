package weblogic.jms.client;

import java.util.HashMap;
import java.util.Iterator;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushExceptionRequest;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.dispatcher.Request;
import weblogic.jms.frontend.FrontEnd;

/**
 * A client's connection to the JMS front end of a server. Once started, its thread takes what
 * the back end dispatched to the connection and gives each pushed message to the listener of
 * the consumer it names, one at a time.
 */
public final class JMSConnection implements TopicConnection, Runnable {

    /** How long one poll for the dispatched messages waits at the server. */
    private static final long POLL_MILLIS = 10000;

    private final FrontEnd frontEnd;
    private final JMSID id;
    private final HashMap subscribers = new HashMap();
    private String clientId;
    private boolean clientIdFixed;
    private ExceptionListener exceptionListener;
    private Thread delivery;
    private boolean started;
    private boolean closed;

    JMSConnection(FrontEnd frontEnd, String clientId, String user, String password)
        throws JMSException {
        this.frontEnd = frontEnd;
        this.clientId = clientId;
        this.clientIdFixed = clientId != null;
        this.id = frontEnd.createConnection(user, password);
    }

    FrontEnd getFrontEnd() {
        return frontEnd;
    }

    JMSID getId() {
        return id;
    }

    void add(JMSID consumer, JMSTopicSubscriber subscriber) {
        synchronized (subscribers) {
            subscribers.put(consumer, subscriber);
        }
    }

    void remove(JMSID consumer) {
        synchronized (subscribers) {
            subscribers.remove(consumer);
        }
    }

    /** Forgets the consumers of a closed session. */
    void remove(JMSSession session) {
        synchronized (subscribers) {
            for (Iterator i = subscribers.values().iterator(); i.hasNext();) {
                if (((JMSTopicSubscriber) i.next()).getSession() == session) i.remove();
            }
        }
    }

    public TopicSession createTopicSession(boolean transacted, int acknowledgeMode)
        throws JMSException {
        synchronized (this) {
            if (closed) throw new IllegalStateException("The connection is closed");
            clientIdFixed = true;
        }
        if (transacted) throw new JMSException("Transacted sessions are not supported");
        return new JMSSession(this, frontEnd.createSession(id, acknowledgeMode), acknowledgeMode);
    }

    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return createTopicSession(transacted, acknowledgeMode);
    }

    public synchronized String getClientID() {
        return clientId;
    }

    public synchronized void setClientID(String clientId) throws JMSException {
        if (clientIdFixed) throw new IllegalStateException("The client id can no longer be set");
        this.clientId = clientId;
        clientIdFixed = true;
    }

    public ConnectionMetaData getMetaData() throws JMSException {
        throw new JMSException("No connection meta data");
    }

    public synchronized ExceptionListener getExceptionListener() {
        return exceptionListener;
    }

    public synchronized void setExceptionListener(ExceptionListener listener) {
        exceptionListener = listener;
    }

    public synchronized void start() throws JMSException {
        if (closed) throw new IllegalStateException("The connection is closed");
        clientIdFixed = true;
        started = true;
        notifyAll();
        if (delivery == null) {
            delivery = new Thread(this, "JMS connection " + id);
            delivery.setDaemon(true);
            delivery.start();
        }
    }

    public synchronized void stop() {
        started = false;
    }

    public void close() throws JMSException {
        synchronized (this) {
            if (closed) return;
            closed = true;
            notifyAll();
        }
        frontEnd.closeConnection(id);
    }

    public ConnectionConsumer createConnectionConsumer(Destination destination, String selector,
                                                       ServerSessionPool pool, int maxMessages)
        throws JMSException {
        throw new JMSException("Connection consumers are not supported");
    }

    public ConnectionConsumer createConnectionConsumer(Topic topic, String selector,
                                                       ServerSessionPool pool, int maxMessages)
        throws JMSException {
        throw new JMSException("Connection consumers are not supported");
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String name,
                                                              String selector,
                                                              ServerSessionPool pool,
                                                              int maxMessages)
        throws JMSException {
        throw new JMSException("Connection consumers are not supported");
    }

    /** Takes what the server dispatched to the connection while it is started. */
    public void run() {
        while (true) {
            synchronized (this) {
                while (!started && !closed) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (closed) return;
            }
            Request[] requests;
            try {
                requests = frontEnd.poll(id, POLL_MILLIS);
            } catch (Exception e) {
                // a JMSException, or a failure of the remote transport
                failed(e);
                return;
            }
            for (int i = 0; requests != null && i < requests.length; i++) deliver(requests[i]);
            if (requests == null) return;
        }
    }

    private void deliver(Request r) {
        if (r instanceof JMSPushExceptionRequest) {
            failed(((JMSPushExceptionRequest) r).getException());
            return;
        }
        JMSPushRequest push = (JMSPushRequest) r;
        for (JMSPushEntry e = push.getPushEntries(); e != null; e = e.getNext()) {
            JMSTopicSubscriber s;
            synchronized (subscribers) {
                s = (JMSTopicSubscriber) subscribers.get(e.getConsumerId());
            }
            if (s != null) s.deliver(push.getMessage(), e);
        }
    }

    /** Tells the exception listener. */
    void failed(Exception e) {
        ExceptionListener l = getExceptionListener();
        if (l != null) {
            l.onException(e instanceof JMSException ? (JMSException) e : new weblogic.jms.common.JMSException(e));
        }
    }
}
