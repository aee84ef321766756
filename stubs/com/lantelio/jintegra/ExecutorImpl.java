// Small replacement for the COM bridge's thread pool (bundled outside library, missing here),
// written from its callers: QueuedExecutorThreads run the tasks; tasks with the same key run in turn
// on the same thread, other tasks on any idle thread, and idle threads end after the idle timeout.
package com.lantelio.jintegra;

import com.lantelio.spi.CallerCredentials;
import com.lantelio.spi.Executable;
import com.lantelio.spi.Executor;

import java.util.Hashtable;
import java.util.Vector;

final class ExecutorImpl implements Executor {
    private long idleTimeout = Capabilities.getIdleThreadTimeout();
    private Vector idleThreads = new Vector();
    private Hashtable threadsByKey = new Hashtable();

    ExecutorImpl() {
    }

    public boolean executeOnce(Executable task, Object key, CallerCredentials credentials) {
        QueuedExecutorThread thread;
        synchronized (this) {
            thread = (key != null) ? (QueuedExecutorThread) threadsByKey.get(key) : null;
            if (thread == null && key == null && idleThreads.size() > 0) {
                thread = (QueuedExecutorThread) idleThreads.remove(idleThreads.size() - 1);
            }
            if (thread == null) {
                thread = startThread(key != null);
                if (key != null) {
                    threadsByKey.put(key, thread);
                }
            }
        }
        // submitted outside the pool's lock: an idle thread takes the pool's lock in its own
        thread.submit(task, credentials);
        return true;
    }

    public void executeRepeatedly(Executable task, long delayMs) {
        QueuedExecutorThread thread;
        synchronized (this) {
            thread = startThread(true);
        }
        thread.submitRepeating(task, delayMs, null);
    }

    public synchronized void setIdleThreadTimeout(long timeoutMs) {
        idleTimeout = timeoutMs;
    }

    private QueuedExecutorThread startThread(boolean keepAlive) {
        QueuedExecutorThread thread = new QueuedExecutorThread(idleTimeout, this, keepAlive);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    synchronized void threadIdle(QueuedExecutorThread thread) {
        if (!thread.keepAlive && !idleThreads.contains(thread)) {
            idleThreads.addElement(thread);
        }
    }

    synchronized void threadFinished(QueuedExecutorThread thread) {
        idleThreads.removeElement(thread);
        threadsByKey.values().remove(thread);
    }
}
