package weblogic.management.runtime;

/**
 * Runtime attributes and operations of an Execute Queue.
 */
public interface ExecuteQueueRuntimeMBean extends RuntimeMBean
{
    public ExecuteThread[] getExecuteThreads();

    public int getExecuteThreadCurrentIdleCount();

    public int getPendingRequestCurrentCount();

    public long getPendingRequestOldestTime();

    public int getServicedRequestTotalCount();
}
