/*
 * Holds one bridgeDestinationCommon row as plain String fields that a table handler reads through
 * the getters. Nothing here computes or checks a value: each getter returns its field as it
 * stands, and setAgentRef only stores the agent reference.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the bridgeDestinationCommon table: the attributes of one BridgeDestinationCommon MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class BridgeDestinationCommonEntry extends BaseTableEntry
{
    /**
     * Every field is a String, so a handler would serve each column as an SnmpString; in the
     * handlers shown, a null field yields noSuchInstance instead of a value.
     */
    protected String bridgeDestinationCommonIndex = "bridgeDestinationCommonIndex";
    protected String bridgeDestinationCommonObjectName = "bridgeDestinationCommonObjectName";
    protected String bridgeDestinationCommonType = "bridgeDestinationCommonType";
    protected String bridgeDestinationCommonName = "bridgeDestinationCommonName";
    protected String bridgeDestinationCommonParent = "bridgeDestinationCommonParent";
    protected String bridgeDestinationCommonAdapterJNDIName = "bridgeDestinationCommonAdapterJNDIName";
    protected String bridgeDestinationCommonClasspath = "bridgeDestinationCommonClasspath";
    protected String bridgeDestinationCommonUserName = "bridgeDestinationCommonUserName";

    /**
     * Null until setAgentRef is called after construction.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public BridgeDestinationCommonEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Declared to throw AgentSnmpException so it fits the handlers' get path, though it only
     * returns the field, null included.
     */
    public String getBridgeDestinationCommonIndex()
        throws AgentSnmpException {
        return bridgeDestinationCommonIndex;
    }

    public String getBridgeDestinationCommonObjectName()
        throws AgentSnmpException {
        return bridgeDestinationCommonObjectName;
    }

    public String getBridgeDestinationCommonType()
        throws AgentSnmpException {
        return bridgeDestinationCommonType;
    }

    public String getBridgeDestinationCommonName()
        throws AgentSnmpException {
        return bridgeDestinationCommonName;
    }

    public String getBridgeDestinationCommonParent()
        throws AgentSnmpException {
        return bridgeDestinationCommonParent;
    }

    public String getBridgeDestinationCommonAdapterJNDIName()
        throws AgentSnmpException {
        return bridgeDestinationCommonAdapterJNDIName;
    }

    public String getBridgeDestinationCommonClasspath()
        throws AgentSnmpException {
        return bridgeDestinationCommonClasspath;
    }

    public String getBridgeDestinationCommonUserName()
        throws AgentSnmpException {
        return bridgeDestinationCommonUserName;
    }
}
