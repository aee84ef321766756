package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an XML Registry.
 */
public interface XMLRegistryMBean extends ConfigurationMBean
{
}
