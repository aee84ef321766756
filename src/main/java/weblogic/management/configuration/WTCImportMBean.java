/*
 * Declares an import's settings as paired getters and setters: resource name, local access point,
 * remote name and the remote access point list, which is held as one string rather than an array.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Import.
 */
public interface WTCImportMBean extends ConfigurationMBean
{
    public String getResourceName();

    public String getLocalAccessPoint();

    public String getRemoteAccessPointList();

    public String getRemoteName();

    public void setRemoteName(String remoteName);

    public void setResourceName(String resourceName);

    public void setLocalAccessPoint(String localAccessPoint);

    public void setRemoteAccessPointList(String remoteAccessPointList);
}
