package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Destination Key.
 */
public interface JMSDestinationKeyMBean extends ConfigurationMBean
{
}
