package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Destination.
 */
public interface JMSDestinationRuntimeMBean extends RuntimeMBean
{
}
