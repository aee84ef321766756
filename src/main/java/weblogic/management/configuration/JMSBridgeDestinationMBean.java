package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Bridge Destination.
 */
public interface JMSBridgeDestinationMBean extends BridgeDestinationCommonMBean
{
}
