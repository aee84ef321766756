package weblogic.jms.dispatcher;

import javax.jms.JMSException;

import weblogic.jms.common.JMSID;

/**
 * An object that requests are dispatched to, known to the InvocableManager by its type and id.
 */
public interface Invocable {

    public JMSID getJMSID();

    public Object invoke(Request request) throws JMSException;
}
