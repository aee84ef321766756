package weblogic.jms.store;

/**
 * Notified about JMSStore failures.
 */

public interface JMSStoreExceptionListener {

    /**
     * Called when the store I/O got an exception, for example
     * a database or file failure.
     */
    public void onJMSStoreException(Exception exception);
}
