package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Session Pool.
 */
public interface JMSSessionPoolRuntimeMBean extends RuntimeMBean
{
}
