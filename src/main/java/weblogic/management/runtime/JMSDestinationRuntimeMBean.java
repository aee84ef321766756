/*
 * Declares the counters a JMS destination's runtime MBean reports, each as a long: current, high
 * and total consumers, then current, pending, high and received figures and a threshold time for
 * messages and for bytes.
 */
package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Destination.
 */
public interface JMSDestinationRuntimeMBean extends RuntimeMBean
{
    public long getConsumersCurrentCount();

    public long getConsumersHighCount();

    public long getConsumersTotalCount();

    public long getMessagesCurrentCount();

    public long getMessagesPendingCount();

    public long getMessagesHighCount();

    public long getMessagesReceivedCount();

    public long getMessagesThresholdTime();

    public long getBytesCurrentCount();

    public long getBytesPendingCount();

    public long getBytesHighCount();

    public long getBytesReceivedCount();

    public long getBytesThresholdTime();
}
