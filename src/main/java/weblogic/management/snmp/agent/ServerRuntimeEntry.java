package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * Class ServerRuntimeEntry - This class represents ServerRuntimeEntry group of MIB
 */

public
class ServerRuntimeEntry extends BaseTableEntry
{


    /**
     * Every string column starts as its own name and each number at 1, so the getters never return
     * null before a value is stored.
     */
    protected String serverRuntimeIndex = "serverRuntimeIndex";
    protected String serverRuntimeObjectName = "serverRuntimeObjectName";
    protected String serverRuntimeType = "serverRuntimeType";
    protected String serverRuntimeName = "serverRuntimeName";
    protected String serverRuntimeParent = "serverRuntimeParent";
    protected String serverRuntimeActivationTime = "serverRuntimeActivationTime";
    protected String serverRuntimeListenAddress = "serverRuntimeListenAddress";
    protected Integer serverRuntimeListenPort = new Integer(1);
    protected String serverRuntimeSSLListenAddress = "serverRuntimeSSLListenAddress";
    protected String serverRuntimeJVMID = "serverRuntimeJVMID";
    protected Integer serverRuntimeOpenSocketsCurrentCount = new Integer(1);
    protected Integer serverRuntimeRestartsTotalCount = new Integer(1);
    protected String serverRuntimeState = "serverRuntimeState";
    protected String serverRuntimeWeblogicVersion = "serverRuntimeWeblogicVersion";
    protected String serverRuntimeAdminServerHost = "serverRuntimeAdminServerHost";
    protected Integer serverRuntimeAdminServerListenPort = new Integer(1);
    protected String serverRuntimeClusterRuntime = "serverRuntimeClusterRuntime";
    protected Integer serverRuntimeAdministrationPort = new Integer(1);
    protected Integer serverRuntimeSocketsOpenedTotalCount = new Integer(1);
    protected Integer serverRuntimeSSLListenPort = new Integer(1);
    protected Integer serverRuntimeAdministrationPortEnabled = new Integer(1);
    protected Integer serverRuntimeAdminServer = new Integer(1);
    protected Integer serverRuntimeAdminServerListenPortSecure = new Integer(1);
    protected Integer serverRuntimeListenPortEnabled = new Integer(1);
    protected Integer serverRuntimeSSLListenPortEnabled = new Integer(1);

    /**
     * Holds the agent passed to setAgentRef; each later call replaces the reference.
     */
    private BEA_WEBLOGIC_MIB agentName;


    /**
     * Records which agent this row belongs to. A null argument is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB name)
    {
        agentName = name;
    }

    /**
     * Gets the ServerRuntimeIndex value.
     * @return The Object ServerRuntimeIndex.
     */
    public String getServerRuntimeIndex() throws AgentSnmpException
    {
        // The index is capped at 16 characters on read, the same bound setServerRuntimeIndex
        // enforces on write. A 20-character value is returned as its first 16 characters, and the
        // stored field is left unchanged.
        if(serverRuntimeIndex.length() > 16)
            return serverRuntimeIndex.substring(0,16);

        return serverRuntimeIndex;
    }
    /**
     * Sets the ServerRuntimeIndex value.
     * @param The Object ServerRuntimeIndex.
     */
    public void setServerRuntimeIndex(SnmpVar value) throws AgentSnmpException
    {
        // Only an SnmpString is accepted as the index. Any other SNMP type gives a general error,
        // not a bad-value error, and the cast below relies on this check having passed.
        if(! (value instanceof SnmpString))
            AgentUtil.throwGenErr();

        String temp = (String)value.getVarObject();

        // The null check must come before the length test, or temp.length() would fail with a
        // NullPointerException instead of an SNMP bad-value error.
        if(temp == null)
            AgentUtil.throwBadValue();

        // The accepted length is 1 to 16 characters, so an empty index is refused. Over-long input
        // is rejected here, not truncated as the getter would do.
        if((temp.length() < 1) || (temp.length() > 16))
		    AgentUtil.throwBadValue();

        // The field is assigned only after every check has passed, so a rejected set leaves the
        // previous index in place.
        serverRuntimeIndex = temp;
    }


    /**
     * Gets the ServerRuntimeObjectName value.
     * @return The Object ServerRuntimeObjectName.
     */
    public String getServerRuntimeObjectName() throws AgentSnmpException
    {
        // Object names are capped at 256 characters on read. A 300-character name is returned as
        // characters 0 to 255.
        if(serverRuntimeObjectName.length() > 256)
            return serverRuntimeObjectName.substring(0,256);

        return serverRuntimeObjectName;
    }




    /**
     * Gets the ServerRuntimeType value.
     * @return The Object ServerRuntimeType.
     */
    public String getServerRuntimeType() throws AgentSnmpException
    {
        // The type is capped at 64 characters on read, and the stored field keeps its full length.
        if(serverRuntimeType.length() > 64)
            return serverRuntimeType.substring(0,64);

        return serverRuntimeType;
    }




    /**
     * Gets the ServerRuntimeName value.
     * @return The Object ServerRuntimeName.
     */
    public String getServerRuntimeName() throws AgentSnmpException
    {
        // The name is capped at 64 characters on read.
        if(serverRuntimeName.length() > 64)
            return serverRuntimeName.substring(0,64);

        return serverRuntimeName;
    }




    /**
     * Gets the ServerRuntimeParent value.
     * @return The Object ServerRuntimeParent.
     */
    public String getServerRuntimeParent() throws AgentSnmpException
    {
        // The parent is capped at 256 characters on read, the same limit as the object name.
        if(serverRuntimeParent.length() > 256)
            return serverRuntimeParent.substring(0,256);

        return serverRuntimeParent;
    }




    /**
     * Gets the ServerRuntimeActivationTime value.
     * @return The Object ServerRuntimeActivationTime.
     */
    public String getServerRuntimeActivationTime() throws AgentSnmpException
    {
        // The activation time is capped at 32 characters on read, the smallest limit in this row
        // after the 16-character fields.
        if(serverRuntimeActivationTime.length() > 32)
            return serverRuntimeActivationTime.substring(0,32);

        return serverRuntimeActivationTime;
    }




    /**
     * Gets the ServerRuntimeListenAddress value.
     * @return The Object ServerRuntimeListenAddress.
     */
    public String getServerRuntimeListenAddress() throws AgentSnmpException
    {
        // The listen address is capped at 256 characters on read.
        if(serverRuntimeListenAddress.length() > 256)
            return serverRuntimeListenAddress.substring(0,256);

        return serverRuntimeListenAddress;
    }




    /**
     * Gets the ServerRuntimeListenPort value.
     * @return The Object ServerRuntimeListenPort.
     */
    public Integer getServerRuntimeListenPort() throws AgentSnmpException
    {
        // Numeric columns are returned as stored, with no range check or truncation.
        return serverRuntimeListenPort;
    }




    /**
     * Gets the ServerRuntimeSSLListenAddress value.
     * @return The Object ServerRuntimeSSLListenAddress.
     */
    public String getServerRuntimeSSLListenAddress() throws AgentSnmpException
    {
        // The SSL listen address is capped at 256 characters on read, like the plain listen
        // address.
        if(serverRuntimeSSLListenAddress.length() > 256)
            return serverRuntimeSSLListenAddress.substring(0,256);

        return serverRuntimeSSLListenAddress;
    }




    /**
     * Gets the ServerRuntimeJVMID value.
     * @return The Object ServerRuntimeJVMID.
     */
    public String getServerRuntimeJVMID() throws AgentSnmpException
    {
        // The JVM ID is capped at 64 characters on read.
        if(serverRuntimeJVMID.length() > 64)
            return serverRuntimeJVMID.substring(0,64);

        return serverRuntimeJVMID;
    }




    /**
     * Gets the ServerRuntimeOpenSocketsCurrentCount value.
     * @return The Object ServerRuntimeOpenSocketsCurrentCount.
     */
    public Integer getServerRuntimeOpenSocketsCurrentCount() throws AgentSnmpException
    {
        return serverRuntimeOpenSocketsCurrentCount;
    }




    /**
     * Gets the ServerRuntimeRestartsTotalCount value.
     * @return The Object ServerRuntimeRestartsTotalCount.
     */
    public Integer getServerRuntimeRestartsTotalCount() throws AgentSnmpException
    {
        return serverRuntimeRestartsTotalCount;
    }




    /**
     * Gets the ServerRuntimeState value.
     * @return The Object ServerRuntimeState.
     */
    public String getServerRuntimeState() throws AgentSnmpException
    {
        // The state is capped at 16 characters on read.
        if(serverRuntimeState.length() > 16)
            return serverRuntimeState.substring(0,16);

        return serverRuntimeState;
    }




    /**
     * Gets the ServerRuntimeWeblogicVersion value.
     * @return The Object ServerRuntimeWeblogicVersion.
     */
    public String getServerRuntimeWeblogicVersion() throws AgentSnmpException
    {
        // The version string is capped at 16 characters on read. A longer value loses everything
        // after its 16th character.
        if(serverRuntimeWeblogicVersion.length() > 16)
            return serverRuntimeWeblogicVersion.substring(0,16);

        return serverRuntimeWeblogicVersion;
    }




    /**
     * Gets the ServerRuntimeAdminServerHost value.
     * @return The Object ServerRuntimeAdminServerHost.
     */
    public String getServerRuntimeAdminServerHost() throws AgentSnmpException
    {
        // The admin server host is capped at 256 characters on read.
        if(serverRuntimeAdminServerHost.length() > 256)
            return serverRuntimeAdminServerHost.substring(0,256);

        return serverRuntimeAdminServerHost;
    }




    /**
     * Gets the ServerRuntimeAdminServerListenPort value.
     * @return The Object ServerRuntimeAdminServerListenPort.
     */
    public Integer getServerRuntimeAdminServerListenPort() throws AgentSnmpException
    {
        return serverRuntimeAdminServerListenPort;
    }




    /**
     * Gets the ServerRuntimeClusterRuntime value.
     * @return The Object ServerRuntimeClusterRuntime.
     */
    public String getServerRuntimeClusterRuntime() throws AgentSnmpException
    {
        // The cluster runtime is capped at 256 characters on read.
        if(serverRuntimeClusterRuntime.length() > 256)
            return serverRuntimeClusterRuntime.substring(0,256);

        return serverRuntimeClusterRuntime;
    }




    /**
     * Gets the ServerRuntimeAdministrationPort value.
     * @return The Object ServerRuntimeAdministrationPort.
     */
    public Integer getServerRuntimeAdministrationPort() throws AgentSnmpException
    {
        return serverRuntimeAdministrationPort;
    }




    /**
     * Gets the ServerRuntimeSocketsOpenedTotalCount value.
     * @return The Object ServerRuntimeSocketsOpenedTotalCount.
     */
    public Integer getServerRuntimeSocketsOpenedTotalCount() throws AgentSnmpException
    {
        return serverRuntimeSocketsOpenedTotalCount;
    }




    /**
     * Gets the ServerRuntimeSSLListenPort value.
     * @return The Object ServerRuntimeSSLListenPort.
     */
    public Integer getServerRuntimeSSLListenPort() throws AgentSnmpException
    {
        return serverRuntimeSSLListenPort;
    }




    /**
     * Gets the ServerRuntimeAdministrationPortEnabled value.
     * @return The Object ServerRuntimeAdministrationPortEnabled.
     */
    public Integer getServerRuntimeAdministrationPortEnabled() throws AgentSnmpException
    {
        return serverRuntimeAdministrationPortEnabled;
    }




    /**
     * Gets the ServerRuntimeAdminServer value.
     * @return The Object ServerRuntimeAdminServer.
     */
    public Integer getServerRuntimeAdminServer() throws AgentSnmpException
    {
        return serverRuntimeAdminServer;
    }




    /**
     * Gets the ServerRuntimeAdminServerListenPortSecure value.
     * @return The Object ServerRuntimeAdminServerListenPortSecure.
     */
    public Integer getServerRuntimeAdminServerListenPortSecure() throws AgentSnmpException
    {
        return serverRuntimeAdminServerListenPortSecure;
    }




    /**
     * Gets the ServerRuntimeListenPortEnabled value.
     * @return The Object ServerRuntimeListenPortEnabled.
     */
    public Integer getServerRuntimeListenPortEnabled() throws AgentSnmpException
    {
        return serverRuntimeListenPortEnabled;
    }




    /**
     * Gets the ServerRuntimeSSLListenPortEnabled value.
     * @return The Object ServerRuntimeSSLListenPortEnabled.
     */
    public Integer getServerRuntimeSSLListenPortEnabled() throws AgentSnmpException
    {
        return serverRuntimeSSLListenPortEnabled;
    }
}
