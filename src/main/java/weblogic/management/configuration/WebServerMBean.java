package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * Configuration attributes and operations of a Web Server.
 */
public interface WebServerMBean extends DeploymentMBean
{
    public WebDeploymentMBean[] getWebDeployments();

    public boolean addWebDeployment(WebDeploymentMBean webDeployment) throws DistributedManagementException;

    public boolean removeWebDeployment(WebDeploymentMBean webDeployment) throws DistributedManagementException;

    public void setWebDeployments(WebDeploymentMBean[] webDeployments) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean isAcceptContextPathInGetRealPath();

    public void setAcceptContextPathInGetRealPath(boolean acceptContextPathInGetRealPath);

    public boolean isAuthCookieEnabled();

    public void setAuthCookieEnabled(boolean authCookieEnabled);

    public int getFrontendHTTPPort();

    public void setFrontendHTTPPort(int frontendHTTPPort);

    public int getFrontendHTTPSPort();

    public void setFrontendHTTPSPort(int frontendHTTPSPort);

    public String getFrontendHost();

    public void setFrontendHost(String frontendHost);

    public int getHttpsKeepAliveSecs();

    public void setHttpsKeepAliveSecs(int httpsKeepAliveSecs);

    public boolean isKeepAliveEnabled();

    public void setKeepAliveEnabled(boolean keepAliveEnabled);

    public int getKeepAliveSecs();

    public void setKeepAliveSecs(int keepAliveSecs);

    public int getLogFileBufferKBytes();

    public void setLogFileBufferKBytes(int logFileBufferKBytes);

    public int getLogFileFlushSecs();

    public void setLogFileFlushSecs(int logFileFlushSecs);

    public String getLogFileFormat();

    public void setLogFileFormat(String logFileFormat);

    public String getLogFileName();

    public void setLogFileName(String logFileName);

    public int getLogRotationPeriodMins();

    public void setLogRotationPeriodMins(int logRotationPeriodMins);

    public String getLogRotationTimeBegin();

    public void setLogRotationTimeBegin(String logRotationTimeBegin);

    public String getLogRotationType();

    public void setLogRotationType(String logRotationType);

    public boolean isLoggingEnabled();

    public void setLoggingEnabled(boolean loggingEnabled);

    public int getMaxPostSize();

    public void setMaxPostSize(int maxPostSize);

    public int getMaxPostTimeSecs();

    public void setMaxPostTimeSecs(int maxPostTimeSecs);

    public int getPostTimeoutSecs();

    public void setPostTimeoutSecs(int postTimeoutSecs);

    public boolean isSendServerHeaderEnabled();

    public void setSendServerHeaderEnabled(boolean sendServerHeaderEnabled);

    public WebAppComponentMBean getDefaultWebApp();

    public void setDefaultWebApp(WebAppComponentMBean defaultWebApp);

    public java.util.Map getCharsets();

    public void setCharsets(java.util.Map charsets);

    public java.util.Map getURLResource();

    public void setURLResource(java.util.Map urlResource);

    public boolean isClusteringEnabled();

    public void setClusteringEnabled(boolean clusteringEnabled);

    public boolean isWAPEnabled();

    public void setWAPEnabled(boolean wapEnabled);

    public int getMaxLogFileSizeKBytes();

    public void setMaxLogFileSizeKBytes(int maxLogFileSizeKBytes);

    public boolean isLogFileLimitEnabled();

    public void setLogFileLimitEnabled(boolean logFileLimitEnabled);

    public int getLogFileCount();

    public void setLogFileCount(int logFileCount);
}
