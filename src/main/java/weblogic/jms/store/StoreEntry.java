package weblogic.jms.store;

import java.io.Externalizable;

/**
 * A record of a JMS store: the object, its handle in the store's medium and its state. Recovered
 * records come as a chain linked by getNext.
 */
public class StoreEntry {

    /** The object of the record. */
    public Externalizable storeObject;

    /** The handle of the record in the medium; 0 until it is written. */
    public long storeHandle;

    /** The request under way on this record, if any; guarded by the entry. */
    StoreRequest storeRequest;

    private int state;

    private JMSStore store;

    private StoreEntry next;

    public StoreEntry(Externalizable storeObject, int state) {
        this.storeObject = storeObject;
        this.state = state;
    }

    public StoreEntry(long storeHandle, Externalizable storeObject, int state) {
        this(storeObject, state);
        this.storeHandle = storeHandle;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public JMSStore getStore() {
        return store;
    }

    public void setStore(JMSStore store) {
        this.store = store;
    }

    public StoreEntry getNext() {
        return next;
    }

    public void setNext(StoreEntry next) {
        this.next = next;
    }

    public String toString() {
        return "StoreEntry[handle=" + storeHandle + ", state=" + state + ", " + storeObject + "]";
    }
}
