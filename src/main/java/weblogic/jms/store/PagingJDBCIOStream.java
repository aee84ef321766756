package weblogic.jms.store;

import java.io.IOException;

import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.ObjectIOBypass;

/**
 * A JDBC store that holds paged-out messages only: what it holds is worth nothing after a
 * restart, so recovery empties it instead of handing records back.
 */
public class PagingJDBCIOStream extends JDBCIOStream {

    public PagingJDBCIOStream(BackEnd backEnd, String poolName, String prefixName,
                              ObjectIOBypass objectIOBypass) {
        super(backEnd, poolName, prefixName, objectIOBypass);
    }

    public StoreEntry recover() throws IOException {
        for (StoreEntry e = doRecover(); e != null; e = doRecover()) {
            delete(e.storeHandle);
        }
        flush();
        return null;
    }
}
