/*
 * Queues persistence requests (write, state change, delete, read, close, ping) on a FIFO list
 * guarded by requestLock, and runs them in batches on an execute queue created for this store.
 * Each batch does its I/O through one StoreIOStream, chosen by the constructor as file or JDBC and
 * paging or plain. The batch flushes once if any request asks for a sync, then runs listeners on
 * the listener pool. Callers go through open (pauses requests and starts the ping timer), recover
 * (marks the store open), then start (releases the paused requests, waits for them and rethrows
 * any error they recorded). Requests on the same StoreEntry merge into the one pending request,
 * found through storeEntry.storeRequest under the entry's monitor. Close requests are held back
 * until the other queued work has run.
 */
package weblogic.jms.store;

import java.io.Externalizable;
import java.io.IOException;

import weblogic.jms.JMSLogger;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.ObjectIOBypass;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.t3.srvr.T3Srvr;
import weblogic.time.common.Schedulable;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;
import weblogic.utils.StackTraceUtils;

/**
 * A store for JMS messages.
 */
public final class JMSStore
    implements ExecuteRequest,
        Schedulable,
        Triggerable
{
    /**
     * Passed to the stream's open and returned by getServerName.
     */
    private String jmsServerName;

    private static final boolean ENABLE_DEFERRED_WRITES = false;
    private static final int DEFERRED_REQUEST_DELAY = 50;

    private String storeName;
    /**
     * Set by both constructors; all store I/O, recovery and flushing go through it.
     */
    private StoreIOStream ios;

    /*
     * Requests are on a linked list. Requests are dispatched
     * in FIFO order. The dispatcher runs until there are no more outstanding
     * requests.
     */
    private Object requestLock = new Object();
    /**
     * Head of the pending queue; execute detaches the whole list at once, so requests appended
     * later start a new list.
     */
    private StoreRequest firstStoreRequest;
    /**
     * Tail of the pending queue; scheduleRequestInner links each new request after it.
     */
    private StoreRequest lastStoreRequest;
    /**
     * Requests deferred for later dispatch.
     */
    private StoreRequest firstDeferredStoreRequest;
    /**
     * Tail of the deferred list; cleared when the handler unlinks the last deferred request.
     */
    private StoreRequest lastDeferredStoreRequest;

    /**
     * Created by start and set back to null by its own close; asyncClose closes it when present.
     */
    private DeferredRequestHandler deferredRequestHandler;

    /**
     * True while an execute pass is submitted or running, so scheduleRequestInner does not submit
     * a second one; execute clears it under requestLock when it finds no work.
     */
    private boolean scheduledIO;
    /**
     * Set by open so that requests queue up without starting I/O; unpauseRequests or an execute
     * pass that empties the queue clears it.
     */
    private boolean pauseRequests;

    /**
     * Dispatch index handed to handleListeners; both constructors overwrite the -1 default.
     */
    private int listenerThreadPool = -1;
    /**
     * Index of the queue registered by createThreadPool; every Kernel.execute(this, ...) targets
     * it.
     */
    private int ioThreadPool = -1;
    private int dwThreadPool = -1;

    /**
     * Set by recover and cleared after a close request runs; it is passed to doTheIO and decides
     * whether close requests are held back.
     */
    private boolean isOpen;

    /**
     * Shared with the stream the constructor builds and used by getCode.
     */
    private ObjectIOBypassImpl objectIOBypass;

    private JMSStoreExceptionListener exceptionListener = null;

    /**
     * Handed to the stream on open; later changes reach the stream through execute.
     */
    private String synchronousWritePolicy = "Cache-Flush";
    /**
     * Consumed by execute, which copies the policy out under requestLock and applies it in that
     * batch only.
     */
    private boolean synchronousWritePolicyChanged;

    /*
     * the last exception; can be an IOException, or a fatal runtime exception
     * nulled at each open
     */
    private Exception lastException;

    public static final int INSTR_OK = 0;
    public static final int INSTR_IOE_BEFORE = 1;
    public static final int INSTR_IOE_AFTER = 2;

    /**
     * Interval between store pings; a system property may override it,
     * but not below 500 ms.
     */
    private static int minRefreshMillis = 300000;
    static {
        // Name of the system property that overrides minRefreshMillis.
        final String systemProp =
            "weblogic.jms.store.refresh.millis";
        try {
            String prop = System.getProperty(systemProp);
            if (prop != null) {
               minRefreshMillis = Integer.parseInt(prop);
               // Clamps the override to at least 500: a value of "100" gives 500, while "60000"
               // stays 60000.
               minRefreshMillis = Math.max(minRefreshMillis, 500);
            }
        } catch (NumberFormatException e) {
            // A value that is not an integer leaves the 300000 default in place.
            JMSLogger.logStackTrace(e);
        } catch (SecurityException e) {
            // If reading the property is denied, the default is kept.
            JMSLogger.logStackTrace(e);
        }
    }

    /**
     * Guards pingTimer apart from requestLock; trigger takes this lock first and requestLock
     * inside it through scheduleRequest.
     */
    private Object pingTimerLock = new Object();
    /**
     * Null means no pinging; schedule and trigger check it before doing anything.
     */
    private ScheduledTriggerDef pingTimer;

    /**
     * Create a disk based JMSStore.
     */
    public JMSStore(
        int listenerThreadPool,
        String jmsServerName,
        String storeName,
        String filePath,
        boolean paging) {

        this.jmsServerName = jmsServerName;
        this.listenerThreadPool = listenerThreadPool;
        objectIOBypass = new ObjectIOBypassImpl();
        this.storeName = storeName;

        // Registers the I/O queue before the stream is built, so ioThreadPool is valid once the
        // constructor returns.
        createThreadPool(storeName);

        // Paging selects the paging variant of the file stream; both variants share
        // objectIOBypass.
        if (paging) {
            ios =
                new PagingFileIOStream(
                    storeName, filePath, objectIOBypass);
        } else {
            ios = new FileIOStream(storeName, filePath, objectIOBypass);
        }
    }

    /**
     * Create a JDBC based JMSStore.
     */
    public JMSStore(
        int listenerThreadPool,
        String jmsServerName,
        BackEnd persistantBackEnd,
        String jmsPoolName,
        String uniqueTableName,
        String uniqueStateName,
        boolean paging,
        String storeName) {

        this.listenerThreadPool = listenerThreadPool;
        this.jmsServerName = jmsServerName;
        objectIOBypass = new ObjectIOBypassImpl();
        this.storeName = storeName;

        // Same queue setup as the file-based constructor; only the stream type differs.
        createThreadPool(storeName);

        // Paging selects the paging JDBC stream; both JDBC variants get the back end, pool name
        // and table name.
        if (paging) {
            ios =
                new PagingJDBCIOStream(
                    persistantBackEnd,
                    jmsPoolName,
                    uniqueTableName,
                    objectIOBypass);
        } else {
            ios =
                new JDBCIOStream(
                    persistantBackEnd,
                    jmsPoolName,
                    uniqueTableName,
                    objectIOBypass);
        }
    }

    /**
     * Slam in a new SynchronousWritePolicy. This is lazy; can check lastException
     * to see if it likely worked.
     */
    public void setSynchronousWritePolicy(String swp) {
        // Flag and value are written together under requestLock, so execute never sees the flag
        // without the new value.
        synchronized (requestLock) {
            synchronousWritePolicyChanged = true;
            synchronousWritePolicy = swp;
        }
    }

    String getServerName() {
        return jmsServerName;
    }

    private void createThreadPool(String storeName) {

        // The store name is part of the queue name, so each store gets its own I/O queue.
        String poolName =
            "JMSStore<" + storeName + ">.ioThreadPool";
        Kernel.addExecuteQueue(poolName, 0, 1, 1);
        // The index is looked up by name and used by every later Kernel.execute call.
        ioThreadPool = Kernel.getDispatchPolicyIndex(poolName);

    }

    /**
     * Open the StoreIOStream.
     */
    public void open() throws IOException {
        // Clearing lastException makes start report only errors raised since this open; setting
        // pauseRequests keeps queued requests waiting until start.
        synchronized (requestLock) {
            lastException = null;
            pauseRequests = true;
        }

        // The current policy is pushed to the stream before it opens.
        ios.setSynchronousWritePolicy(synchronousWritePolicy);

        ios.open(jmsServerName);

        synchronized (pingTimerLock) {
            // Cancels a timer left from an earlier open; a cancellation failure is ignored.
            if (pingTimer != null) {
                try {
                    pingTimer.cancel();
                } catch (TimeTriggerException tte) {
                } // ignore
            }

            // Only streams that ask for pings get a timer; otherwise pingTimer keeps its earlier
            // value.
            if (ios.wantPing()) {
                try {
                    // This object is both the Schedulable, which computes the next fire time, and
                    // the Triggerable, which queues the ping request.
                    pingTimer =
                        T3Srvr
                            .getT3Srvr()
                            .getT3Services()
                            .time()
                            .getScheduledTrigger(this, this);
                    pingTimer.setDaemon(true);
                    pingTimer.setDispatchPolicy("weblogic.kernel.System");
                    pingTimer.schedule();
                } catch (TimeTriggerException tte) {
                    // Timer failures surface as IOException, with the stack trace folded into the
                    // message.
                    throw new IOException(
                        tte.toString()
                            + "\n"
                            + StackTraceUtils.throwable2StackTrace(tte));
                }
            }
        }
    }

    /**
     * Resume processing of the queued requests; optionally waits
     * until the queued I/O has been run.
     */
    private void unpauseRequests(boolean doWaitForIO) {
        synchronized (requestLock) {
           // Runs once per open; later calls do nothing until open pauses requests again.
           if (pauseRequests) {
                // Requests queued while paused never caused a submission, so one is made here when
                // the queue is not empty.
                if (firstStoreRequest != null) {
                    scheduledIO = true;
                    Kernel.execute(this, ioThreadPool);
                    if (doWaitForIO) {
                        try {
                            // wait releases requestLock so execute can take it; execute notifies
                            // once it drains the queue while pauseRequests is still true. If the
                            // queue was empty, no wait happens.
                            requestLock.wait();
                        } catch (InterruptedException ex) {
                        }
                    }
                }
                // Later requests now trigger submissions themselves through scheduleRequestInner.
                pauseRequests = false;
            }
        }
    }

    /**
     * Start processing on a store.
     * This only returns after its OK to trust the store.
     */
    public void start() throws IOException {
        // Blocks until the requests queued since open have been run.
        unpauseRequests(true);
        synchronized (requestLock) {
            deferredRequestHandler = new DeferredRequestHandler();
            // Rethrows an error recorded by reportException during those requests, wrapping
            // anything that is not an IOException.
            if (lastException instanceof IOException) {
                throw (IOException)lastException;
            } else if (lastException != null) {
                throw new IOException(
                    lastException.toString()
                        + "\n"
                        + StackTraceUtils.throwable2StackTrace(lastException));
            }
        }
    }

    /**
     * Recover a store at startup.
     */
    public StoreEntry recover() throws IOException {
        // isOpen is set before recovery, so requests run from now on see an open store and close
        // requests are held back.
        isOpen = true;

        return ios.recover();
    }

    /**
     * Append a request to the queue; returns true if the I/O thread
     * needs to be started.
     */
    private boolean scheduleRequestInner(StoreRequest storeRequest) {

        // The request becomes the new tail; prev points at the old tail, or null when the queue
        // was empty.
        storeRequest.prev = lastStoreRequest;
        storeRequest.next = null;

        lastStoreRequest = storeRequest;

        if (firstStoreRequest == null) {
            firstStoreRequest = storeRequest;
        } else {
            // prev is the old tail, which exists when the list is not empty
            storeRequest.prev.next = storeRequest;
        }

        // Only the first request after an idle spell asks for a submission. For example, three
        // requests queued while a pass runs all return false, and the running pass takes them on
        // its next loop.
        if (!scheduledIO && !pauseRequests) {
            scheduledIO = true;
            return true;
        }
        return false;
    }

    private void scheduleRequest(
        StoreRequest storeRequest,
        boolean doWaitForIO) {

        synchronized (requestLock) {
            // The submission happens after requestLock is released, so Kernel.execute is never
            // called while holding it.
            if (!scheduleRequestInner(storeRequest)) {
                return;
            }
        }

        Kernel.execute(this, ioThreadPool);
    }

    /**
     * handle requests that came in too fast and are deferred for later
     */
    private class DeferredRequestHandler implements ExecuteRequest {
        /**
         * Set by close; it makes the drain loop move every deferred request, whatever its time
         * stamp, and then return.
         */
        private boolean isClosed;

        /**
         * notify wakes the handler from its timed wait so it sees isClosed at once.
         */
        void close() {
            synchronized (requestLock) {
                isClosed = true;
                requestLock.notify();
                deferredRequestHandler = null;
            }
        }

        public void execute(ExecuteThread et) {
            // Time is sampled only when the previous loop moved nothing, so one sample is reused
            // across a submission.
            long curMillis = 0;
            boolean scheduledAny = false;

            for (;;) {
                if (!scheduledAny) {
                    curMillis = System.currentTimeMillis();
                }
                boolean runNow = false;
                synchronized (requestLock) {
                    // handle expired deferred requests
                    if (!scheduledAny) {
                        while (true) {
                            if (firstDeferredStoreRequest == null) break;
                            // A request stays deferred while its time stamp is not yet past: with
                            // time stamp 1000, at 990 it stays and at 1001 it moves, unless the
                            // handler is closed.
                            if (curMillis <= firstDeferredStoreRequest.timeStamp
                                    && !isClosed) break;

                            StoreRequest storeRequest =
                                firstDeferredStoreRequest;
                            // Unlinks the head of the deferred list; its next link is overwritten
                            // when scheduleRequestInner appends it to the pending queue.
                            firstDeferredStoreRequest =
                                storeRequest.next;

                            if (firstDeferredStoreRequest == null) {
                                lastDeferredStoreRequest = null;
                            }

                            // OR keeps true once any moved request needs a new I/O pass.
                            scheduledAny |= scheduleRequestInner(storeRequest);
                        }
                        runNow = scheduledAny;
                    }

                    // After a submission the next loop skips the drain and just waits, resetting
                    // scheduledAny so the time is sampled again.
                    if (!runNow) {
                        scheduledAny = false;
                        if (isClosed) return;
                        try {
                            // Waits up to 26 ms, or less if close notifies.
                            requestLock.wait(26);
                        } catch (InterruptedException ex) {
                        }
                    }
                }

                if (runNow) {
                    // The pass is submitted outside requestLock.
                    runCurrentRequests();
                }
            }
        }
    }

    private void runCurrentRequests() {
        Kernel.execute(this, ioThreadPool);
    }

    /**
     * ExecuteRequest interface: runs the queued requests on the I/O thread.
     */
    public void execute(ExecuteThread et) {
        // These locals shadow the queue fields; this.firstStoreRequest names the shared queue.
        StoreRequest firstStoreRequest, storeRequest;
        StoreRequest backlogCloseRequests;
        boolean doWaitForIO, doSync;
        int calmdownRetry;
        String policy;

        // Close requests held back across loops, pushed on the front and so run in reverse order
        // of arrival.
        backlogCloseRequests = null;
        // Counts how often a close was postponed because new requests arrived; it is never reset
        // within one execute call.
        calmdownRetry = 0;

        //  Loop to handle new requests queued while waiting
        // after a close request has been queued
        //
        for (;;) {
            // Reset each loop, so a policy change is applied only in the batch that picked it up.
            policy = null;

            synchronized (requestLock) {
                //  Grab the request queue
                //
                firstStoreRequest = this.firstStoreRequest;
                lastStoreRequest = null;
                this.firstStoreRequest = null;
                // Records whether this batch is the startup drain that start is waiting for.
                doWaitForIO = pauseRequests;

                // Exits only when there is nothing new and no held close; clearing scheduledIO
                // lets the next scheduleRequestInner submit again.
                if ((firstStoreRequest == null)
                    && (backlogCloseRequests == null)) {
                    scheduledIO = false;
                    if (pauseRequests) {
                        pauseRequests = false;
                        // Wakes the thread waiting in unpauseRequests.
                        requestLock.notify();
                    }
                    return;
                }

                if (synchronousWritePolicyChanged) {
                    synchronousWritePolicyChanged = false;
                    policy = synchronousWritePolicy;
                }
            } // end of sync block

            {
                doSync = false;
                StoreRequest newClosePrev = null;

                for (storeRequest = firstStoreRequest;
                    storeRequest != null;
                    ) {
                    // The next link is saved first because close requests are relinked onto the
                    // backlog.
                    StoreRequest storeRequestNext = storeRequest.next;
                    entering_next_request_0:
                    {
                        boolean isAlreadyHandled;
                        // Under the entry lock, detaching storeEntry.storeRequest makes later
                        // async calls create a new request instead of merging into this one. A
                        // write already absorbed by a delete is left as it is.
                        synchronized (storeRequest.storeEntry) {
                            isAlreadyHandled =
                                storeRequest.isAlreadyHandled;
                            if (!isAlreadyHandled) {
                                storeRequest.storeEntry.storeRequest = null;
                            }
                        }

                        // While open, a close is spliced out of the batch; newClosePrev is the
                        // last request kept.
                        if (storeRequest.isCloseRequest()
                            && isOpen) {

                            //  Remove close requests from the list
                            //
                            if (newClosePrev != null) {
                                newClosePrev.next = storeRequest.next;
                            } else {
                                // No kept request came before this one, so it is the current head.
                                firstStoreRequest =
                                    firstStoreRequest.next;
                            }

                            //  Queue them up to be excercised after
                            // the others are run
                            //
                            storeRequest.next = backlogCloseRequests;
                            // The close goes onto the backlog, to run after the rest of this
                            // batch.
                            backlogCloseRequests = storeRequest;

                            // Skips the I/O and does not become newClosePrev.
                            break entering_next_request_0;
                        }

                        if (!isAlreadyHandled) {
                            if (policy != null) {
                                ios.setSynchronousWritePolicy(policy);
                            }
                            // doTheIO reports whether the request needs a sync; doSync ORs these
                            // so the batch flushes once.
                            boolean doSync2 = storeRequest.doTheIO(ios, isOpen);
                            doSync |= doSync2;
                        }

                        newClosePrev = storeRequest;
                    }
                    storeRequest = storeRequestNext;
                } // end of loop

                // push to the disk
                if (doSync) {
                    try {
                        // A single flush covers every request in the batch.
                        ios.flush();
                    } catch (IOException ioe) {
                       // Records the error for start and the exception listener.
                       reportException(ioe);
                       for (storeRequest = firstStoreRequest;
                          storeRequest != null; storeRequest = storeRequest.next) {
                           // a delete could have squashed a write-entry
                           boolean isAlreadyHandled;
                           synchronized (storeRequest.storeEntry) {
                               isAlreadyHandled = storeRequest.isAlreadyHandled;
                           }
                           if (!isAlreadyHandled) {
                              // Each request not absorbed by a delete learns of the failure before
                              // its listeners run.
                              storeRequest.setFlushFailed(ioe);
                           }
                        }
                    }
                }

                // inform the caller
                for (storeRequest = firstStoreRequest;
                    storeRequest != null;
                    storeRequest = storeRequest.next) {
                    boolean isAlreadyHandled;
                    synchronized (storeRequest.storeEntry) {
                        // a delete could have squashed a write-entry
                        isAlreadyHandled = storeRequest.isAlreadyHandled;
                    }
                    // leave the pending close for the following (sync) sections
                    if (!isAlreadyHandled
                        && (!storeRequest.isCloseRequest() || !isOpen)) {
                        // Listeners run after the flush. Close requests reach this only when the
                        // store is not open; otherwise they wait on the backlog.
                        storeRequest.handleListeners(listenerThreadPool);
                    }
                }
            }

            // Synch - close the backlog (if any).
            //
            if (backlogCloseRequests != null) {
                // give other requests a chance to queue up before the close
                try {
                    // A one-second pause before closing lets late requests join the queue.
                    Thread.sleep(1000);
                } catch (InterruptedException ie) {
                }

                // If we loop directly, we usually get the close
                // with no opportunity to queue another request.
                // Add a modest coordination penalty.
                //
                synchronized (requestLock) {
                    // If new requests arrived, the loop runs them before the close. Because
                    // calmdownRetry is pre-incremented, this happens at most 14 times, about 14 s
                    // of pauses, after which the close goes ahead.
                    if ((this.firstStoreRequest != null)
                        && (++calmdownRetry < 15)) {
                        continue;
                    }
                }

                // Each held close performs its I/O and then its listeners; isOpen is cleared after
                // each.
                for (storeRequest = backlogCloseRequests;
                    storeRequest != null;
                    storeRequest = storeRequest.next) {
                    if (policy != null) {
                        ios.setSynchronousWritePolicy(policy);
                    }
                    // close the io and exercise listeners
                    storeRequest.doTheIO(ios, isOpen);

                    storeRequest.handleListeners(listenerThreadPool);

                    // mark the store as closed
                    isOpen = false;
                }
                // Cleared so that the next loop can exit when no new requests came.
                backlogCloseRequests = null;
            }

            // if no new requests came in while paused, wait briefly
            boolean doUnblockDownstream;
            synchronized (requestLock) {
                // Checks under requestLock whether any request arrived during this batch.
                doUnblockDownstream = (this.firstStoreRequest == null);
            }
            if (doUnblockDownstream) {
                if (doWaitForIO) {
                       try {
                           // During the startup drain, an idle queue gets a 200 ms pause before
                           // the next loop.
                           Thread.sleep(200);
                       } catch (InterruptedException iex) {
                       }
                }
            }

            // discard requests quickly
            for (storeRequest = firstStoreRequest;
                storeRequest != null;
                ) {
                StoreRequest storeRequestNext = storeRequest.next;
                // Breaks the links of the processed batch so its requests no longer reference each
                // other.
                storeRequest.next = null;
                storeRequest.prev = null;
                storeRequest = storeRequestNext;
            } // end of dispose loop
        }
    }

    /**
     * Append a record to the store.
     */
    public StoreRequest asyncWrite(
        Externalizable contents,
        int properties,
        StoreListener errorCallback,
        StoreListener successCallback,
        boolean doWaitForIO,
        int handle) {

        // The state is the low three bits of properties: properties 13 (binary 1101) gives state
        // 5.
        int state = properties & 7;
        // Each write gets a new entry bound to this store.
        StoreEntry storeEntry = new StoreEntry(contents, state);
        storeEntry.setStore(this);

        // request type 2: write
        StoreRequest storeRequest =
            new StoreRequest(this, storeEntry, StoreRequest.WRITE, state, handle);

        // Place a ref at the StoreEntry level
        storeEntry.storeRequest = storeRequest;

        if (errorCallback != null) {
            storeRequest.addStoreListener(errorCallback);
        }
        if (successCallback != null) {
            storeRequest.addStoreListener(successCallback);
        }

        scheduleRequest(storeRequest, doWaitForIO);
        // The request is returned so the caller can attach more listeners.
        return storeRequest;
    }

    /**
     * Change the state of a store record.
     */
    public StoreRequest asyncChange(
        StoreEntry storeEntry,
        int properties,
        StoreListener successCallback,
        int handle) {

        StoreRequest storeRequest;

        // Same three-bit mask as asyncWrite.
        int newStates = properties & 7;

        // The entry lock keeps this merge check consistent with execute detaching the request.
        synchronized (storeEntry) {
            // The new state is set on the entry at once, before any I/O.
            storeEntry.setState(newStates);

            if (storeEntry.storeRequest == null) {
                // request type 4: state change
                storeRequest =
                    new StoreRequest(
                        this, storeEntry, StoreRequest.CHANGE, newStates, handle);

                storeEntry.storeRequest = storeRequest;

                if (successCallback != null) {
                    storeRequest.addStoreListener(successCallback);
                }

                // Queued while holding the entry lock; the lock order is entry, then requestLock.
                scheduleRequest(storeRequest, false);
                return storeRequest;
            } else {
                // merge into the pending request, add callbacks, return ref
                storeRequest = storeEntry.storeRequest;
                // A pending request, such as an unrun write, takes on the new state instead of a
                // second request being queued.
                storeRequest.addStateChange(newStates);
                if (successCallback != null) {
                    storeRequest.addStoreListener(successCallback);
                }

                return storeRequest;
            }
        }
    }

    /**
     * Delete a record from the store.
     */
    public StoreRequest asyncDelete(
        StoreEntry storeEntry,
        StoreListener errorCallback,
        StoreListener successCallback,
        int handle) {
        boolean doReapRequests = false;
        StoreRequest storeRequest;

        synchronized (storeEntry) {
            // Binds the entry to this store, as a recovered entry may not yet be bound.
            storeEntry.setStore(this);

            if (storeEntry.storeRequest == null) {
                // request type 8: delete
                storeRequest =
                    new StoreRequest(
                        this, storeEntry, StoreRequest.DELETE, 0, handle);

                storeEntry.storeRequest = storeRequest;

                if (errorCallback != null) {
                    storeRequest.addStoreListener(errorCallback);
                }
                if (successCallback != null) {
                    storeRequest.addStoreListener(successCallback);
                }

                scheduleRequest(storeRequest, false);
                return storeRequest;
            } else {
                // The pending request absorbs the delete, and the listeners are added to it.
                storeEntry.storeRequest.addDelete();

                if (errorCallback != null) {
                    storeEntry.storeRequest.addStoreListener(errorCallback);
                }
                if (successCallback != null) {
                    storeEntry.storeRequest.addStoreListener(successCallback);
                }

                storeRequest = storeEntry.storeRequest;
                // A write not yet run and its delete cancel out: the write is marked handled, so
                // execute skips its I/O and listeners, and it is detached from the entry.
                if (storeRequest.isWriteRequest()) {
                    // eat the writes
                    doReapRequests = true;
                    storeRequest.isAlreadyHandled = true;
                    storeEntry.storeRequest = null;
                }
            }
        }

        if (doReapRequests) {
            boolean isOpen = true;
            // The merged request runs on the caller's thread rather than the I/O thread, with a
            // local isOpen of true that shadows the field; its listeners, including the ones just
            // added, then run.
            storeRequest.doTheIO(ios, isOpen);
            storeRequest.handleListeners(listenerThreadPool);
        }

        return storeRequest;
    }

    /**
     * Read a record from the store.
     */
    public StoreRequest asyncRead(
        StoreEntry storeEntry,
        StoreListener successCallback,
        int handle) {

        synchronized (storeEntry) {
            storeEntry.setStore(this);

            // With no pending request, a new read is queued.
            if (storeEntry.storeRequest == null) {
                // request type 1: read
                StoreRequest storeRequest =
                    new StoreRequest(
                        this, storeEntry, StoreRequest.READ, 0, handle);

                storeEntry.storeRequest = storeRequest;

                if (successCallback != null) {
                    storeRequest.addStoreListener(successCallback);
                }

                scheduleRequest(storeRequest, false);
                return storeRequest;
            } else {
                // A pending request absorbs the read and returns itself to the caller.
                storeEntry.storeRequest.addRead();
                if (successCallback != null) {
                    storeEntry.storeRequest.addStoreListener(successCallback);
                }

                return storeEntry.storeRequest;
            }
        }
    }

    /**
     * Close the store.
     */
    public StoreRequest asyncClose(StoreListener successCallback) {
        // Without this, a close issued before start would never trigger a submission, because
        // requests queue silently while paused; it does not wait.
        unpauseRequests(false); // ensure that close happens

        // A contentless entry is still needed because execute synchronizes on
        // storeRequest.storeEntry.
        StoreEntry storeEntry = new StoreEntry(null, 0);

        // request type 16: close
        StoreRequest storeRequest =
            new StoreRequest(
                this, storeEntry, StoreRequest.CLOSE, 0, 0);

        storeEntry.storeRequest = storeRequest;

        if (successCallback != null) {
            storeRequest.addStoreListener(successCallback);
        }

        // shut down the pinger
        synchronized (pingTimerLock) {
            // Cancelling and nulling the timer first means schedule and trigger stop adding ping
            // requests ahead of the close.
            if (pingTimer != null) {
                try {
                    pingTimer.cancel();
                } catch (TimeTriggerException tte) {
                } // ignore
                pingTimer = null;
            }
        }

        // kick out the deferredRequest handler
        synchronized (requestLock) {
            // close takes requestLock again, which is allowed because the monitor is reentrant.
            if (deferredRequestHandler != null) {
                deferredRequestHandler.close();
            }
        }

        // queue it to run
        scheduleRequest(storeRequest, false);

        // The caller can wait on the returned request or rely on its listener.
        return storeRequest;
    }

    /**
     * Store ping Schedulable interface. Get our minimal timeslice.
     */
    public long schedule(long currentTime) {
        synchronized (pingTimerLock) {
            // With no timer, 0 is returned instead of a next time.
            if (pingTimer == null) {
                return 0;
            }
        }
        // For example, at currentTime 1000000 with the default, the next ping is due at 1300000.
        return currentTime + minRefreshMillis;
    }

    /**
     * The ping timer has expired, so queue a ping request to the store.
     */
    public void trigger(Schedulable s) {
        synchronized (pingTimerLock) {
            // A trigger racing with asyncClose finds the timer nulled and queues nothing.
            if (pingTimer == null) {
                return;
            }

            // A contentless entry gives execute an object to lock.
            StoreEntry storeEntry = new StoreEntry(null, 0);

            // request type 32: ping
            StoreRequest storeRequest =
                new StoreRequest(
                    this, storeEntry, StoreRequest.PING, 0, 0);

            storeEntry.storeRequest = storeRequest;

            // Queued while holding pingTimerLock, so close cannot cancel the timer partway
            // through.
            scheduleRequest(storeRequest, false);
        }
    }

    /**
     * Read methods cannot merge with pending work. Find it and piggyback.
     */
    public StoreRequest getActiveIORequest(
        StoreEntry storeEntry,
        StoreListener listener) {

        synchronized (storeEntry) {
            // The listener is attached only when a request is pending.
            if ((storeEntry.storeRequest != null) && (listener != null)) {
                storeEntry.storeRequest.addStoreListener(listener);
            }

            // could be null, caller chooses how to run an orphan listener
            return storeEntry.storeRequest;
        }
    }

    /**
     * Get the ObjectIOBypass that pre-marshals the externalizables.
     */
    ObjectIOBypass getObjectIOBypass() {
        return objectIOBypass;
    }

    /**
     * Get the extern code of this object.
     */
    public int getCode(Object object) {
        return objectIOBypass.getCode(object);
    }

    public String toString() {

        // Delegates to the stream's description; both constructors set ios.
        if (ios != null) {
            return ios.toString();
        } else {
            return super.toString();
        }

    }

    /**
     * -1 means no slot is in use.
     */
    private int highestDurableSlot = -1;

    /** The highest durable subscriber slot in use in this store, -1 when none. */
    public synchronized int getHighestDurableSlot() {
        return highestDurableSlot;
    }

    /** A new durable subscriber slot, above every slot in use. */
    public synchronized Integer allocateDurableSlot() {
        // Pre-increment: from -1 the first slot is 0, then 1, and so on; the methods lock this
        // object, not requestLock.
        return new Integer(++highestDurableSlot);
    }

    /** Notes a slot that a recovered durable subscriber holds. */
    public synchronized void noteDurableSlot(int slot) {
        // max keeps the highest slot: noting 3 then 1 leaves 3, and the next allocation returns 4.
        highestDurableSlot = Math.max(highestDurableSlot, slot);
    }

    public void setExceptionListener(JMSStoreExceptionListener l) {
        exceptionListener = l;
    }

    public void reportException(Exception e) {
        // Stored under requestLock so that start reads a consistent value.
        synchronized (requestLock) {
           lastException = e;
        }
        // The listener is called after requestLock is released.
        if (exceptionListener != null) {
           exceptionListener.onJMSStoreException(e);
        }
    }
}
