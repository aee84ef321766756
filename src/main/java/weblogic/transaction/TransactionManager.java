package weblogic.transaction;

import javax.transaction.Transaction;

/**
 * The transactions of the threads of this virtual machine: a remote call suspends the caller's
 * transaction for the call and resumes it after.
 */
public final class TransactionManager {

    private final ThreadLocal current = new ThreadLocal();

    /** The transaction of this thread, or null. */
    public Transaction getTransaction() {
        return (Transaction) current.get();
    }

    /** Takes the transaction off this thread and returns it (null when there is none). */
    public Transaction forceSuspend() {
        Transaction t = (Transaction) current.get();
        current.set(null);
        return t;
    }

    /** Puts a suspended transaction back on this thread. */
    public void forceResume(Transaction t) {
        current.set(t);
    }
}
