package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Connector Component.
 */
public interface ConnectorComponentMBean extends ComponentMBean
{
    public weblogic.management.descriptors.connector.ConnectorDescriptorMBean getConnectorDescriptor();

    public weblogic.management.descriptors.connector.ConnectorDescriptorMBean findOrCreateConnectorDescriptor();

    public int getConnectionMaxIdleTime();

    public void setConnectionMaxIdleTime(int connectionMaxIdleTime);

    public boolean isConnectionProfilingEnabled();

    public void setConnectionProfilingEnabled(boolean connectionProfilingEnabled);
}
