package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Log Filter.
 */
public interface SNMPLogFilterMBean extends ConfigurationMBean
{
}
