package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Pooled Connection.
 */
public interface JMSPooledConnectionRuntimeMBean extends RuntimeMBean
{
}
