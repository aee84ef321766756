package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Network Access Point.
 */
public interface NetworkAccessPointMBean extends ConfigurationMBean
{
}
