/*
 * Holds one table row as protected fields that the getters return unchanged: seven text columns,
 * then three session counts. Nothing here reads an MBean or converts a value. Whatever package
 * code assigns to a field is what the matching getter later returns, and each getter declares
 * AgentSnmpException without throwing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsConnectionRuntime table: the attributes of one JMSConnectionRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsConnectionRuntimeEntry extends BaseTableEntry
{
    /**
     * These fields are protected and there are no setters, so package code and subclasses
     * overwrite the values directly.
     */
    protected String jmsConnectionRuntimeIndex = "jmsConnectionRuntimeIndex";
    protected String jmsConnectionRuntimeObjectName = "jmsConnectionRuntimeObjectName";
    protected String jmsConnectionRuntimeType = "jmsConnectionRuntimeType";
    protected String jmsConnectionRuntimeName = "jmsConnectionRuntimeName";
    protected String jmsConnectionRuntimeParent = "jmsConnectionRuntimeParent";
    protected String jmsConnectionRuntimeClientID = "jmsConnectionRuntimeClientID";
    protected String jmsConnectionRuntimeSessions = "jmsConnectionRuntimeSessions";
    /**
     * The three session counts are boxed Integers, while the other seven columns are Strings; a
     * getter returns null only if null was assigned.
     */
    protected Integer jmsConnectionRuntimeSessionsCurrentCount = new Integer(1);
    protected Integer jmsConnectionRuntimeSessionsHighCount = new Integer(1);
    protected Integer jmsConnectionRuntimeSessionsTotalCount = new Integer(1);

    /**
     * Set only through setAgentRef and null until that is called; a later call replaces the
     * earlier reference.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public JmsConnectionRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Returns the stored reference itself, which is the default placeholder until the field is
     * overwritten.
     */
    public String getJmsConnectionRuntimeIndex()
        throws AgentSnmpException {
        return jmsConnectionRuntimeIndex;
    }

    public String getJmsConnectionRuntimeObjectName()
        throws AgentSnmpException {
        return jmsConnectionRuntimeObjectName;
    }

    public String getJmsConnectionRuntimeType()
        throws AgentSnmpException {
        return jmsConnectionRuntimeType;
    }

    public String getJmsConnectionRuntimeName()
        throws AgentSnmpException {
        return jmsConnectionRuntimeName;
    }

    public String getJmsConnectionRuntimeParent()
        throws AgentSnmpException {
        return jmsConnectionRuntimeParent;
    }

    public String getJmsConnectionRuntimeClientID()
        throws AgentSnmpException {
        return jmsConnectionRuntimeClientID;
    }

    public String getJmsConnectionRuntimeSessions()
        throws AgentSnmpException {
        return jmsConnectionRuntimeSessions;
    }

    /**
     * Returns the boxed count as stored; a caller that needs an int must unbox it, and unboxing
     * fails if null was assigned.
     */
    public Integer getJmsConnectionRuntimeSessionsCurrentCount()
        throws AgentSnmpException {
        return jmsConnectionRuntimeSessionsCurrentCount;
    }

    public Integer getJmsConnectionRuntimeSessionsHighCount()
        throws AgentSnmpException {
        return jmsConnectionRuntimeSessionsHighCount;
    }

    public Integer getJmsConnectionRuntimeSessionsTotalCount()
        throws AgentSnmpException {
        return jmsConnectionRuntimeSessionsTotalCount;
    }
}
