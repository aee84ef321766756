package weblogic.jms.backend;

import weblogic.jms.common.MessageImpl;
import weblogic.jms.store.StoreEntry;
import weblogic.jms.store.StoreRequest;

/**
 * A message sent to a topic in a transaction: on commit its store record (written in the
 * transaction's state 1) becomes an ordinary one and it goes to the consumers; on rollback the
 * record is deleted.
 */
public final class BEXATranEntrySend extends BEXATranEntry {

    private final BETopic topic;
    private final MessageImpl message;
    private final StoreEntry storeEntry;

    public BEXATranEntrySend(BETopic topic, MessageImpl message, StoreRequest storeRequest,
                             StoreEntry storeEntry) {
        this.topic = topic;
        this.message = message;
        this.storeEntry = storeEntry;
    }

    public void commit() {
        if (storeEntry != null && storeEntry.getStore() != null) {
            storeEntry.getStore().asyncChange(storeEntry, 0, null, 0);
        }
        topic.addMessageToConsumers(message, null, false);
    }

    public void rollback() {
        if (storeEntry != null && storeEntry.getStore() != null) {
            storeEntry.getStore().asyncDelete(storeEntry, null, null, 0);
        }
    }
}
