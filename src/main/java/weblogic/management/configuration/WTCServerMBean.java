package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Server.
 */
public interface WTCServerMBean extends DeploymentMBean
{
    /** The local Tuxedo access points (domains) configured under this server. */
    public WTCLocalTuxDomMBean[] getLocalTuxDoms();

    /** The remote Tuxedo access points (domains) configured under this server. */
    public WTCRemoteTuxDomMBean[] getRemoteTuxDoms();

    public WTCExportMBean[] getExports();

    public WTCImportMBean[] getImports();

    public WTCPasswordMBean[] getPasswords();

    public WTCResourcesMBean getResource();

    public WTCtBridgeGlobalMBean getWTCtBridgeGlobal();

    public WTCtBridgeRedirectMBean[] getWTCtBridgeRedirects();
}
