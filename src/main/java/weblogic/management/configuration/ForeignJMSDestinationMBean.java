package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Foreign JMS Destination.
 */
public interface ForeignJMSDestinationMBean extends ConfigurationMBean
{
    public String getLocalJNDIName();

    public void setLocalJNDIName(String localJNDIName);

    public String getRemoteJNDIName();

    public void setRemoteJNDIName(String remoteJNDIName);
}
