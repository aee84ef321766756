package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Log Filter.
 */
public interface SNMPLogFilterMBean extends ConfigurationMBean
{
    /** The least grave severity of the messages that make a trap, such as Warning. */
    public String getSeverityLevel();

    public void setSeverityLevel(String severity);

    public String[] getSubsystemNames();

    public void setSubsystemNames(String[] names);

    public String[] getUserIds();

    public void setUserIds(String[] ids);

    public String[] getMessageIds();

    public void setMessageIds(String[] ids);

    public String getMessageSubstring();

    public void setMessageSubstring(String substring);

    public ServerMBean[] getEnabledServers();

    public void setEnabledServers(ServerMBean[] servers);
}
