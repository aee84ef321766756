package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Session Pool.
 */
public interface JMSSessionPoolMBean extends ConfigurationMBean
{
}
