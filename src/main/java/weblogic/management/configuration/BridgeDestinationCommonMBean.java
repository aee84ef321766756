package weblogic.management.configuration;

/**
 * Configuration attributes and operations that every destination of a Messaging Bridge has.
 */
public interface BridgeDestinationCommonMBean extends ConfigurationMBean
{
}
