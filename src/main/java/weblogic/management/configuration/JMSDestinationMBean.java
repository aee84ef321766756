package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Destination.
 */
public interface JMSDestinationMBean extends ConfigurationMBean
{

    public String getJNDIName();

    public void setJNDIName(String jndiName);
}
