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

    public String getHost();

    public int getPort();
}
