package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Consumer.
 */
public interface JMSConsumerRuntimeMBean extends RuntimeMBean
{
}
