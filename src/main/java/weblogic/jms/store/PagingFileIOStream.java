package weblogic.jms.store;

import java.io.IOException;

import weblogic.jms.common.ObjectIOBypass;

/**
 * A file store that holds paged-out messages only: what it holds is worth nothing after a
 * restart, so recovery empties it instead of handing records back.
 */
public class PagingFileIOStream extends FileIOStream {

    public PagingFileIOStream(String storeName, String dirName, ObjectIOBypass bypass) {
        super(storeName, dirName, bypass);
    }

    public StoreEntry recover() throws IOException {
        for (StoreEntry e = super.recover(); e != null; e = super.recover()) {
            for (; e != null; e = e.getNext()) {
                delete(e.storeHandle);
            }
        }
        flush();
        return null;
    }
}
