package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Parser Select Registry Entry.
 */
public interface XMLParserSelectRegistryEntryMBean extends XMLRegistryEntryMBean
{
}
