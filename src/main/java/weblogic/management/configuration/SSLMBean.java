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

    /**
     * Where the server's identity and trust come from: the key stores of the server
     * (KeyStores), or files and the realm's key store providers (FilesOrKeyStoreProviders).
     * @default "FilesOrKeyStoreProviders"
     * @legalValues "KeyStores","FilesOrKeyStoreProviders"
     */
    public String getIdentityAndTrustLocations();

    public void setIdentityAndTrustLocations(String locations);

    public void setHostnameVerifier(String verifier);

    public void setHostnameVerificationIgnored(boolean ignored);

    public String getServerKeyFileName();

    public void setServerKeyFileName(String fileName);

    public String getServerPrivateKeyAlias();

    public void setServerPrivateKeyAlias(String alias);

    /**
     * @encrypted
     */
    public String getServerPrivateKeyPassPhrase();

    public void setServerPrivateKeyPassPhrase(String passPhrase);

    /**
     * @encrypted
     * @default null
     */
    public byte[] getServerPrivateKeyPassPhraseEncrypted();

    public void setServerPrivateKeyPassPhraseEncrypted(byte[] passPhrase);

    public String getTrustedCAFileName();

    public void setTrustedCAFileName(String fileName);

    /**
     * @default 500
     */
    public int getExportKeyLifespan();

    public void setExportKeyLifespan(int uses);

    public boolean isListenPortEnabled();

    public void setListenPortEnabled(boolean enabled);

    /**
     * The port on which the server listens for SSL connections.
     * @default 7002
     */
    public int getListenPort();

    public void setListenPort(int port);

    /**
     * Whether the server accepts SSL connections.
     */
    public boolean isEnabled();

    public void setEnabled(boolean enabled);

    public boolean isHandlerEnabled();

    public void setHandlerEnabled(boolean enabled);

    public String getCertAuthenticator();

    public void setCertAuthenticator(String className);

    public int getCertificateCacheSize();

    public void setCertificateCacheSize(int size);

    public int getLoginTimeoutMillis();

    public void setLoginTimeoutMillis(int millis);

    public String getServerCertificateChainFileName();

    public void setServerCertificateChainFileName(String fileName);

    public boolean isKeyEncrypted();

    public void setKeyEncrypted(boolean encrypted);

    public boolean isSSLRejectionLoggingEnabled();

    public void setSSLRejectionLoggingEnabled(boolean enabled);

    public boolean isUseJava();

    public void setUseJava(boolean useJava);

    public String getServerPrivateKeyFileName();

    public void setServerPrivateKeyFileName(String fileName);

    public String getServerCertificateFileName();

    public void setServerCertificateFileName(String fileName);
}
