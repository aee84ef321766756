// Stand-in for the COM bridge's SPI executor type (bundled outside library, missing here), written
// from its callers.
package com.lantelio.spi;

public interface Executor {
    /**
     * Runs the task once on a pool thread; tasks with the same non-null key run in turn on the same
     * thread. Returns false if the task could not be scheduled.
     */
    boolean executeOnce(Executable task, Object key, CallerCredentials credentials);

    /** Runs the task again and again, waiting delayMs between runs. */
    void executeRepeatedly(Executable task, long delayMs);

    void setIdleThreadTimeout(long timeoutMs);
}
