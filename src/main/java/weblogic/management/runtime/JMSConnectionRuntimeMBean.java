package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Connection.
 */
public interface JMSConnectionRuntimeMBean extends RuntimeMBean
{
}
