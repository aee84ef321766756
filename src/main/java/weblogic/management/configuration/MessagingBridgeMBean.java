package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Messaging Bridge.
 */
public interface MessagingBridgeMBean extends DeploymentMBean
{
    public BridgeDestinationCommonMBean getSourceDestination();

    public void setSourceDestination(BridgeDestinationCommonMBean sourceDestination);

    public BridgeDestinationCommonMBean getTargetDestination();

    public void setTargetDestination(BridgeDestinationCommonMBean targetDestination);
}
