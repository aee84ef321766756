package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the resources of a WTC Server.
 */
public interface WTCResourcesMBean extends ConfigurationMBean
{
}
