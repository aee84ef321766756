package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Local Tux Dom.
 */
public interface WTCLocalTuxDomMBean extends ConfigurationMBean
{
    public String getAccessPoint();
}
