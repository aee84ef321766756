package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the SSL settings of a server.
 */
public interface SSLMBean extends ConfigurationMBean
{
    public String getHostnameVerifier();

    public boolean isHostnameVerificationIgnored();

    public boolean isClientCertificateEnforced();

    public void setClientCertificateEnforced(boolean clientCertificateEnforced);

    public boolean isTwoWaySSLEnabled();

    public void setTwoWaySSLEnabled(boolean twoWaySSLEnabled);

    public String getIdentityAndTrustLocations();

    public boolean isListenPortEnabled();

    public int getListenPort();

    public String getServerPrivateKeyFileName();

    public void setServerPrivateKeyFileName(String fileName);

    public String getServerCertificateFileName();

    public void setServerCertificateFileName(String fileName);
}
