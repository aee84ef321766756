package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an Admin Server.
 */
public interface AdminServerMBean extends ConfigurationMBean
{
    public ServerMBean getServer();

    public void setServer(ServerMBean server);
}
