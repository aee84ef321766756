/*
 * Holds one row of the jmsSessionRuntime table as plain fields, read through getters that return
 * each field unchanged. Text attributes are Strings; counts, byte totals and the transacted flag
 * are Integers. No getter computes, checks or throws, yet each declares AgentSnmpException, so any
 * caller must still catch or declare it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsSessionRuntime table: the attributes of one JMSSessionRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsSessionRuntimeEntry extends BaseTableEntry
{
    /**
     * Because the defaults are non-null, a null check on these values can only fail after
     * something has written null into the field.
     */
    protected String jmsSessionRuntimeIndex = "jmsSessionRuntimeIndex";
    protected String jmsSessionRuntimeObjectName = "jmsSessionRuntimeObjectName";
    protected String jmsSessionRuntimeType = "jmsSessionRuntimeType";
    protected String jmsSessionRuntimeName = "jmsSessionRuntimeName";
    protected String jmsSessionRuntimeParent = "jmsSessionRuntimeParent";
    protected String jmsSessionRuntimeConsumers = "jmsSessionRuntimeConsumers";
    /**
     * A boxed Integer lets a count hold null, which an int cannot. Calling new Integer(1) gives
     * each row its own object rather than a shared cached one.
     */
    protected Integer jmsSessionRuntimeConsumersCurrentCount = new Integer(1);
    protected Integer jmsSessionRuntimeConsumersHighCount = new Integer(1);
    protected Integer jmsSessionRuntimeConsumersTotalCount = new Integer(1);
    protected String jmsSessionRuntimeProducers = "jmsSessionRuntimeProducers";
    protected Integer jmsSessionRuntimeProducersCurrentCount = new Integer(1);
    protected Integer jmsSessionRuntimeProducersHighCount = new Integer(1);
    protected Integer jmsSessionRuntimeProducersTotalCount = new Integer(1);
    /**
     * The transacted flag is held as an Integer like the counts, not as a boolean.
     */
    protected Integer jmsSessionRuntimeTransacted = new Integer(1);
    protected String jmsSessionRuntimeAcknowledgeMode = "jmsSessionRuntimeAcknowledgeMode";
    protected Integer jmsSessionRuntimeMessagesPendingCount = new Integer(1);
    protected Integer jmsSessionRuntimeMessagesSentCount = new Integer(1);
    protected Integer jmsSessionRuntimeMessagesReceivedCount = new Integer(1);
    protected Integer jmsSessionRuntimeBytesPendingCount = new Integer(1);
    protected Integer jmsSessionRuntimeBytesSentCount = new Integer(1);
    protected Integer jmsSessionRuntimeBytesReceivedCount = new Integer(1);

    /**
     * Private, so setAgentRef is its only writer.
     */
    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Leaves every field at its default, so the entry can be created first and filled afterward.
     */
    public JmsSessionRuntimeEntry() {}

    /**
     * Replaces any earlier reference; null is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Returns the field as it stands; the declared AgentSnmpException is never thrown here.
     */
    public String getJmsSessionRuntimeIndex()
        throws AgentSnmpException {
        return jmsSessionRuntimeIndex;
    }

    public String getJmsSessionRuntimeObjectName()
        throws AgentSnmpException {
        return jmsSessionRuntimeObjectName;
    }

    public String getJmsSessionRuntimeType()
        throws AgentSnmpException {
        return jmsSessionRuntimeType;
    }

    public String getJmsSessionRuntimeName()
        throws AgentSnmpException {
        return jmsSessionRuntimeName;
    }

    public String getJmsSessionRuntimeParent()
        throws AgentSnmpException {
        return jmsSessionRuntimeParent;
    }

    public String getJmsSessionRuntimeConsumers()
        throws AgentSnmpException {
        return jmsSessionRuntimeConsumers;
    }

    /**
     * Returns the same boxed object on every call until the field itself is replaced.
     */
    public Integer getJmsSessionRuntimeConsumersCurrentCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeConsumersCurrentCount;
    }

    public Integer getJmsSessionRuntimeConsumersHighCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeConsumersHighCount;
    }

    public Integer getJmsSessionRuntimeConsumersTotalCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeConsumersTotalCount;
    }

    public String getJmsSessionRuntimeProducers()
        throws AgentSnmpException {
        return jmsSessionRuntimeProducers;
    }

    public Integer getJmsSessionRuntimeProducersCurrentCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeProducersCurrentCount;
    }

    public Integer getJmsSessionRuntimeProducersHighCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeProducersHighCount;
    }

    public Integer getJmsSessionRuntimeProducersTotalCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeProducersTotalCount;
    }

    public Integer getJmsSessionRuntimeTransacted()
        throws AgentSnmpException {
        return jmsSessionRuntimeTransacted;
    }

    public String getJmsSessionRuntimeAcknowledgeMode()
        throws AgentSnmpException {
        return jmsSessionRuntimeAcknowledgeMode;
    }

    public Integer getJmsSessionRuntimeMessagesPendingCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeMessagesPendingCount;
    }

    public Integer getJmsSessionRuntimeMessagesSentCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeMessagesSentCount;
    }

    public Integer getJmsSessionRuntimeMessagesReceivedCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeMessagesReceivedCount;
    }

    public Integer getJmsSessionRuntimeBytesPendingCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeBytesPendingCount;
    }

    public Integer getJmsSessionRuntimeBytesSentCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeBytesSentCount;
    }

    public Integer getJmsSessionRuntimeBytesReceivedCount()
        throws AgentSnmpException {
        return jmsSessionRuntimeBytesReceivedCount;
    }
}
