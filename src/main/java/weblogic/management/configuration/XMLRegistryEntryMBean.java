package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Registry Entry.
 */
public interface XMLRegistryEntryMBean extends ConfigurationMBean
{
}
