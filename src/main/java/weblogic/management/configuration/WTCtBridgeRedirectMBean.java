package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a tBridge redirection of a WTC Server.
 */
public interface WTCtBridgeRedirectMBean extends ConfigurationMBean
{
}
