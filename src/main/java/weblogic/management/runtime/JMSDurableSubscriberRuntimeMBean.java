package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Durable Subscriber.
 */
public interface JMSDurableSubscriberRuntimeMBean extends RuntimeMBean
{
}
