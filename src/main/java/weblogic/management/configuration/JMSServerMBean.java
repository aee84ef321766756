package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Server.
 */
public interface JMSServerMBean extends DeploymentMBean
{
    public JMSStoreMBean getStore();

    public JMSDestinationMBean[] getDestinations();

    public void setStore(JMSStoreMBean store);

    public void setDestinations(JMSDestinationMBean[] destinations);
}
