package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Virtual Destination.
 */
public interface JMSVirtualDestinationMBean extends DeploymentMBean
{

    public String getJNDIName();

    public void setJNDIName(String jndiName);
}
