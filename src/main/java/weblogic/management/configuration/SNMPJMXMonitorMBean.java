package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP JMX Monitor.
 */
public interface SNMPJMXMonitorMBean extends ConfigurationMBean
{
}
