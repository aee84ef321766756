package weblogic.jms.dispatcher;

import javax.jms.JMSException;

/**
 * Carries requests from one JMS side to the other (back end to front end and client).
 */
public interface Dispatcher {

    public DispatcherId getId();

    /** Hands the request on without waiting for an answer. */
    public void dispatchNoReply(Request request) throws JMSException;
}
