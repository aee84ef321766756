package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the transaction settings of a domain.
 */
public interface JTAMBean extends ConfigurationMBean
{
}
