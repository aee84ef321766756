package weblogic.jms.backend;

import java.util.Iterator;
import java.util.TreeMap;

import javax.jms.Session;

import weblogic.jms.common.JMSID;

/**
 * A client session as the back end sees it: its acknowledge mode and the messages it was given
 * and has not acknowledged yet, by sequence number.
 */
public class BESession {

    private final BEConnection connection;
    private final int acknowledgeMode;
    private final JMSID sequencerId = JMSID.create();
    private long sequenceNumber;
    private final TreeMap unacked = new TreeMap();

    public BESession(BEConnection connection, int acknowledgeMode) {
        this.connection = connection;
        this.acknowledgeMode = acknowledgeMode;
    }

    public BEConnection getConnection() {
        return connection;
    }

    public int getAcknowledgeMode() {
        return acknowledgeMode;
    }

    public JMSID getSequencerId() {
        return sequencerId;
    }

    public synchronized long getNextSequenceNumber() {
        return ++sequenceNumber;
    }

    /** Keeps the message until it is acknowledged; returns its sequence number. */
    public synchronized long addUnackedMessage(BEMessageReference ref, boolean inRange) {
        long seq = inRange && ref.getSequenceNumber() != 0 ? ref.getSequenceNumber() : getNextSequenceNumber();
        ref.setSequenceNumber(seq);
        unacked.put(new Long(seq), ref);
        return seq;
    }

    /** Whether the client, not the server, acknowledges the message (client acknowledge mode). */
    public boolean calculateClientResponsibleForAcknowledge(BEMessageReference ref, boolean inRange) {
        return acknowledgeMode == Session.CLIENT_ACKNOWLEDGE || acknowledgeMode == Session.SESSION_TRANSACTED;
    }

    public synchronized int getUnackedCount() {
        return unacked.size();
    }

    /** Acknowledges every message given up to this sequence number. */
    public void acknowledge(long sequenceNumber) {
        Object[] refs;
        synchronized (this) {
            java.util.SortedMap head = unacked.headMap(new Long(sequenceNumber + 1));
            refs = head.values().toArray();
            head.clear();
        }
        for (int i = 0; i < refs.length; i++) {
            BEMessageReference ref = (BEMessageReference) refs[i];
            ref.getConsumer().acknowledge(ref);
        }
    }

    /** Gives every unacknowledged message back to its consumer, marked redelivered. */
    public void recover() {
        Object[] refs;
        synchronized (this) {
            refs = unacked.values().toArray();
            unacked.clear();
        }
        for (int i = 0; i < refs.length; i++) {
            BEMessageReference ref = (BEMessageReference) refs[i];
            ref.setRedelivered(true);
            ref.getConsumer().getDestination().restoreMessage(ref.getConsumer(), ref);
        }
    }
}
