package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Import.
 */
public interface WTCImportMBean extends ConfigurationMBean
{
    public String getResourceName();

    public String getLocalAccessPoint();

    public String getRemoteAccessPointList();
}
