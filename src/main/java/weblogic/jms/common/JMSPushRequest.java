package weblogic.jms.common;

import weblogic.jms.dispatcher.Request;

/**
 * A message pushed from the back end to the consumers of a client: the message once, and an
 * entry for each consumer that gets it.
 */
public final class JMSPushRequest extends Request {
    static final long serialVersionUID = 1L;

    private final JMSID invocableId;
    private MessageImpl message;
    private JMSPushEntry first;
    private JMSPushEntry last;

    public JMSPushRequest(int invocableType, JMSID invocableId, MessageImpl message) {
        super(invocableType, 0);
        this.invocableId = invocableId;
        this.message = message;
    }

    public JMSID getInvocableId() {
        return invocableId;
    }

    public MessageImpl getMessage() {
        return message;
    }

    public void setMessage(MessageImpl message) {
        this.message = message;
    }

    public void addPushEntry(JMSPushEntry entry) {
        if (last == null) {
            first = entry;
        } else {
            last.setNext(entry);
        }
        last = entry;
    }

    public JMSPushEntry getPushEntries() {
        return first;
    }
}
