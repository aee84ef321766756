package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Agent.
 */
public interface SNMPAgentMBean extends ConfigurationMBean
{
    public boolean isEnabled();

    public void setEnabled(boolean enabled);

    /**
     * The UDP port on which the SNMP agent listens.
     * @default 161
     */
    public int getSNMPPort();

    public void setSNMPPort(int port);

    /**
     * The number of seconds between two refreshes of the agent's MIB data.
     * @default 300
     */
    public int getMibDataRefreshInterval();

    public void setMibDataRefreshInterval(int seconds);

    public int getServerStatusCheckIntervalFactor();

    public void setServerStatusCheckIntervalFactor(int factor);

    /**
     * The community that SNMP requests must give; followed by a server name, it picks that server.
     * @default "public"
     */
    public String getCommunityPrefix();

    public void setCommunityPrefix(String prefix);

    public String getUserDefinedMib();

    public void setUserDefinedMib(String mibFiles);

    public int getDebugLevel();

    public void setDebugLevel(int level);

    /**
     * Whether the agent sends its automatic traps.
     * @default true
     */
    public boolean isSendAutomaticTrapsEnabled();

    public void setSendAutomaticTrapsEnabled(boolean enabled);

    /**
     * The SNMP version of the traps that the agent sends.
     * @default 1
     * @legalValues 1,2
     */
    public int getSNMPTrapVersion();

    public void setSNMPTrapVersion(int version);

    public SNMPTrapDestinationMBean[] getTargetedTrapDestinations();

    public void setTargetedTrapDestinations(SNMPTrapDestinationMBean[] targetedTrapDestinations);
}
