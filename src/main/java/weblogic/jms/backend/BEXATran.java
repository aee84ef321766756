/*
 * Collects a transaction's entries and finishes them together: commit runs them in the order they
 * were added, and rollback runs them in reverse.
 */
package weblogic.jms.backend;

import java.util.ArrayList;

import javax.transaction.xa.Xid;

/**
 * A transaction of a back end: the entries added while it runs, committed or rolled back
 * together.
 */
public final class BEXATran {

    private final Xid xid;
    private final ArrayList entries = new ArrayList();

    public BEXATran(Xid xid) {
        this.xid = xid;
    }

    public Xid getBEXAXid() {
        return xid;
    }

    synchronized void add(BEXATranEntry entry) {
        entries.add(entry);
    }

    public void commit() {
        Object[] e;
        // The entries are copied and cleared under the lock and then run outside it, so an entry's
        // work cannot block add, and a repeated commit or rollback finds nothing to do.
        synchronized (this) {
            e = entries.toArray();
            entries.clear();
        }
        for (int i = 0; i < e.length; i++) ((BEXATranEntry) e[i]).commit();
    }

    public void rollback() {
        Object[] e;
        synchronized (this) {
            e = entries.toArray();
            entries.clear();
        }
        // Reverse order undoes the most recent work first.
        for (int i = e.length - 1; i >= 0; i--) ((BEXATranEntry) e[i]).rollback();
    }
}
