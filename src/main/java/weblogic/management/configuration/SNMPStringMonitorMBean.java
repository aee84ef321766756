package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP String Monitor.
 */
public interface SNMPStringMonitorMBean extends SNMPJMXMonitorMBean
{
}
