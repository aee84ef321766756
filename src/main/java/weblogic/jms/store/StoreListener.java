package weblogic.jms.store;

/**
 * Told when a store request was done (or failed: see StoreRequest.getException).
 */
public interface StoreListener {

    public void storeIOComplete(StoreRequest request);
}
