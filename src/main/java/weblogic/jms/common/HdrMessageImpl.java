/*
 * Stands for a message without a body: the payload size is 0, and the body hooks write and read
 * nothing, so writer and reader stay in step on the stream.
 */
package weblogic.jms.common;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;

/** A message with headers and properties only. */
public class HdrMessageImpl extends MessageImpl {
    static final long serialVersionUID = 1L;

    public HdrMessageImpl() {
    }

    public HdrMessageImpl(Message m, Destination destination, Destination replyTo)
        throws JMSException {
        super(m, destination, replyTo);
    }

    public long getPayloadSize() {
        return 0;
    }

    protected MessageImpl newInstance() {
        return new HdrMessageImpl();
    }

    protected void writeBody(ObjectOutput out) {
    }

    protected void readBody(ObjectInput in) {
    }
}
