/*
 * Holds one row of the network access point table as plain fields, one per column, which callers
 * read back through the getters. The String columns start out holding their own field names and
 * the Integer columns start at 1, so a row that is never filled still answers every column with a
 * non-null placeholder. No value is checked or converted: each getter hands back the field exactly
 * as last assigned, and the fields are protected so code in the same package can assign them
 * directly.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the networkAccessPoint table: the attributes of one NetworkAccessPoint MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class NetworkAccessPointEntry extends BaseTableEntry
{
    /**
     * These first five columns (index, object name, type, name, parent) are the same five that
     * open MachineEntry and SecurityEntry; the rest mirror attributes of the NetworkAccessPoint
     * MBean.
     */
    protected String networkAccessPointIndex = "networkAccessPointIndex";
    protected String networkAccessPointObjectName = "networkAccessPointObjectName";
    protected String networkAccessPointType = "networkAccessPointType";
    protected String networkAccessPointName = "networkAccessPointName";
    protected String networkAccessPointParent = "networkAccessPointParent";
    /**
     * new Integer(1) gives each field of each row its own boxed object rather than the shared one
     * from Integer.valueOf(1).
     */
    protected Integer networkAccessPointAcceptBacklog = new Integer(1);
    protected Integer networkAccessPointCompleteCOMMessageTimeout = new Integer(1);
    protected Integer networkAccessPointCompleteHTTPMessageTimeout = new Integer(1);
    protected Integer networkAccessPointCompleteT3MessageTimeout = new Integer(1);
    /**
     * The listen address is the one String column among the network settings, so its placeholder
     * is its name rather than 1.
     */
    protected String networkAccessPointListenAddress = "networkAccessPointListenAddress";
    protected Integer networkAccessPointListenPort = new Integer(1);
    protected Integer networkAccessPointLoginTimeoutMillisSSL = new Integer(1);
    protected Integer networkAccessPointLoginTimeoutMillis = new Integer(1);
    protected Integer networkAccessPointSSLListenPort = new Integer(1);
    protected Integer networkAccessPointTunnelingClientPingSecs = new Integer(1);
    protected Integer networkAccessPointTunnelingClientTimeoutSecs = new Integer(1);

    /**
     * Stored by setAgentRef; none of the getters read it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public NetworkAccessPointEntry() {}

    /**
     * Meant to be called once after the no-argument constructor, before the row is added to a
     * table model, as RmcFactoryTableRequestHandler does with its own entries.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Like every getter in this class, it declares AgentSnmpException but never throws it, and it
     * returns null only if the field was set to null.
     */
    public String getNetworkAccessPointIndex()
        throws AgentSnmpException {
        return networkAccessPointIndex;
    }

    public String getNetworkAccessPointObjectName()
        throws AgentSnmpException {
        return networkAccessPointObjectName;
    }

    public String getNetworkAccessPointType()
        throws AgentSnmpException {
        return networkAccessPointType;
    }

    public String getNetworkAccessPointName()
        throws AgentSnmpException {
        return networkAccessPointName;
    }

    public String getNetworkAccessPointParent()
        throws AgentSnmpException {
        return networkAccessPointParent;
    }

    /**
     * The numeric getters return Integer rather than int, so a column can hold null, which a
     * primitive could not.
     */
    public Integer getNetworkAccessPointAcceptBacklog()
        throws AgentSnmpException {
        return networkAccessPointAcceptBacklog;
    }

    public Integer getNetworkAccessPointCompleteCOMMessageTimeout()
        throws AgentSnmpException {
        return networkAccessPointCompleteCOMMessageTimeout;
    }

    public Integer getNetworkAccessPointCompleteHTTPMessageTimeout()
        throws AgentSnmpException {
        return networkAccessPointCompleteHTTPMessageTimeout;
    }

    public Integer getNetworkAccessPointCompleteT3MessageTimeout()
        throws AgentSnmpException {
        return networkAccessPointCompleteT3MessageTimeout;
    }

    public String getNetworkAccessPointListenAddress()
        throws AgentSnmpException {
        return networkAccessPointListenAddress;
    }

    /**
     * The port comes back exactly as stored; no range such as 0 to 65535 is enforced here.
     */
    public Integer getNetworkAccessPointListenPort()
        throws AgentSnmpException {
        return networkAccessPointListenPort;
    }

    public Integer getNetworkAccessPointLoginTimeoutMillisSSL()
        throws AgentSnmpException {
        return networkAccessPointLoginTimeoutMillisSSL;
    }

    public Integer getNetworkAccessPointLoginTimeoutMillis()
        throws AgentSnmpException {
        return networkAccessPointLoginTimeoutMillis;
    }

    public Integer getNetworkAccessPointSSLListenPort()
        throws AgentSnmpException {
        return networkAccessPointSSLListenPort;
    }

    public Integer getNetworkAccessPointTunnelingClientPingSecs()
        throws AgentSnmpException {
        return networkAccessPointTunnelingClientPingSecs;
    }

    public Integer getNetworkAccessPointTunnelingClientTimeoutSecs()
        throws AgentSnmpException {
        return networkAccessPointTunnelingClientTimeoutSecs;
    }
}
