package weblogic.jms.store;

import java.io.Externalizable;
import java.io.IOException;

/**
 * The medium under a JMS store (files or database tables): records, each an Externalizable with
 * a state of three bits, are written, changed, deleted and read by the handle that write
 * returns, and recovered after a restart.
 */
public interface StoreIOStream {

    public void open(String serverName) throws IOException;

    public void setSynchronousWritePolicy(String policy);

    /** Writes a new record and returns its handle; the handle argument is not used. */
    public long write(Externalizable object, int state, long handle) throws IOException;

    public void changeState(long handle, int state) throws IOException;

    public void delete(long handle) throws IOException;

    public Externalizable read(long handle) throws IOException;

    /** Makes what was written, changed and deleted so far durable. */
    public void flush() throws IOException;

    /**
     * The next chain of recovered records (linked by getNext), or null when all were returned.
     */
    public StoreEntry recover() throws IOException;

    public void close() throws IOException;

    /** Keeps the medium alive; called on a timer when wantPing is true. */
    public void ping() throws IOException;

    public boolean wantPing();
}
