package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Store.
 */
public interface JMSStoreMBean extends ConfigurationMBean
{
}
