/*
 * Declares an export's settings as paired getters and setters: the resource name, the local access
 * point, an EJB name and a remote name, with no checks stated.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Export.
 */
public interface WTCExportMBean extends ConfigurationMBean
{
    public String getResourceName();

    public String getLocalAccessPoint();

    public String getEJBName();

    public void setEJBName(String ejbName);

    public String getRemoteName();

    public void setRemoteName(String remoteName);

    public void setResourceName(String resourceName);

    public void setLocalAccessPoint(String localAccessPoint);
}
