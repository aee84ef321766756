package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one thread of an execute queue, as its ExecuteQueueRuntimeMBean reports it.
 */
public interface ExecuteThread extends Serializable
{
    public String getName();

    public String getExecuteQueueRuntimeName();

    public int getServicedRequestTotalCount();

    public String getCurrentRequest();

    public String getTransaction();

    public String getUser();
}
