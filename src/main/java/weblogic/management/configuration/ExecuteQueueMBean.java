/*
 * Declares getter and setter pairs for a queue's thread count, its minimum, maximum and increase
 * step, the thread priority, the queue length and a length threshold given as a percent.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Configuration attributes and operations of an Execute Queue.
 */
public interface ExecuteQueueMBean extends ConfigurationMBean
{
    public int getThreadCount();

    /**
     * Only this setter declares InvalidAttributeValueException; the minimum, maximum and other
     * setters declare no checked exception.
     */
    public void setThreadCount(int threadCount) throws InvalidAttributeValueException;

    public int getQueueLength();

    public void setQueueLength(int queueLength);

    public int getQueueLengthThresholdPercent();

    public void setQueueLengthThresholdPercent(int queueLengthThresholdPercent);

    public int getThreadPriority();

    public void setThreadPriority(int threadPriority);

    public int getThreadsIncrease();

    public void setThreadsIncrease(int threadsIncrease);

    public int getThreadsMaximum();

    public void setThreadsMaximum(int threadsMaximum);

    public int getThreadsMinimum();

    public void setThreadsMinimum(int threadsMinimum);
}
