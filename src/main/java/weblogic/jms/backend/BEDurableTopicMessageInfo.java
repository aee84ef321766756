package weblogic.jms.backend;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.store.JMSStore;
import weblogic.jms.store.StoreEntry;

/**
 * What a persistent topic message owes its durable subscribers: for each durable slot whether
 * the subscriber still holds the message and whether it was delivered before. The message's
 * store record is deleted once no consumer holds it any more. It is written to the store beside
 * the message, so that a restart gives each subscriber its messages back.
 */
public final class BEDurableTopicMessageInfo implements Externalizable {
    static final long serialVersionUID = 1L;

    private JMSMessageId messageId;
    private boolean[] holds;
    private boolean[] redelivered;

    private transient JMSStore store;
    private transient StoreEntry messageEntry;
    private transient StoreEntry infoEntry;
    private transient int consumerCount;
    private transient int pageCount;

    public BEDurableTopicMessageInfo() {
    }

    public BEDurableTopicMessageInfo(JMSStore store, JMSMessageId messageId,
                                     StoreEntry messageEntry, int highestDurableSlot) {
        this.store = store;
        this.messageId = messageId;
        this.messageEntry = messageEntry;
        this.holds = new boolean[Math.max(0, highestDurableSlot) + 1];
        this.redelivered = new boolean[holds.length];
    }

    public JMSMessageId getMessageId() {
        return messageId;
    }

    private void grow(int slot) {
        if (slot >= holds.length) {
            boolean[] h = new boolean[slot + 1];
            boolean[] r = new boolean[slot + 1];
            System.arraycopy(holds, 0, h, 0, holds.length);
            System.arraycopy(redelivered, 0, r, 0, redelivered.length);
            holds = h;
            redelivered = r;
        }
    }

    /** A consumer is about to take the message. */
    public synchronized void incConsumerCount() {
        consumerCount++;
    }

    /**
     * A consumer is done with the message; when no consumer and no durable subscriber holds it,
     * its store record is deleted. When a durable subscriber lets go of a message that stays,
     * the subscribers that still hold it are written to the store (replacing what was written
     * before), so that a restart gives the message to them only.
     */
    public synchronized void decConsumerCount(BEConsumer consumer, int n) {
        boolean released = false;
        if (consumer != null && consumer.isDurable()) {
            int slot = consumer.getDurableSlot().intValue();
            released = slot < holds.length && holds[slot];
            if (slot < holds.length) holds[slot] = false;
        }
        consumerCount--;
        if (messageEntry == null || store == null) return;
        StoreEntry old = infoEntry;
        if (consumerCount <= 0 && !heldByDurable()) {
            store.asyncDelete(messageEntry, null, null, 0);
            messageEntry = null;
            infoEntry = null;
        } else if (released) {
            infoEntry = store.asyncWrite(this, 0, null, null, false, 0).getStoreEntry();
        } else {
            return;
        }
        if (old != null) store.asyncDelete(old, null, null, 0);
    }

    private boolean heldByDurable() {
        for (int i = 0; i < holds.length; i++) {
            if (holds[i]) return true;
        }
        return false;
    }

    public synchronized void addDurableConsumer(BEConsumer consumer) {
        int slot = consumer.getDurableSlot().intValue();
        grow(slot);
        holds[slot] = true;
        consumerCount++;
    }

    public synchronized boolean holds(BEConsumer consumer) {
        int slot = consumer.getDurableSlot().intValue();
        return slot < holds.length && holds[slot];
    }

    /**
     * Whether a recovered message goes to a durable subscriber: to every one, unless the state
     * of the message was stored, which names the subscribers that still hold it.
     */
    public synchronized boolean keptFor(BEConsumer consumer) {
        return infoEntry == null || holds(consumer);
    }

    public synchronized void incPageCount() {
        pageCount++;
    }

    public synchronized void setRedelivered(BEConsumer consumer) {
        int slot = consumer.getDurableSlot().intValue();
        grow(slot);
        redelivered[slot] = true;
    }

    public synchronized boolean isRedelivered(BEConsumer consumer) {
        int slot = consumer.getDurableSlot().intValue();
        return slot < redelivered.length && redelivered[slot];
    }

    /** A subscriber of an old store holds the message (delivered: it got it before). */
    public synchronized void migrateConsumer(Integer slot, boolean delivered) {
        grow(slot.intValue());
        holds[slot.intValue()] = true;
        redelivered[slot.intValue()] = delivered;
    }

    /** A subscriber of an old store held the message while its send was not yet complete. */
    public synchronized void migrateUnstableConsumer(BEConsumer consumer, MessageImpl message) {
        if (consumer == null) return;
        migrateConsumer(consumer.getDurableSlot(), false);
    }

    public void setStore(JMSStore store, StoreEntry messageEntry) {
        this.store = store;
        this.messageEntry = messageEntry;
    }

    /** The store record of this state itself, recovered beside the message's. */
    public synchronized void setInfoEntry(StoreEntry infoEntry) {
        this.infoEntry = infoEntry;
    }

    public synchronized void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(messageId);
        out.writeInt(holds.length);
        for (int i = 0; i < holds.length; i++) {
            out.writeBoolean(holds[i]);
            out.writeBoolean(redelivered[i]);
        }
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        messageId = (JMSMessageId) in.readObject();
        int n = in.readInt();
        holds = new boolean[n];
        redelivered = new boolean[n];
        for (int i = 0; i < n; i++) {
            holds[i] = in.readBoolean();
            redelivered[i] = in.readBoolean();
        }
    }

    public String toString() {
        StringBuffer b = new StringBuffer("BEDurableTopicMessageInfo[" + messageId + ", slots");
        for (int i = 0; i < holds.length; i++) if (holds[i]) b.append(' ').append(i);
        return b.append(']').toString();
    }
}
