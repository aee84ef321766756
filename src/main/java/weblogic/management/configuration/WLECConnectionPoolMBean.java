/*
 * Declares the settings of a pooled connection to a WLE domain, as a type extending the deployment
 * MBean: the domain name, primary and failover address lists, lower and upper pool sizes, user and
 * application credentials and role, certificate authentication, an encryption-level range and a
 * security-context switch. Each of the thirteen getters has a matching setter, and the signatures
 * state no ranges, defaults or checks between the paired minimum and maximum values.
 */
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

    public void setWLEDomain(String domain);

    public void setPrimaryAddresses(String[] addresses);

    public void setFailoverAddresses(String[] addresses);

    public void setMinimumPoolSize(int size);

    public void setMaximumPoolSize(int size);

    public void setUserName(String name);

    public void setUserPassword(String password);

    public void setUserRole(String role);

    public void setApplicationPassword(String password);

    public void setCertificateAuthenticationEnabled(boolean enabled);

    public void setMinimumEncryptionLevel(int level);

    public void setMaximumEncryptionLevel(int level);

    public void setSecurityContextEnabled(boolean enabled);
}
