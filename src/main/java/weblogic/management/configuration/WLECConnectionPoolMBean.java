package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WLEC Connection Pool.
 */
public interface WLECConnectionPoolMBean extends DeploymentMBean
{
    public String getWLEDomain();

    public String[] getPrimaryAddresses();

    public String[] getFailoverAddresses();

    public int getMinimumPoolSize();

    public int getMaximumPoolSize();

    public String getUserName();

    public String getUserPassword();

    public String getUserRole();

    public String getApplicationPassword();

    public boolean isCertificateAuthenticationEnabled();

    public int getMinimumEncryptionLevel();

    public int getMaximumEncryptionLevel();

    public boolean isSecurityContextEnabled();
}
