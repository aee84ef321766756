package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Server.
 */
public interface ForeignJMSServerMBean extends DeploymentMBean
{
    public String getConnectionURL();

    public void setConnectionURL(String connectionURL);

    public String getInitialContextFactory();

    public void setInitialContextFactory(String initialContextFactory);

    public java.util.Properties getJNDIProperties();

    public void setJNDIProperties(java.util.Properties jndiProperties);

    /** The connection factories configured under this server. */
    public ForeignJMSConnectionFactoryMBean[] getConnectionFactories();

    /** The destinations configured under this server. */
    public ForeignJMSDestinationMBean[] getDestinations();
}
