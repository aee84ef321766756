/*
 * Runs Executable tasks handed over by an ExecutorImpl pool one at a time, in the order they were
 * submitted, each under the caller credentials queued with it. Two parallel Vectors hold the tasks
 * and credentials and are changed only inside synchronized methods. notify wakes the worker when
 * work arrives or when shutdown is requested. The worker reports to the pool when it goes idle,
 * and the finally block reports when it ends. Once submitRepeating sets repeatDelay to anything
 * other than -1, every completed task is queued again and the worker sleeps that long before it
 * takes the next one.
 */
package com.lantelio.jintegra;

import com.lantelio.spi.CallerCredentials;
import com.lantelio.spi.Executable;

import java.lang.reflect.Method;
import java.util.Vector;

// Worker thread that runs queued Executable tasks, optionally re-running them after a delay.
class QueuedExecutorThread extends Thread {
    static {
        // Static initializers run in textual order, and the field below has no initializer, so the
        // value assigned here is kept. If the capability is off, the field stays null.
        if (Capabilities.useMainThreadGroup())
            mainThreadGroup = getMainThreadGroup();
    }
    private static ThreadGroup mainThreadGroup;
    
    /**
     * Parallel to credentialsQueue: index i in both belongs to the same submission, so the two
     * must always be added to and removed from together.
     */
    private Vector executables = new Vector();

    /**
     * Passed to wait(); a value of zero would make the idle wait unbounded.
     */
    private long idleTimeout;

    private boolean stopped = false;

    ExecutorImpl pool; // owner

    /**
     * -1 means each task runs once. The value applies to the whole thread, so after
     * submitRepeating even tasks added with submit repeat.
     */
    long repeatDelay = -1L;
    
    private Vector credentialsQueue = new Vector();

    boolean keepAlive = false;


    QueuedExecutorThread(long idleTimeout, ExecutorImpl pool, boolean keepAlive) {
        // A null mainThreadGroup lets the Thread constructor choose the group the same way it does
        // for a plain new thread.
        super(mainThreadGroup, "");

        this.idleTimeout = idleTimeout;
        this.pool = pool;
        this.keepAlive = keepAlive;
    }

    /**
     * A task that is already running finishes first; the worker exits at its next check of
     * stopped.
     */
    synchronized void shutdown() {
        stopped = true;
        notify(); // release thread -- should terminate
    }

    synchronized void submit(Executable task, CallerCredentials credentials) {
        enqueue(task, credentials);
    }

    synchronized void submitRepeating(Executable task, long delayMs, CallerCredentials credentials) {
        enqueue(task, credentials);

        this.repeatDelay = delayMs;
    }

    synchronized void enqueue(Executable task, CallerCredentials credentials) {
        executables.addElement(task);

        // A placeholder Object takes the place of null credentials so the two queues stay aligned;
        // takeNext turns it back into null.
        credentialsQueue.addElement((credentials != null) ? credentials : new Object());

        notify(); // release thread for potential dequeueing
    }

    // remove next while guarding against concurrent access, wait until avl or timeout
    private synchronized void takeNext(Executable[] task, CallerCredentials[] credentials) throws InterruptedException {
        // Waits at most once and does not loop. After a timeout the queue may still be empty, so
        // task[0] stays null and run treats that as the end of the thread.
        if ((executables.size() == 0) && !stopped) {
            pool.threadIdle(this); // signal availability
            wait(idleTimeout); // wait for idle timeout or any submissions (see enqueue)
        }

        if (stopped)
            return;
        
        if (executables.size() != 0) { // at least one avl (might have been timeout or notify())
            task[0] = (Executable) executables.firstElement();

            Object entry = credentialsQueue.firstElement();

            credentials[0] = (entry instanceof CallerCredentials) ? (CallerCredentials) entry : null;  // escape dummy

            executables.removeElementAt(0);
            credentialsQueue.removeElementAt(0);

            // tracing
            Log.log(3, decode("") + task[0] + decode("") + this);
        }
    }

    public void run() {
        try {
            // Looks up a static no-argument initializer by reflection and calls it before the
            // loop. Any failure, including a missing class, is ignored and the loop runs anyway.
            Class initClass = Class.forName(decode(""));

            Method initMethod = initClass.getMethod(decode(""));

            initMethod.invoke(null);

            // tracing
            Log.log(3, decode("") + this);
        }
        catch (Throwable t) {
        } // ignore

        try {
            while (true) {
                if (stopped)
                    break;

                // New one-slot arrays each round act as out-parameters for takeNext, so a slot
                // that is still null means nothing was taken.
                Executable[] task = new Executable[1];

                CallerCredentials[] credentials = new CallerCredentials[1];

                takeNext(task, credentials); // sets task, blocks until avl or idle-for timeout

                if (stopped || (task[0] == null))
                    break;

                try {
                    // Credentials are set only for this task and cleared in the finally block,
                    // even if the task throws.
                    AuthInfo.setCallerCredentials(credentials[0]);

                    task[0].execute();  // Thread could be interrupted during execution

                }
                catch (Throwable t) {
                    // A failing task is logged with its stack trace and does not stop the worker.
                    Log.logError(Messages.translate(Messages.EXECUTOR_UNEXPECTED_ERROR, t, task[0]));
                    Log.printStackTrace(t);

                }
                finally {
                    AuthInfo.setCallerCredentials(null);
                }

                if (stopped)
                    break;

                // The task goes to the back of the queue. For example, with queue [A, B] and
                // repeatDelay 500, A runs, the queue becomes [B, A], the thread sleeps 500 ms, and
                // then B runs.
                if (repeatDelay != -1)
                    // (re)enqueue ourselves
                    enqueue(task[0], credentials[0]);
                else
                    continue;

                // An interrupt during this sleep, just as during the idle wait, ends the loop
                // through the InterruptedException handler.
                Thread.sleep(repeatDelay);  // wait for repeatDelay, then run again
            }
        }
        catch (InterruptedException e) {         
        }
        finally {
            pool.threadFinished(this); // every exit path signals our end here
        }
    }


    /**
     * If the current group's name matches, that group is returned. Otherwise the method climbs
     * through the parents: when controlFlag is false, the first ancestor whose name matches is
     * returned. If nothing matches, the climb stops at the root group, which is returned.
     */
    public static ThreadGroup getMainThreadGroup() { // find the matching ancestor group
        ThreadGroup g = Thread.currentThread().getThreadGroup();

        if (!g.getName().equals(decode(""))) {
            while (g.getParent() != null) {
                g = g.getParent();

                ThreadGroup p = g;

                while (p.getName().equals(decode(""))) {
                    p = g;
                    if (!Dispatch.controlFlag) {
                        return p;
                    }
                }
            }
        }
        else {
            return g;
        }

        return g;
    }

    // XOR-decodes an embedded string
    private static String decode(String s) {
        // XORs each character with a key chosen by its index mod 5, so index 6 uses the key for 6
        // % 5 = 1; decoding the output again restores the input.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 67;
                    break;
                case 1:
                    key = 106;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 54;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }
}
