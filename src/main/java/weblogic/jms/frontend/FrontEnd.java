package weblogic.jms.frontend;

import java.rmi.Remote;

import javax.jms.JMSException;

import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.Request;

/**
 * The JMS front end of the server, as the clients of its connection factories call it: in the
 * server's process, or from another process through the remote transport, which passes it by
 * reference. Connections, sessions (by their sequencer ids) and consumers are known by id.
 */
public interface FrontEnd extends Remote {

    /** A new connection; when a user is named, the realm checks the password first. */
    public JMSID createConnection(String user, String password) throws JMSException;

    public JMSID createSession(JMSID connection, int acknowledgeMode) throws JMSException;

    /**
     * A consumer of a topic for the session; a named one is the durable subscriber of that name
     * and client id, made or taken up again.
     */
    public JMSID createConsumer(JMSID session, DestinationImpl topic, String selector,
                                boolean noLocal, String clientId, String name, boolean listener)
        throws JMSException;

    /** Whether the consumer's messages are pushed to its client (it has a listener). */
    public void setListener(JMSID consumer, boolean listener) throws JMSException;

    /** Sends a copy of the message to the topic; the id the message got. */
    public JMSMessageId publish(JMSID connection, DestinationImpl topic, MessageImpl message)
        throws JMSException;

    /** The consumer's next message, waiting at most the given milliseconds (none: 0), or null. */
    public JMSPushRequest receive(JMSID consumer, long millis) throws JMSException;

    /** Acknowledges the session's messages up to this sequence number. */
    public void acknowledge(JMSID session, long sequenceNumber) throws JMSException;

    /** Gives the session's unacknowledged messages again. */
    public void recover(JMSID session) throws JMSException;

    public void closeConsumer(JMSID consumer) throws JMSException;

    /** Deletes the durable subscriber of that client id and name. */
    public void unsubscribe(String clientId, String name) throws JMSException;

    public void closeSession(JMSID session) throws JMSException;

    public void closeConnection(JMSID connection) throws JMSException;

    /**
     * What the back end dispatched to the connection's client, waiting at most the given
     * milliseconds for it; null once the connection is closed.
     */
    public Request[] poll(JMSID connection, long millis) throws JMSException;
}
