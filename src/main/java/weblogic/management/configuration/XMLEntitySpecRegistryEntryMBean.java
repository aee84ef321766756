package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Entity Spec Registry Entry.
 */
public interface XMLEntitySpecRegistryEntryMBean extends XMLRegistryEntryMBean
{
}
