/*
 * Holds one row of a server table for the SNMP agent, one field per column, with string columns
 * starting out as their own column name and integer columns starting at 1. The getters return
 * column values, cutting strings to a per-column maximum of 16, 32, 64, 256 or 2048 characters,
 * while integer columns come back as stored. Only the index column can be written from an SNMP
 * value here: setServerIndex checks the value's type and length before storing it. A stored index
 * therefore never exceeds the 16 characters its getter allows. The agent reference passed to
 * setAgentRef is kept in a private field.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Declared final, so the protected column fields can be reached only from this class and from
 * other classes in the weblogic.management.snmp.agent package.
 */
public final class ServerEntry extends BaseTableEntry
{

    /* Instance Variables -- one for each column */

    protected String  serverIndex = "serverIndex";
    /**
     * String columns default to their own column name, so an entry that was never filled in still
     * returns readable text. Only setServerIndex changes a column within this class.
     */
    protected String  serverObjectName = "serverObjectName";
    protected String  serverType = "serverType";
    protected String  serverName = "serverName";
    protected String  serverParent = "serverParent";
    protected String  serverDeployments = "serverDeployments";
    /**
     * Integer columns all default to 1. Each new Integer(1) creates a separate object per field
     * and per entry rather than sharing a cached instance.
     */
    protected Integer serverReverseDNSAllowed = new Integer(1);
    protected String  serverDefaultProtocol = "serverDefaultProtocol";
    protected String  serverDefaultSecureProtocol = "serverDefaultSecureProtocol";
    protected Integer serverThreadPoolSize = new Integer(1);
    protected Integer serverNativeIOEnabled = new Integer(1);
    protected Integer serverThreadPoolPercentSocketReaders = new Integer(1);
    protected Integer serverMaxT3MessageSize = new Integer(1);
    protected Integer serverMaxHTTPMessageSize = new Integer(1);
    protected Integer serverMaxIIOPMessageSize = new Integer(1);
    protected Integer serverCompleteT3MessageTimeout = new Integer(1);
    protected Integer serverCompleteHTTPMessageTimeout = new Integer(1);
    protected Integer serverCompleteIIOPMessageTimeout = new Integer(1);
    protected Integer serverStdoutEnabled = new Integer(1);
    protected Integer serverStdoutSeverityLevel = new Integer(1);
    protected Integer serverLogRemoteExceptionsEnabled = new Integer(1);
    protected Integer serverInstrumentStackTraceEnabled = new Integer(1);
    protected String  serverRootDirectory = "serverRootDirectory";
    protected String  serverMachine = "serverMachine";
    protected Integer serverListenPort = new Integer(1);
    protected Integer serverLoginTimeout = new Integer(1);
    protected String  serverCluster = "serverCluster";
    protected Integer serverClusterWeight = new Integer(1);
    protected String  serverReplicationGroup = "serverReplicationGroup";
    protected String  serverPreferredSecondaryGroup = "serverPreferredSecondaryGroup";
    protected String  serverWebServer = "serverWebServer";
    protected Integer serverExpectedToRun = new Integer(1);
    protected Integer serverJDBCLoggingEnabled = new Integer(1);
    protected String  serverJDBCLogFileName = "serverJDBCLogFileName";
    protected Integer serverZACEnabled = new Integer(1);
    protected String  serverZACPublishRoot = "serverZACPublishRoot";
    protected Integer serverIIOPEnabled = new Integer(1);
    protected String  serverDefaultIIOPUser = "serverDefaultIIOPUser";
    protected Integer serverHttpdEnabled = new Integer(1);
    protected String  serverHelpPageURL = "serverHelpPageURL";
    protected Integer serverWorkspaceShowUserKeysOnly = new Integer(1);
    protected Integer serverConsoleInputEnabled = new Integer(1);
    protected Integer serverListenThreadStartDelaySecs = new Integer(1);
    protected String  serverListenAddress = "serverListenAddress";
    protected Integer serverLoginTimeoutMillis = new Integer(1);
    protected Integer serverAdministrationPort = new Integer(1);
    protected String  serverJavaCompiler = "serverJavaCompiler";
    protected String  serverJavaCompilerPreClassPath = "serverJavaCompilerPreClassPath";
    protected String  serverJavaCompilerPostClassPath = "serverJavaCompilerPostClassPath";
    protected String  serverExtraRmicOptions = "serverExtraRmicOptions";
    protected String  serverTransactionLogFilePrefix = "serverTransactionLogFilePrefix";
    protected Integer serverEnabledForDomainLog = new Integer(1);
    protected Integer serverTunnelingEnabled = new Integer(1);
    protected Integer serverTunnelingClientTimeoutSecs = new Integer(1);
    protected Integer serverTunnelingClientPingSecs = new Integer(1);
    protected Integer serverJMSDefaultConnectionFactoriesEnabled = new Integer(1);
    protected String  serverDomainLogFilter = "serverDomainLogFilter";
    protected Integer serverAcceptBacklog = new Integer(1);





    /**
     * Caps the index at 16 characters, the same upper bound setServerIndex enforces. The default
     * text "serverIndex" is 11 characters long, so it is returned whole.
     */
    public String getServerIndex() throws AgentSnmpException {
        // Only strings longer than the cap are cut. substring(0, 16) keeps characters 0 through
        // 15, so a 20-character index comes back as its first 16 while the field keeps all 20.
        if (serverIndex.length() > 16) {
            return serverIndex.substring(0, 16);
        }
        return serverIndex;
    }

    /**
     * Object names are capped at 256 characters. A 300-character name is returned as its first
     * 256, and the stored value is not changed.
     */
    public String getServerObjectName() throws AgentSnmpException {
        if (serverObjectName.length() > 256) {
            return serverObjectName.substring(0, 256);
        }
        return serverObjectName;
    }

    /**
     * Type is one of the 64-character columns, along with name, replication group, preferred
     * secondary group and default IIOP user.
     */
    public String getServerType() throws AgentSnmpException {
        if (serverType.length() > 64) {
            return serverType.substring(0, 64);
        }
        return serverType;
    }

    public String getServerName() throws AgentSnmpException {
        if (serverName.length() > 64) {
            return serverName.substring(0, 64);
        }
        return serverName;
    }

    public String getServerParent() throws AgentSnmpException {
        if (serverParent.length() > 256) {
            return serverParent.substring(0, 256);
        }
        return serverParent;
    }

    /**
     * Deployments has the widest cap, 2048 characters. Because the test is strictly greater-than,
     * a value of exactly 2048 characters is returned whole.
     */
    public String getServerDeployments() throws AgentSnmpException {
        if (serverDeployments.length() > 2048) {
            return serverDeployments.substring(0, 2048);
        }
        return serverDeployments;
    }

    /**
     * Integer getters do no range check or copy. The caller receives the same Integer object the
     * field holds.
     */
    public Integer getServerReverseDNSAllowed() throws AgentSnmpException {
        return serverReverseDNSAllowed;
    }

    /**
     * Protocol names share the 32-character cap with the Java compiler and transaction log prefix
     * columns.
     */
    public String getServerDefaultProtocol() throws AgentSnmpException {
        if (serverDefaultProtocol.length() > 32) {
            return serverDefaultProtocol.substring(0, 32);
        }
        return serverDefaultProtocol;
    }

    public String getServerDefaultSecureProtocol() throws AgentSnmpException {
        if (serverDefaultSecureProtocol.length() > 32) {
            return serverDefaultSecureProtocol.substring(0, 32);
        }
        return serverDefaultSecureProtocol;
    }

    public Integer getServerThreadPoolSize() throws AgentSnmpException {
        return serverThreadPoolSize;
    }

    public Integer getServerNativeIOEnabled() throws AgentSnmpException {
        return serverNativeIOEnabled;
    }

    public Integer getServerThreadPoolPercentSocketReaders() throws AgentSnmpException {
        return serverThreadPoolPercentSocketReaders;
    }

    public Integer getServerMaxT3MessageSize() throws AgentSnmpException {
        return serverMaxT3MessageSize;
    }

    public Integer getServerMaxHTTPMessageSize() throws AgentSnmpException {
        return serverMaxHTTPMessageSize;
    }

    public Integer getServerMaxIIOPMessageSize() throws AgentSnmpException {
        return serverMaxIIOPMessageSize;
    }

    public Integer getServerCompleteT3MessageTimeout() throws AgentSnmpException {
        return serverCompleteT3MessageTimeout;
    }

    public Integer getServerCompleteHTTPMessageTimeout() throws AgentSnmpException {
        return serverCompleteHTTPMessageTimeout;
    }

    public Integer getServerCompleteIIOPMessageTimeout() throws AgentSnmpException {
        return serverCompleteIIOPMessageTimeout;
    }

    public Integer getServerStdoutEnabled() throws AgentSnmpException {
        return serverStdoutEnabled;
    }

    public Integer getServerStdoutSeverityLevel() throws AgentSnmpException {
        return serverStdoutSeverityLevel;
    }

    public Integer getServerLogRemoteExceptionsEnabled() throws AgentSnmpException {
        return serverLogRemoteExceptionsEnabled;
    }

    public Integer getServerInstrumentStackTraceEnabled() throws AgentSnmpException {
        return serverInstrumentStackTraceEnabled;
    }

    /**
     * Directory and path-like columns such as this one, machine, cluster, web server and JDBC log
     * file name all use the 256-character cap.
     */
    public String getServerRootDirectory() throws AgentSnmpException {
        if (serverRootDirectory.length() > 256) {
            return serverRootDirectory.substring(0, 256);
        }
        return serverRootDirectory;
    }

    public String getServerMachine() throws AgentSnmpException {
        if (serverMachine.length() > 256) {
            return serverMachine.substring(0, 256);
        }
        return serverMachine;
    }

    /**
     * The listen port is returned as stored, with no port-range check on read.
     */
    public Integer getServerListenPort() throws AgentSnmpException {
        return serverListenPort;
    }

    public Integer getServerLoginTimeout() throws AgentSnmpException {
        return serverLoginTimeout;
    }

    public String getServerCluster() throws AgentSnmpException {
        if (serverCluster.length() > 256) {
            return serverCluster.substring(0, 256);
        }
        return serverCluster;
    }

    public Integer getServerClusterWeight() throws AgentSnmpException {
        return serverClusterWeight;
    }

    /**
     * Replication group names are capped at 64 characters. A 70-character group name returns its
     * first 64.
     */
    public String getServerReplicationGroup() throws AgentSnmpException {
        if (serverReplicationGroup.length() > 64) {
            return serverReplicationGroup.substring(0, 64);
        }
        return serverReplicationGroup;
    }

    public String getServerPreferredSecondaryGroup() throws AgentSnmpException {
        if (serverPreferredSecondaryGroup.length() > 64) {
            return serverPreferredSecondaryGroup.substring(0, 64);
        }
        return serverPreferredSecondaryGroup;
    }

    public String getServerWebServer() throws AgentSnmpException {
        if (serverWebServer.length() > 256) {
            return serverWebServer.substring(0, 256);
        }
        return serverWebServer;
    }

    public Integer getServerExpectedToRun() throws AgentSnmpException {
        return serverExpectedToRun;
    }

    public Integer getServerJDBCLoggingEnabled() throws AgentSnmpException {
        return serverJDBCLoggingEnabled;
    }

    /**
     * The JDBC log file name is cut at 256 characters, which can drop the end of a long path,
     * including any extension.
     */
    public String getServerJDBCLogFileName() throws AgentSnmpException {
        if (serverJDBCLogFileName.length() > 256) {
            return serverJDBCLogFileName.substring(0, 256);
        }
        return serverJDBCLogFileName;
    }

    public Integer getServerZACEnabled() throws AgentSnmpException {
        return serverZACEnabled;
    }

    public String getServerZACPublishRoot() throws AgentSnmpException {
        if (serverZACPublishRoot.length() > 256) {
            return serverZACPublishRoot.substring(0, 256);
        }
        return serverZACPublishRoot;
    }

    public Integer getServerIIOPEnabled() throws AgentSnmpException {
        return serverIIOPEnabled;
    }

    /**
     * The default IIOP user is capped at 64 characters, the same as server name.
     */
    public String getServerDefaultIIOPUser() throws AgentSnmpException {
        if (serverDefaultIIOPUser.length() > 64) {
            return serverDefaultIIOPUser.substring(0, 64);
        }
        return serverDefaultIIOPUser;
    }

    public Integer getServerHttpdEnabled() throws AgentSnmpException {
        return serverHttpdEnabled;
    }

    public String getServerHelpPageURL() throws AgentSnmpException {
        if (serverHelpPageURL.length() > 256) {
            return serverHelpPageURL.substring(0, 256);
        }
        return serverHelpPageURL;
    }

    public Integer getServerWorkspaceShowUserKeysOnly() throws AgentSnmpException {
        return serverWorkspaceShowUserKeysOnly;
    }

    public Integer getServerConsoleInputEnabled() throws AgentSnmpException {
        return serverConsoleInputEnabled;
    }

    public Integer getServerListenThreadStartDelaySecs() throws AgentSnmpException {
        return serverListenThreadStartDelaySecs;
    }

    /**
     * The listen address uses the 256-character cap, which is wide enough for host names as well
     * as numeric addresses.
     */
    public String getServerListenAddress() throws AgentSnmpException {
        if (serverListenAddress.length() > 256) {
            return serverListenAddress.substring(0, 256);
        }
        return serverListenAddress;
    }

    public Integer getServerLoginTimeoutMillis() throws AgentSnmpException {
        return serverLoginTimeoutMillis;
    }

    public Integer getServerAdministrationPort() throws AgentSnmpException {
        return serverAdministrationPort;
    }

    /**
     * Capped at 32 characters. The default "serverJavaCompiler" is 18 characters, so it passes
     * through uncut.
     */
    public String getServerJavaCompiler() throws AgentSnmpException {
        if (serverJavaCompiler.length() > 32) {
            return serverJavaCompiler.substring(0, 32);
        }
        return serverJavaCompiler;
    }

    /**
     * Pre and post class path columns are cut independently at 256 characters each.
     */
    public String getServerJavaCompilerPreClassPath() throws AgentSnmpException {
        if (serverJavaCompilerPreClassPath.length() > 256) {
            return serverJavaCompilerPreClassPath.substring(0, 256);
        }
        return serverJavaCompilerPreClassPath;
    }

    public String getServerJavaCompilerPostClassPath() throws AgentSnmpException {
        if (serverJavaCompilerPostClassPath.length() > 256) {
            return serverJavaCompilerPostClassPath.substring(0, 256);
        }
        return serverJavaCompilerPostClassPath;
    }

    public String getServerExtraRmicOptions() throws AgentSnmpException {
        if (serverExtraRmicOptions.length() > 256) {
            return serverExtraRmicOptions.substring(0, 256);
        }
        return serverExtraRmicOptions;
    }

    /**
     * The 32-character cap leaves room for the 30-character default
     * "serverTransactionLogFilePrefix", so the default is returned unchanged.
     */
    public String getServerTransactionLogFilePrefix() throws AgentSnmpException {
        if (serverTransactionLogFilePrefix.length() > 32) {
            return serverTransactionLogFilePrefix.substring(0, 32);
        }
        return serverTransactionLogFilePrefix;
    }

    public Integer getServerEnabledForDomainLog() throws AgentSnmpException {
        return serverEnabledForDomainLog;
    }

    public Integer getServerTunnelingEnabled() throws AgentSnmpException {
        return serverTunnelingEnabled;
    }

    public Integer getServerTunnelingClientTimeoutSecs() throws AgentSnmpException {
        return serverTunnelingClientTimeoutSecs;
    }

    public Integer getServerTunnelingClientPingSecs() throws AgentSnmpException {
        return serverTunnelingClientPingSecs;
    }

    public Integer getServerJMSDefaultConnectionFactoriesEnabled() throws AgentSnmpException {
        return serverJMSDefaultConnectionFactoriesEnabled;
    }

    /**
     * The domain log filter is capped at 256 characters, like the other free-text columns.
     */
    public String getServerDomainLogFilter() throws AgentSnmpException {
        if (serverDomainLogFilter.length() > 256) {
            return serverDomainLogFilter.substring(0, 256);
        }
        return serverDomainLogFilter;
    }

    /**
     * The last column getter. The backlog is returned as stored, with no lower or upper bound
     * applied.
     */
    public Integer getServerAcceptBacklog() throws AgentSnmpException {
        return serverAcceptBacklog;
    }

    /**
     * Holds the MIB agent object supplied through setAgentRef. The field is private, so only code
     * in this class can reach it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Sets the AgentName object.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agent) {
        // Stores the reference as given, with no null check, replacing any earlier one.
        this.agentName = agent;
    }


    /**
     * Creates an entry in which every column holds its declared default.
     */
    public ServerEntry() {
    }

    /**
     * Handles an SNMP set on the index column. It checks the value type first, then null, then
     * length, and assigns the field only at the end.
     */
    public void setServerIndex(SnmpVar value) throws AgentSnmpException {
        // Values that are not SnmpString are passed to AgentUtil.throwGenErr. String values go on
        // to the cast below.
        if (!(value instanceof SnmpString)) {
            AgentUtil.throwGenErr();
        }
        // The SnmpString payload is obtained through getVarObject and treated as a Java String.
        String tmp = (String) value.getVarObject();
        // A null payload is passed to AgentUtil.throwBadValue before any length is read from it.
        if (tmp == null) {
            AgentUtil.throwBadValue();
        }
        // Allowed lengths are 1 to 16 inclusive. An empty string or a 17-character string goes to
        // throwBadValue, while a value such as "a1" passes.
        if ((tmp.length() < 1) || (tmp.length() > 16)) {
            AgentUtil.throwBadValue();
        }
        // An index accepted by the range check above is never longer than 16 characters, so
        // getServerIndex returns it whole.
        this.serverIndex = tmp;
    }
}
