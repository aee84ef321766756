package weblogic.jms.client;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;

import weblogic.jms.frontend.FrontEnd;

/**
 * A connection factory of config.xml (JMSConnectionFactory), as the JMS service binds it under
 * its JNDI name: its connections go to the JMS front end of the server that bound it, directly
 * in the server's process, through the remote transport from another process.
 */
public final class JMSConnectionFactory implements TopicConnectionFactory, Serializable {
    static final long serialVersionUID = 1L;

    private final FrontEnd frontEnd;
    private final String clientId;

    public JMSConnectionFactory(FrontEnd frontEnd, String clientId) {
        this.frontEnd = frontEnd;
        this.clientId = clientId;
    }

    public Connection createConnection() throws JMSException {
        return createTopicConnection();
    }

    public Connection createConnection(String user, String password) throws JMSException {
        return createTopicConnection(user, password);
    }

    public TopicConnection createTopicConnection() throws JMSException {
        return new JMSConnection(frontEnd, clientId, null, null);
    }

    /** A connection of the user, whose password the server's realm checks. */
    public TopicConnection createTopicConnection(String user, String password) throws JMSException {
        return new JMSConnection(frontEnd, clientId, user, password);
    }
}
