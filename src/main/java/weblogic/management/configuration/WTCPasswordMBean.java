package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Password.
 */
public interface WTCPasswordMBean extends ConfigurationMBean
{
}
