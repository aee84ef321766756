/*
 * Declares the settings of a remote access point as a getter and setter pair each. They cover its
 * name and id, the local access point it pairs with, and the connection, retry and encryption
 * settings it shares by name with the local side. They also cover ACL and credential policies,
 * anonymous access, application-key settings, a federation name and URL, a user file, and two
 * keyword attributes. Most values are strings; CmpLimit, DefaultAppKey, MaxRetries and
 * RetryInterval are ints, and AllowAnonymous is the only boolean.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Remote Tux Dom.
 */
public interface WTCRemoteTuxDomMBean extends ConfigurationMBean
{
    public String getAccessPoint();

    public void setAccessPoint(String accessPoint);

    public String getAccessPointId();

    public void setAccessPointId(String accessPointId);

    public String getAclPolicy();

    public void setAclPolicy(String aclPolicy);

    /**
     * The one boolean attribute, so its getter takes the is prefix instead of get.
     */
    public boolean isAllowAnonymous();

    public void setAllowAnonymous(boolean allowAnonymous);

    public String getAppKey();

    public void setAppKey(String appKey);

    public int getCmpLimit();

    public void setCmpLimit(int cmpLimit);

    public String getConnPrincipalName();

    public void setConnPrincipalName(String connPrincipalName);

    public String getConnectionPolicy();

    public void setConnectionPolicy(String connectionPolicy);

    public String getCredentialPolicy();

    public void setCredentialPolicy(String credentialPolicy);

    /**
     * The class name and its parameter are plain strings; these signatures neither load nor check
     * the class.
     */
    public String getCustomAppKeyClass();

    public void setCustomAppKeyClass(String customAppKeyClass);

    public String getCustomAppKeyClassParam();

    public void setCustomAppKeyClassParam(String customAppKeyClassParam);

    /**
     * An int, unlike AppKey, which is a string.
     */
    public int getDefaultAppKey();

    public void setDefaultAppKey(int defaultAppKey);

    public String getFederationName();

    public void setFederationName(String federationName);

    public String getFederationURL();

    public void setFederationURL(String federationURL);

    public String getLocalAccessPoint();

    public void setLocalAccessPoint(String localAccessPoint);

    public String getMaxEncryptBits();

    public void setMaxEncryptBits(String maxEncryptBits);

    public int getMaxRetries();

    public void setMaxRetries(int maxRetries);

    public String getMinEncryptBits();

    public void setMinEncryptBits(String minEncryptBits);

    public String getNWAddr();

    public void setNWAddr(String nwAddr);

    public int getRetryInterval();

    public void setRetryInterval(int retryInterval);

    public String getTpUsrFile();

    public void setTpUsrFile(String tpUsrFile);

    public String getTuxedoGidKw();

    public void setTuxedoGidKw(String tuxedoGidKw);

    public String getTuxedoUidKw();

    public void setTuxedoUidKw(String tuxedoUidKw);
}
