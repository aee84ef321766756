package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Bridge Destination.
 */
public interface BridgeDestinationMBean extends BridgeDestinationCommonMBean
{
}
