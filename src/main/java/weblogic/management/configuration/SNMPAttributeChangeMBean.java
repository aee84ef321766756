package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Attribute Change.
 */
public interface SNMPAttributeChangeMBean extends ConfigurationMBean
{
}
