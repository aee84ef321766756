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

    public ServerLifeCycleRuntimeMBean lookupServerLifeCycleRuntime();

    public ServerRuntimeMBean lookupServerRuntime();

    public boolean isMSIFileReplicationEnabled();

    public Map getIIOPConnectionPools();

    public boolean isJDBCLoggingEnabled();

    public void setListenPortEnabled(boolean enabled);

    public void setServerVersion(String version);

    public XMLRegistryMBean getXMLRegistry();

    public void setXMLRegistry(XMLRegistryMBean xmlRegistry);
}
