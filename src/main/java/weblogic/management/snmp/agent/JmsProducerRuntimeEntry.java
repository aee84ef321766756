/*
 * Keeps the column values of one jmsProducerRuntime row: five identifying strings followed by four
 * Integer byte and message counts. JmsProducerRuntimeTableRequestHandler reads them through the
 * getters and sends the strings as SnmpString values and the counts as SnmpInt values.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsProducerRuntime table: the attributes of one JMSProducerRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsProducerRuntimeEntry extends BaseTableEntry
{
    /**
     * Because each string starts non-null, the handler's null checks do not fire on a row that was
     * never filled.
     */
    protected String jmsProducerRuntimeIndex = "jmsProducerRuntimeIndex";
    protected String jmsProducerRuntimeObjectName = "jmsProducerRuntimeObjectName";
    protected String jmsProducerRuntimeType = "jmsProducerRuntimeType";
    protected String jmsProducerRuntimeName = "jmsProducerRuntimeName";
    protected String jmsProducerRuntimeParent = "jmsProducerRuntimeParent";
    /**
     * Each count starts at 1. The handler answers no-such-instance for a null count and otherwise
     * sends its intValue.
     */
    protected Integer jmsProducerRuntimeBytesPendingCount = new Integer(1);
    protected Integer jmsProducerRuntimeBytesSentCount = new Integer(1);
    protected Integer jmsProducerRuntimeMessagesPendingCount = new Integer(1);
    protected Integer jmsProducerRuntimeMessagesSentCount = new Integer(1);

    /**
     * Set by the handler through setAgentRef when a set request creates a row.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public JmsProducerRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * The getters return their fields unchanged and never throw the declared AgentSnmpException.
     */
    public String getJmsProducerRuntimeIndex()
        throws AgentSnmpException {
        return jmsProducerRuntimeIndex;
    }

    public String getJmsProducerRuntimeObjectName()
        throws AgentSnmpException {
        return jmsProducerRuntimeObjectName;
    }

    public String getJmsProducerRuntimeType()
        throws AgentSnmpException {
        return jmsProducerRuntimeType;
    }

    public String getJmsProducerRuntimeName()
        throws AgentSnmpException {
        return jmsProducerRuntimeName;
    }

    public String getJmsProducerRuntimeParent()
        throws AgentSnmpException {
        return jmsProducerRuntimeParent;
    }

    public Integer getJmsProducerRuntimeBytesPendingCount()
        throws AgentSnmpException {
        return jmsProducerRuntimeBytesPendingCount;
    }

    public Integer getJmsProducerRuntimeBytesSentCount()
        throws AgentSnmpException {
        return jmsProducerRuntimeBytesSentCount;
    }

    public Integer getJmsProducerRuntimeMessagesPendingCount()
        throws AgentSnmpException {
        return jmsProducerRuntimeMessagesPendingCount;
    }

    public Integer getJmsProducerRuntimeMessagesSentCount()
        throws AgentSnmpException {
        return jmsProducerRuntimeMessagesSentCount;
    }
}
