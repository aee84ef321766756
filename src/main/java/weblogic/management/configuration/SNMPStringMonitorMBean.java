package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP String Monitor.
 */
public interface SNMPStringMonitorMBean extends SNMPJMXMonitorMBean
{
    public String getStringToCompare();

    public void setStringToCompare(String value);

    public boolean isNotifyDiffer();

    public void setNotifyDiffer(boolean notify);

    public boolean isNotifyMatch();

    public void setNotifyMatch(boolean notify);
}
