package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Export.
 */
public interface WTCExportMBean extends ConfigurationMBean
{
    public String getResourceName();

    public String getLocalAccessPoint();
}
