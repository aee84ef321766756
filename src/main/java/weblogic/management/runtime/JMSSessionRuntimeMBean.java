package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Session.
 */
public interface JMSSessionRuntimeMBean extends RuntimeMBean
{
}
