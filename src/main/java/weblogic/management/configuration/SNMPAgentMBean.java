package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Agent.
 */
public interface SNMPAgentMBean extends ConfigurationMBean
{
    public boolean isEnabled();

    /**
     * The UDP port on which the SNMP agent listens.
     * @default 161
     */
    public int getSNMPPort();

    /**
     * The number of seconds between two refreshes of the agent's MIB data.
     * @default 300
     */
    public int getMibDataRefreshInterval();

    public int getServerStatusCheckIntervalFactor();

    /**
     * The community that SNMP requests must give; followed by a server name, it picks that server.
     * @default "public"
     */
    public String getCommunityPrefix();

    public String getUserDefinedMib();

    public int getDebugLevel();

    /**
     * Whether the agent sends its automatic traps.
     * @default true
     */
    public boolean isSendAutomaticTrapsEnabled();

    /**
     * The SNMP version of the traps that the agent sends.
     * @legalValues 1,2
     */
    public int getSNMPTrapVersion();

    public SNMPTrapDestinationMBean[] getTargetedTrapDestinations();

    public void setTargetedTrapDestinations(SNMPTrapDestinationMBean[] targetedTrapDestinations);
}
