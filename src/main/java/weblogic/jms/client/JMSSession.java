package weblogic.jms.client;

import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import weblogic.jms.common.BytesMessageImpl;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.HdrMessageImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.MapMessageImpl;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.ObjectMessageImpl;
import weblogic.jms.common.StreamMessageImpl;
import weblogic.jms.common.TextMessageImpl;
import weblogic.jms.frontend.FrontEnd;

/**
 * A session of a client connection: its messages, publishers and subscribers of topics (the
 * server has no queues). Not transacted; a message is acknowledged once its receive returned
 * or its listener did, or, in client acknowledge mode, by the client.
 */
public final class JMSSession implements TopicSession {

    private final JMSConnection connection;
    private final JMSID id;
    private final int acknowledgeMode;

    JMSSession(JMSConnection connection, JMSID id, int acknowledgeMode) {
        this.connection = connection;
        this.id = id;
        this.acknowledgeMode = acknowledgeMode;
    }

    JMSConnection getConnection() {
        return connection;
    }

    JMSID getId() {
        return id;
    }

    FrontEnd frontEnd() {
        return connection.getFrontEnd();
    }

    static DestinationImpl topic(Destination d) throws JMSException {
        if (!(d instanceof DestinationImpl) || !((DestinationImpl) d).isTopic()) {
            throw new InvalidDestinationException("Not a topic of this server: " + d);
        }
        return (DestinationImpl) d;
    }

    private static JMSException noQueues() {
        return new JMSException("The server has no queues");
    }

    /** The consumer's own copy of a message the server gave it. */
    MessageImpl received(MessageImpl message, JMSPushEntry entry) {
        MessageImpl m = message.cloneit();
        m.setJMSRedelivered(entry.getRedelivered());
        if (acknowledgeMode == Session.CLIENT_ACKNOWLEDGE) m.setSession(this, entry.getSequenceNumber());
        return m;
    }

    /** The consumer took the message: it is acknowledged, unless the client acknowledges. */
    void delivered(JMSPushEntry entry) throws JMSException {
        if (acknowledgeMode != Session.CLIENT_ACKNOWLEDGE) acknowledge(entry.getSequenceNumber());
    }

    /** Acknowledges the messages the session got, up to this one. */
    public void acknowledge(long sequenceNumber) throws JMSException {
        frontEnd().acknowledge(id, sequenceNumber);
    }

    public BytesMessage createBytesMessage() {
        return new BytesMessageImpl();
    }

    public MapMessage createMapMessage() {
        return new MapMessageImpl();
    }

    public Message createMessage() {
        return new HdrMessageImpl();
    }

    public ObjectMessage createObjectMessage() {
        return new ObjectMessageImpl();
    }

    public ObjectMessage createObjectMessage(Serializable object) throws JMSException {
        ObjectMessage m = new ObjectMessageImpl();
        m.setObject(object);
        return m;
    }

    public StreamMessage createStreamMessage() {
        return new StreamMessageImpl();
    }

    public TextMessage createTextMessage() {
        return new TextMessageImpl();
    }

    public TextMessage createTextMessage(String text) {
        return new TextMessageImpl(text);
    }

    public boolean getTransacted() {
        return false;
    }

    public int getAcknowledgeMode() {
        return acknowledgeMode;
    }

    public void commit() throws JMSException {
        throw new IllegalStateException("The session is not transacted");
    }

    public void rollback() throws JMSException {
        throw new IllegalStateException("The session is not transacted");
    }

    /** Closes the session; what it got and did not acknowledge is given again later. */
    public void close() throws JMSException {
        connection.remove(this);
        frontEnd().closeSession(id);
    }

    public void recover() throws JMSException {
        frontEnd().recover(id);
    }

    public MessageListener getMessageListener() {
        return null;
    }

    public void setMessageListener(MessageListener listener) throws JMSException {
        throw new JMSException("Session listeners are not supported");
    }

    public void run() {
    }

    public MessageProducer createProducer(Destination destination) throws JMSException {
        return createPublisher(destination == null ? null : topic(destination));
    }

    public MessageConsumer createConsumer(Destination destination) throws JMSException {
        return createSubscriber(topic(destination), null, false);
    }

    public MessageConsumer createConsumer(Destination destination, String selector)
        throws JMSException {
        return createSubscriber(topic(destination), selector, false);
    }

    public MessageConsumer createConsumer(Destination destination, String selector,
                                          boolean noLocal) throws JMSException {
        return createSubscriber(topic(destination), selector, noLocal);
    }

    public Queue createQueue(String name) throws JMSException {
        throw noQueues();
    }

    public Topic createTopic(String name) throws JMSException {
        throw new JMSException("Topics are looked up under their JNDI names");
    }

    public TopicSubscriber createSubscriber(Topic topic) throws JMSException {
        return createSubscriber(topic, null, false);
    }

    public TopicSubscriber createSubscriber(Topic topic, String selector, boolean noLocal)
        throws JMSException {
        return new JMSTopicSubscriber(this, topic(topic), selector, noLocal, null, null);
    }

    public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
        return createDurableSubscriber(topic, name, null, false);
    }

    /** The durable subscriber of that name and the connection's client id, made or taken up. */
    public TopicSubscriber createDurableSubscriber(Topic topic, String name, String selector,
                                                   boolean noLocal) throws JMSException {
        String clientId = connection.getClientID();
        if (clientId == null) throw new IllegalStateException("A durable subscriber needs a client id");
        return new JMSTopicSubscriber(this, topic(topic), selector, noLocal, clientId, name);
    }

    public TopicPublisher createPublisher(Topic topic) throws JMSException {
        return new JMSTopicPublisher(this, topic == null ? null : topic(topic));
    }

    public QueueBrowser createBrowser(Queue queue) throws JMSException {
        throw noQueues();
    }

    public QueueBrowser createBrowser(Queue queue, String selector) throws JMSException {
        throw noQueues();
    }

    public TemporaryQueue createTemporaryQueue() throws JMSException {
        throw noQueues();
    }

    public TemporaryTopic createTemporaryTopic() throws JMSException {
        throw new JMSException("Temporary topics are not supported");
    }

    /** Deletes the durable subscriber of that name and the connection's client id. */
    public void unsubscribe(String name) throws JMSException {
        frontEnd().unsubscribe(connection.getClientID(), name);
    }
}
