/*
 * Carries, for one consumer that receives a pushed message, the sequencer and consumer ids, the
 * sequence number, the pipeline generation and a redelivery flag. Entries form a singly linked
 * list through next, which JMSPushRequest.addPushEntry extends so that one request can serve
 * several consumers.
 */
package weblogic.jms.common;

import java.io.Serializable;

/**
 * One consumer's share of a pushed message: which consumer of which session gets it, and the
 * sequence number that its acknowledgement names.
 */
public final class JMSPushEntry implements Serializable {
    static final long serialVersionUID = 1L;

    private final JMSID sequencerId;
    private final JMSID consumerId;
    private final long sequenceNumber;
    private final long pipelineGeneration;
    private final boolean redelivered;
    /**
     * The only delivery field that can change after construction, through its setter.
     */
    private boolean clientResponsibleForAcknowledge;
    /**
     * Null at the end of the list; addPushEntry sets it on the entry that was last before.
     */
    private JMSPushEntry next;

    public JMSPushEntry(JMSID sequencerId, JMSID consumerId, long sequenceNumber,
                        long pipelineGeneration, boolean redelivered) {
        this.sequencerId = sequencerId;
        this.consumerId = consumerId;
        this.sequenceNumber = sequenceNumber;
        this.pipelineGeneration = pipelineGeneration;
        this.redelivered = redelivered;
    }

    public JMSID getSequencerId() {
        return sequencerId;
    }

    public JMSID getConsumerId() {
        return consumerId;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public boolean getRedelivered() {
        return redelivered;
    }

    public boolean isClientResponsibleForAcknowledge() {
        return clientResponsibleForAcknowledge;
    }

    public void setClientResponsibleForAcknowledge(boolean b) {
        clientResponsibleForAcknowledge = b;
    }

    public JMSPushEntry getNext() {
        return next;
    }

    public void setNext(JMSPushEntry next) {
        this.next = next;
    }
}
