package weblogic.jms.backend;

/**
 * The transactions of a back end, by the thread that runs them. Work added on a thread that runs
 * none is done at once.
 */
public final class BEXAResource {

    private final ThreadLocal current = new ThreadLocal();

    /** Makes the transaction the current one of this thread (null: none). */
    public void setCurrent(BEXATran tran) {
        current.set(tran);
    }

    /** The transaction of this thread that the back end takes part in, or null when none runs. */
    public BEXATran enlist() {
        return (BEXATran) current.get();
    }

    public void addNewTranEntry(BEXATranEntry entry) {
        BEXATran tran = enlist();
        if (tran == null) {
            entry.commit();
        } else {
            tran.add(entry);
        }
    }
}
