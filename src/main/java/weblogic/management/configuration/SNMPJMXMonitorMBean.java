package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP JMX Monitor.
 */
public interface SNMPJMXMonitorMBean extends ConfigurationMBean
{
    public String getMonitoredMBeanType();

    public void setMonitoredMBeanType(String type);

    public String getMonitoredMBeanName();

    public void setMonitoredMBeanName(String name);

    public String getMonitoredAttributeName();

    public void setMonitoredAttributeName(String name);

    /** Seconds between two readings of the monitored attribute. */
    public int getPollingInterval();

    public void setPollingInterval(int seconds);

    public ServerMBean[] getEnabledServers();

    public void setEnabledServers(ServerMBean[] servers);
}
