package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Bridge Destination.
 */
public interface BridgeDestinationMBean extends BridgeDestinationCommonMBean
{
    public java.util.Properties getProperties();

    public void setProperties(java.util.Properties properties);

    public String getSystem();

    public void setSystem(String system);
}
