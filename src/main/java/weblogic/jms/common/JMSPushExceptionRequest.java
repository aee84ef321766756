package weblogic.jms.common;

import weblogic.jms.dispatcher.Request;

/**
 * Tells a consumer that a message meant for it could not be delivered, and why.
 */
public final class JMSPushExceptionRequest extends Request {
    static final long serialVersionUID = 1L;

    private final JMSID consumerId;
    private final javax.jms.JMSException exception;

    public JMSPushExceptionRequest(int invocableType, JMSID consumerId,
                                   javax.jms.JMSException exception) {
        super(invocableType, 0);
        this.consumerId = consumerId;
        this.exception = exception;
    }

    public JMSID getConsumerId() {
        return consumerId;
    }

    public javax.jms.JMSException getException() {
        return exception;
    }
}
