package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Counter Monitor.
 */
public interface SNMPCounterMonitorMBean extends SNMPJMXMonitorMBean
{
}
