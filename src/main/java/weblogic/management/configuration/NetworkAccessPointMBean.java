package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Network Access Point.
 */
public interface NetworkAccessPointMBean extends ConfigurationMBean
{
    public String getListenAddress();

    public void setListenAddress(String listenAddress);

    public int getListenPort();

    public void setListenPort(int listenPort);

    public int getSSLListenPort();

    public void setSSLListenPort(int sslListenPort);

    public int getAcceptBacklog();

    public void setAcceptBacklog(int acceptBacklog);

    public int getCompleteCOMMessageTimeout();

    public void setCompleteCOMMessageTimeout(int completeCOMMessageTimeout);

    public int getCompleteHTTPMessageTimeout();

    public void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout);

    public int getCompleteT3MessageTimeout();

    public void setCompleteT3MessageTimeout(int completeT3MessageTimeout);

    public int getLoginTimeoutMillis();

    public void setLoginTimeoutMillis(int loginTimeoutMillis);

    public int getLoginTimeoutMillisSSL();

    public void setLoginTimeoutMillisSSL(int loginTimeoutMillisSSL);

    public int getTunnelingClientPingSecs();

    public void setTunnelingClientPingSecs(int tunnelingClientPingSecs);

    public int getTunnelingClientTimeoutSecs();

    public void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs);
}
