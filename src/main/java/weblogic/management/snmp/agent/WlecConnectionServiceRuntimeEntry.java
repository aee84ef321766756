/*
 * Holds one table row as read-only values behind getters, which the request handler turns into
 * SNMP variables. A null from a getter makes the handler report no such instance for that column.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the wlecConnectionServiceRuntime table: the attributes of one WLECConnectionServiceRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class WlecConnectionServiceRuntimeEntry extends BaseTableEntry
{
    protected String wlecConnectionServiceRuntimeIndex = "wlecConnectionServiceRuntimeIndex";
    protected String wlecConnectionServiceRuntimeObjectName = "wlecConnectionServiceRuntimeObjectName";
    protected String wlecConnectionServiceRuntimeType = "wlecConnectionServiceRuntimeType";
    protected String wlecConnectionServiceRuntimeName = "wlecConnectionServiceRuntimeName";
    protected String wlecConnectionServiceRuntimeParent = "wlecConnectionServiceRuntimeParent";
    protected String wlecConnectionServiceRuntimeConnectionPools = "wlecConnectionServiceRuntimeConnectionPools";
    /**
     * This is the only numeric column. The handler sends it as an SnmpInt, and the other six
     * columns as SnmpString.
     */
    protected Integer wlecConnectionServiceRuntimeConnectionPoolCount = new Integer(1);

    /**
     * The MIB this row belongs to. setAgentRef supplies it, and the handler calls setAgentRef when
     * a set creates a missing row.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public WlecConnectionServiceRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Each getter returns its field as is, so a null field leads the handler to answer no such
     * instance and get-next to skip this row.
     */
    public String getWlecConnectionServiceRuntimeIndex()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeIndex;
    }

    public String getWlecConnectionServiceRuntimeObjectName()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeObjectName;
    }

    public String getWlecConnectionServiceRuntimeType()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeType;
    }

    public String getWlecConnectionServiceRuntimeName()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeName;
    }

    public String getWlecConnectionServiceRuntimeParent()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeParent;
    }

    public String getWlecConnectionServiceRuntimeConnectionPools()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeConnectionPools;
    }

    public Integer getWlecConnectionServiceRuntimeConnectionPoolCount()
        throws AgentSnmpException {
        return wlecConnectionServiceRuntimeConnectionPoolCount;
    }
}
