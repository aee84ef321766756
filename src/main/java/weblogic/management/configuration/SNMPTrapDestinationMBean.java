package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Trap Destination.
 */
public interface SNMPTrapDestinationMBean extends ConfigurationMBean
{
    /**
     * The community sent with the traps to this destination.
     * @default "public"
     */
    public String getCommunity();

    public void setCommunity(String community);

    public String getHost();

    public void setHost(String host);

    public int getPort();

    public void setPort(int port);
}
