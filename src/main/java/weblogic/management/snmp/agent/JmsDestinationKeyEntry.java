/*
 * Keeps the column values of one jmsDestinationKey row as fields.
 * JmsDestinationKeyTableRequestHandler reads them through the getters when it answers a get or
 * get-next. The row's instance OID is held in BaseTableEntry: the handler sets it and later reads
 * it back to build the response OID.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsDestinationKey table: the attributes of one JMSDestinationKey MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsDestinationKeyEntry extends BaseTableEntry
{
    /**
     * Every column of this table is a String. Each one starts non-null, so a row that was never
     * filled still answers a get with its column name and does not trip the handler's null checks.
     */
    protected String jmsDestinationKeyIndex = "jmsDestinationKeyIndex";
    protected String jmsDestinationKeyObjectName = "jmsDestinationKeyObjectName";
    protected String jmsDestinationKeyType = "jmsDestinationKeyType";
    protected String jmsDestinationKeyName = "jmsDestinationKeyName";
    protected String jmsDestinationKeyParent = "jmsDestinationKeyParent";
    protected String jmsDestinationKeyProperty = "jmsDestinationKeyProperty";
    protected String jmsDestinationKeyKeyType = "jmsDestinationKeyKeyType";
    protected String jmsDestinationKeyDirection = "jmsDestinationKeyDirection";
    protected String jmsDestinationKeyNotes = "jmsDestinationKeyNotes";

    /**
     * Stored by setAgentRef, which the handler calls when a set request creates a row.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public JmsDestinationKeyEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Each getter returns its field exactly as stored; none of them throws the declared
     * AgentSnmpException.
     */
    public String getJmsDestinationKeyIndex()
        throws AgentSnmpException {
        return jmsDestinationKeyIndex;
    }

    public String getJmsDestinationKeyObjectName()
        throws AgentSnmpException {
        return jmsDestinationKeyObjectName;
    }

    public String getJmsDestinationKeyType()
        throws AgentSnmpException {
        return jmsDestinationKeyType;
    }

    public String getJmsDestinationKeyName()
        throws AgentSnmpException {
        return jmsDestinationKeyName;
    }

    public String getJmsDestinationKeyParent()
        throws AgentSnmpException {
        return jmsDestinationKeyParent;
    }

    public String getJmsDestinationKeyProperty()
        throws AgentSnmpException {
        return jmsDestinationKeyProperty;
    }

    public String getJmsDestinationKeyKeyType()
        throws AgentSnmpException {
        return jmsDestinationKeyKeyType;
    }

    public String getJmsDestinationKeyDirection()
        throws AgentSnmpException {
        return jmsDestinationKeyDirection;
    }

    public String getJmsDestinationKeyNotes()
        throws AgentSnmpException {
        return jmsDestinationKeyNotes;
    }
}
