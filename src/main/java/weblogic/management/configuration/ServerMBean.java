package weblogic.management.configuration;

import java.util.Map;

import javax.management.InvalidAttributeValueException;

import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 * Configuration attributes and operations of a Server.
 */
public interface ServerMBean extends TargetMBean
{
    public int getAdministrationPortAfterOverride();

    public boolean isAdministrationPortEnabled();

    public boolean getAutoKillIfFailed();

    public boolean getAutoRestart();

    public ClusterMBean getCluster();

    public void setCluster(ClusterMBean cluster) throws InvalidAttributeValueException;

    public ExecuteQueueMBean[] getExecuteQueues();

    public int getHealthCheckIntervalSeconds();

    public int getHealthCheckStartDelaySeconds();

    public int getHealthCheckTimeoutSeconds();

    public boolean getHostsMigratableServices();

    public String getListenAddress();

    public void setListenAddress(String listenAddress) throws InvalidAttributeValueException;

    /**
     * The port on which the server listens for plain (non-SSL) connections.
     * @default 7001
     */
    public int getListenPort();

    public void setListenPort(int listenPort) throws InvalidAttributeValueException;

    /**
     * Whether the plain listen port is open.
     * @default true
     */
    public boolean isListenPortEnabled();

    public LogMBean getLog();

    public void setLog(LogMBean log);

    public MachineMBean getMachine();

    public void setMachine(MachineMBean machine) throws InvalidAttributeValueException;

    public NetworkAccessPointMBean[] getNetworkAccessPoints();

    public int getRestartDelaySeconds();

    public int getRestartIntervalSeconds();

    public int getRestartMax();

    /**
     * The directory the server runs in; unset, the one it was started from, as its boot settings
     * take it.
     * @default "."
     */
    public String getRootDirectory();

    public boolean isReverseDNSAllowed();

    public SSLMBean getSSL();

    public ServerDebugMBean getServerDebug();

    public ServerRuntimeMBean getServerRuntime();

    public ServerStartMBean getServerStart();

    /**
     * The key stores the server's identity and trust come from.
     * @default "DemoIdentityAndDemoTrust"
     * @legalValues "DemoIdentityAndDemoTrust","CustomIdentityAndJavaStandardTrust","CustomIdentityAndCustomTrust","CustomIdentityAndCommandLineTrust"
     */
    public String getKeyStores();

    public void setKeyStores(String keyStores);

    public String getServerVersion();

    public String getStagingMode();

    /**
     * The state a start through the node manager brings the server to: RUNNING, or STANDBY as
     * startInStandby asks; the node manager takes RUNNING when none is given.
     * @default "RUNNING"
     */
    public String getStartupMode();

    public int getThreadPoolSize();

    /**
     * The directory the console's upload page keeps applications in, relative to the root
     * directory where it begins with "./".
     * @default "./upload"
     */
    public String getUploadDirectoryName();

    public WebServerMBean getWebServer();

    public DomainLogFilterMBean getDomainLogFilter();

    public void setDomainLogFilter(DomainLogFilterMBean domainLogFilter) throws InvalidAttributeValueException;

    public ServerLifeCycleRuntimeMBean lookupServerLifeCycleRuntime();

    public ServerRuntimeMBean lookupServerRuntime();

    public boolean isMSIFileReplicationEnabled();

    public Map getIIOPConnectionPools();

    public boolean isJDBCLoggingEnabled();

    public void setListenPortEnabled(boolean enabled);

    public void setServerVersion(String version);

    public XMLRegistryMBean getXMLRegistry();

    public void setXMLRegistry(XMLRegistryMBean xmlRegistry);

    public void setReverseDNSAllowed(boolean reverseDNSAllowed);

    public void setThreadPoolSize(int threadPoolSize);

    public void setJDBCLoggingEnabled(boolean jdbcLoggingEnabled);

    public String getDefaultProtocol();

    public void setDefaultProtocol(String defaultProtocol);

    public String getDefaultSecureProtocol();

    public void setDefaultSecureProtocol(String defaultSecureProtocol);

    public boolean isNativeIOEnabled();

    public void setNativeIOEnabled(boolean nativeIOEnabled);

    public int getThreadPoolPercentSocketReaders();

    public void setThreadPoolPercentSocketReaders(int threadPoolPercentSocketReaders);

    public int getMaxT3MessageSize();

    public void setMaxT3MessageSize(int maxT3MessageSize);

    public int getMaxHTTPMessageSize();

    public void setMaxHTTPMessageSize(int maxHTTPMessageSize);

    public int getMaxIIOPMessageSize();

    public void setMaxIIOPMessageSize(int maxIIOPMessageSize);

    public int getCompleteT3MessageTimeout();

    public void setCompleteT3MessageTimeout(int completeT3MessageTimeout);

    public int getCompleteHTTPMessageTimeout();

    public void setCompleteHTTPMessageTimeout(int completeHTTPMessageTimeout);

    public int getCompleteIIOPMessageTimeout();

    public void setCompleteIIOPMessageTimeout(int completeIIOPMessageTimeout);

    public boolean isStdoutEnabled();

    public void setStdoutEnabled(boolean stdoutEnabled);

    public boolean isStdoutDebugEnabled();

    public void setStdoutDebugEnabled(boolean stdoutDebugEnabled);

    public int getStdoutSeverityLevel();

    public void setStdoutSeverityLevel(int stdoutSeverityLevel);

    public boolean isLogRemoteExceptionsEnabled();

    public void setLogRemoteExceptionsEnabled(boolean logRemoteExceptionsEnabled);

    public boolean isInstrumentStackTraceEnabled();

    public void setInstrumentStackTraceEnabled(boolean instrumentStackTraceEnabled);

    public int getLoginTimeout();

    public void setLoginTimeout(int loginTimeout);

    public int getLoginTimeoutMillis();

    public void setLoginTimeoutMillis(int loginTimeoutMillis);

    public int getClusterWeight();

    public void setClusterWeight(int clusterWeight);

    public String getReplicationGroup();

    public void setReplicationGroup(String replicationGroup);

    public String getPreferredSecondaryGroup();

    public void setPreferredSecondaryGroup(String preferredSecondaryGroup);

    public boolean isExpectedToRun();

    public void setExpectedToRun(boolean expectedToRun);

    public String getJDBCLogFileName();

    public void setJDBCLogFileName(String jdbcLogFileName);

    public boolean isZACEnabled();

    public void setZACEnabled(boolean zacEnabled);

    public String getZACPublishRoot();

    public void setZACPublishRoot(String zacPublishRoot);

    public boolean isIIOPEnabled();

    public void setIIOPEnabled(boolean iiopEnabled);

    public String getDefaultIIOPUser();

    public void setDefaultIIOPUser(String defaultIIOPUser);

    public boolean isHttpdEnabled();

    public void setHttpdEnabled(boolean httpdEnabled);

    public String getHelpPageURL();

    public void setHelpPageURL(String helpPageURL);

    public boolean isWorkspaceShowUserKeysOnly();

    public void setWorkspaceShowUserKeysOnly(boolean workspaceShowUserKeysOnly);

    public boolean isConsoleInputEnabled();

    public void setConsoleInputEnabled(boolean consoleInputEnabled);

    public int getListenThreadStartDelaySecs();

    public void setListenThreadStartDelaySecs(int listenThreadStartDelaySecs);

    public int getAdministrationPort();

    public void setAdministrationPort(int administrationPort);

    public int getAcceptBacklog();

    public void setAcceptBacklog(int acceptBacklog);

    public String getJavaCompiler();

    public void setJavaCompiler(String javaCompiler);

    public String getJavaCompilerPreClassPath();

    public void setJavaCompilerPreClassPath(String javaCompilerPreClassPath);

    public String getJavaCompilerPostClassPath();

    public void setJavaCompilerPostClassPath(String javaCompilerPostClassPath);

    public String getExtraRmicOptions();

    public void setExtraRmicOptions(String extraRmicOptions);

    public String getTransactionLogFilePrefix();

    public void setTransactionLogFilePrefix(String transactionLogFilePrefix);

    public String getTransactionLogFileWritePolicy();

    public void setTransactionLogFileWritePolicy(String transactionLogFileWritePolicy);

    public boolean isEnabledForDomainLog();

    public void setEnabledForDomainLog(boolean enabledForDomainLog);

    public boolean isTunnelingEnabled();

    public void setTunnelingEnabled(boolean tunnelingEnabled);

    public int getTunnelingClientTimeoutSecs();

    public void setTunnelingClientTimeoutSecs(int tunnelingClientTimeoutSecs);

    public int getTunnelingClientPingSecs();

    public void setTunnelingClientPingSecs(int tunnelingClientPingSecs);

    public boolean isJMSDefaultConnectionFactoriesEnabled();

    public void setJMSDefaultConnectionFactoriesEnabled(boolean jmsDefaultConnectionFactoriesEnabled);
}
