package weblogic.jms.backend;

import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.MessageReference;

/**
 * A message as a consumer holds it: which consumer, whether it was delivered before, and the
 * sequence number its session gave it.
 */
public class BEMessageReference extends MessageReference {

    private BEConsumer consumer;
    private boolean redelivered;
    private long sequenceNumber;

    public BEMessageReference(MessageImpl message) {
        super(message);
    }

    public BEConsumer getConsumer() {
        return consumer;
    }

    public void setConsumer(BEConsumer consumer) {
        this.consumer = consumer;
    }

    public boolean getRedelivered() {
        return redelivered || getMessage().getJMSRedelivered();
    }

    public void setRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
