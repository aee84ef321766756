/*
 * Holds one row of destination attributes as ten protected String fields, which their getters
 * return unchanged. Even the paging and store flags are text rather than booleans, so any
 * conversion is left to the caller. Each getter declares AgentSnmpException but none throws it,
 * and there are no setters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsDestination table: the attributes of one JMSDestination MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsDestinationEntry extends BaseTableEntry
{
    /**
     * These fields are protected, so package code and subclasses assign the row values directly; a
     * getter returns null only if null was assigned.
     */
    protected String jmsDestinationIndex = "jmsDestinationIndex";
    protected String jmsDestinationObjectName = "jmsDestinationObjectName";
    protected String jmsDestinationType = "jmsDestinationType";
    protected String jmsDestinationName = "jmsDestinationName";
    protected String jmsDestinationParent = "jmsDestinationParent";
    /**
     * Kept as a String like every other column, so its value is passed on as text rather than
     * parsed.
     */
    protected String jmsDestinationBytesPagingEnabled = "jmsDestinationBytesPagingEnabled";
    protected String jmsDestinationJNDIName = "jmsDestinationJNDIName";
    protected String jmsDestinationMessagesPagingEnabled = "jmsDestinationMessagesPagingEnabled";
    protected String jmsDestinationStoreEnabled = "jmsDestinationStoreEnabled";
    protected String jmsDestinationJNDINameReplicated = "jmsDestinationJNDINameReplicated";

    /**
     * Set only by setAgentRef and null until then; a later call replaces the earlier reference.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public JmsDestinationEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Returns the field itself, which is the default placeholder until it is overwritten.
     */
    public String getJmsDestinationIndex()
        throws AgentSnmpException {
        return jmsDestinationIndex;
    }

    public String getJmsDestinationObjectName()
        throws AgentSnmpException {
        return jmsDestinationObjectName;
    }

    public String getJmsDestinationType()
        throws AgentSnmpException {
        return jmsDestinationType;
    }

    public String getJmsDestinationName()
        throws AgentSnmpException {
        return jmsDestinationName;
    }

    public String getJmsDestinationParent()
        throws AgentSnmpException {
        return jmsDestinationParent;
    }

    public String getJmsDestinationBytesPagingEnabled()
        throws AgentSnmpException {
        return jmsDestinationBytesPagingEnabled;
    }

    public String getJmsDestinationJNDIName()
        throws AgentSnmpException {
        return jmsDestinationJNDIName;
    }

    public String getJmsDestinationMessagesPagingEnabled()
        throws AgentSnmpException {
        return jmsDestinationMessagesPagingEnabled;
    }

    public String getJmsDestinationStoreEnabled()
        throws AgentSnmpException {
        return jmsDestinationStoreEnabled;
    }

    /**
     * Last column of the row; like the plain JNDI name field before it, it is returned exactly as
     * stored.
     */
    public String getJmsDestinationJNDINameReplicated()
        throws AgentSnmpException {
        return jmsDestinationJNDINameReplicated;
    }
}
