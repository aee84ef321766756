package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the global tBridge settings of a WTC Server.
 */
public interface WTCtBridgeGlobalMBean extends ConfigurationMBean
{
}
