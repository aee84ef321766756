package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Remote Tux Dom.
 */
public interface WTCRemoteTuxDomMBean extends ConfigurationMBean
{
}
