package weblogic.transaction;

/**
 * The server's access to its transaction manager.
 */
public final class TransactionHelper {

    private static final TransactionHelper helper = new TransactionHelper();

    private final TransactionManager manager = new TransactionManager();

    private TransactionHelper() {
    }

    public static TransactionHelper getTransactionHelper() {
        return helper;
    }

    public TransactionManager getTransactionManager() {
        return manager;
    }
}
