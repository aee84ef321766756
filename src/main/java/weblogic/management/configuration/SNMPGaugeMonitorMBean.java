package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Gauge Monitor.
 */
public interface SNMPGaugeMonitorMBean extends SNMPJMXMonitorMBean
{
}
