package weblogic.jms.client;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageFormatException;
import javax.jms.Topic;
import javax.jms.TopicPublisher;

import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.MessageImpl;

/**
 * A publisher of a session: sends the messages the session made to a topic of the server, with
 * its delivery mode, priority and time to live; the message gets its id and timestamp.
 */
public final class JMSTopicPublisher implements TopicPublisher {

    private final JMSSession session;
    private final DestinationImpl topic;
    private int deliveryMode = DeliveryMode.PERSISTENT;
    private int priority = Message.DEFAULT_PRIORITY;
    private long timeToLive = Message.DEFAULT_TIME_TO_LIVE;
    private boolean disableMessageID;
    private boolean disableMessageTimestamp;

    JMSTopicPublisher(JMSSession session, DestinationImpl topic) {
        this.session = session;
        this.topic = topic;
    }

    public void setDisableMessageID(boolean b) {
        disableMessageID = b;
    }

    public boolean getDisableMessageID() {
        return disableMessageID;
    }

    public void setDisableMessageTimestamp(boolean b) {
        disableMessageTimestamp = b;
    }

    public boolean getDisableMessageTimestamp() {
        return disableMessageTimestamp;
    }

    public void setDeliveryMode(int mode) {
        deliveryMode = mode;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public Destination getDestination() {
        return topic;
    }

    public Topic getTopic() {
        return topic;
    }

    public void close() {
    }

    public void send(Message message) throws JMSException {
        publish(topic, message, deliveryMode, priority, timeToLive);
    }

    public void send(Message message, int mode, int priority, long timeToLive) throws JMSException {
        publish(topic, message, mode, priority, timeToLive);
    }

    public void send(Destination destination, Message message) throws JMSException {
        publish(JMSSession.topic(destination), message, deliveryMode, priority, timeToLive);
    }

    public void send(Destination destination, Message message, int mode, int priority,
                     long timeToLive) throws JMSException {
        publish(JMSSession.topic(destination), message, mode, priority, timeToLive);
    }

    public void publish(Message message) throws JMSException {
        publish(topic, message, deliveryMode, priority, timeToLive);
    }

    public void publish(Message message, int mode, int priority, long timeToLive)
        throws JMSException {
        publish(topic, message, mode, priority, timeToLive);
    }

    public void publish(Topic topic, Message message) throws JMSException {
        publish(topic, message, deliveryMode, priority, timeToLive);
    }

    public void publish(Topic topic, Message message, int mode, int priority, long timeToLive)
        throws JMSException {
        if (topic == null) throw new InvalidDestinationException("No topic to publish to");
        if (!(message instanceof MessageImpl)) {
            throw new MessageFormatException("The message was not made by a session of this server");
        }
        DestinationImpl d = JMSSession.topic(topic);
        MessageImpl m = (MessageImpl) message;
        long now = System.currentTimeMillis();
        m.setJMSDestination(d);
        m.setDeliveryMode(mode);
        m.setJMSPriority(priority);
        m.setJMSTimestamp(now);
        m.setJMSExpiration(timeToLive > 0 ? now + timeToLive : 0);
        m.setId(session.frontEnd().publish(session.getConnection().getId(), d, m));
    }
}
