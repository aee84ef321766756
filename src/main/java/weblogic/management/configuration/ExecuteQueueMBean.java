package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Configuration attributes and operations of an Execute Queue.
 */
public interface ExecuteQueueMBean extends ConfigurationMBean
{
    public int getThreadCount();

    public void setThreadCount(int threadCount) throws InvalidAttributeValueException;
}
