package weblogic.jms.store;

import java.io.IOException;
import java.util.ArrayList;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;

/**
 * One queued operation of a JMSStore on a record: read (1), write (2), state change (4),
 * delete (8), close (16) or ping (32). Later operations on the same record merge into the
 * request while it waits; the store's I/O thread does them in doTheIO and then tells the
 * listeners, on the listener thread pool.
 */
public final class StoreRequest {

    static final int READ = 1;
    static final int WRITE = 2;
    static final int CHANGE = 4;
    static final int DELETE = 8;
    static final int CLOSE = 16;
    static final int PING = 32;

    StoreRequest prev;
    StoreRequest next;

    /** When a deferred request is due, in milliseconds. */
    long timeStamp;

    final StoreEntry storeEntry;

    /** Set, under the entry's lock, once the request needs no more I/O. */
    boolean isAlreadyHandled;

    private final JMSStore store;
    private final int type;
    private final int handle;
    private int operations;
    private final ArrayList listeners = new ArrayList();
    private IOException exception;
    private boolean done;

    StoreRequest(JMSStore store, StoreEntry storeEntry, int type, int state, int handle) {
        this.store = store;
        this.storeEntry = storeEntry;
        this.type = type;
        this.operations = type;
        this.handle = handle;
        this.timeStamp = System.currentTimeMillis();
    }

    public StoreEntry getStoreEntry() {
        return storeEntry;
    }

    /** The value the requester passed along with the request. */
    public int getHandle() {
        return handle;
    }

    /** The failure of the request, or null when it succeeded. */
    public synchronized IOException getException() {
        return exception;
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** Waits at most the given milliseconds until the listeners were told; true when done. */
    public synchronized boolean waitForCompletion(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    public synchronized void addStoreListener(StoreListener listener) {
        listeners.add(listener);
    }

    boolean isWriteRequest() {
        return type == WRITE;
    }

    boolean isCloseRequest() {
        return type == CLOSE;
    }

    /** A state change merged in; the new state is already on the entry. */
    void addStateChange(int newState) {
        operations |= CHANGE;
    }

    void addDelete() {
        operations |= DELETE;
    }

    void addRead() {
        operations |= READ;
    }

    synchronized void setFlushFailed(IOException e) {
        if (exception == null) exception = e;
    }

    /**
     * Does the I/O of the request on the medium; returns true when it changed the medium, so
     * that the store is flushed before the listeners are told.
     */
    boolean doTheIO(StoreIOStream ios, boolean isOpen) {
        int ops;
        synchronized (storeEntry) {
            ops = operations;
        }
        try {
            if (type == CLOSE) {
                if (isOpen) ios.close();
                return false;
            }
            if (!isOpen) {
                throw new IOException("JMS store " + store + " is closed");
            }
            if (type == PING) {
                ios.ping();
                return false;
            }
            boolean changed = false;
            if (type == WRITE) {
                // a write that a delete caught up with never reaches the medium
                if ((ops & DELETE) == 0) {
                    storeEntry.storeHandle =
                        ios.write(storeEntry.storeObject, storeEntry.getState(), 0);
                    changed = true;
                }
                return changed;
            }
            if ((ops & READ) != 0) {
                storeEntry.storeObject = ios.read(storeEntry.storeHandle);
            }
            if ((ops & DELETE) != 0) {
                ios.delete(storeEntry.storeHandle);
                changed = true;
            } else if ((ops & CHANGE) != 0) {
                ios.changeState(storeEntry.storeHandle, storeEntry.getState());
                changed = true;
            }
            return changed;
        } catch (IOException e) {
            setFlushFailed(e);
            store.reportException(e);
            return false;
        } catch (RuntimeException e) {
            setFlushFailed(new IOException(e.toString()));
            store.reportException(e);
            return false;
        }
    }

    /** Tells each listener, on the given thread pool (the default one when negative). */
    void handleListeners(int threadPool) {
        final Object[] ls;
        synchronized (this) {
            ls = listeners.toArray();
        }
        if (ls.length == 0) {
            markDone();
            return;
        }
        ExecuteRequest tell = new ExecuteRequest() {
            public void execute(ExecuteThread thread) {
                try {
                    for (int i = 0; i < ls.length; i++) {
                        ((StoreListener) ls[i]).storeIOComplete(StoreRequest.this);
                    }
                } finally {
                    markDone();
                }
            }
        };
        if (threadPool < 0) {
            Kernel.execute(tell);
        } else {
            Kernel.execute(tell, threadPool);
        }
    }

    private synchronized void markDone() {
        done = true;
        notifyAll();
    }

    public String toString() {
        return "StoreRequest[type=" + type + ", operations=" + operations + ", " + storeEntry + "]";
    }
}
