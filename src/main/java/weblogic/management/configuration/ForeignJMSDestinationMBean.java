package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Destination.
 */
public interface ForeignJMSDestinationMBean extends ConfigurationMBean
{
}
