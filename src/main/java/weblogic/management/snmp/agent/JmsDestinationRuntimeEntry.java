/*
 * Keeps the column values of one jmsDestinationRuntime row. There are five identifying strings,
 * thirteen Integer counts and threshold times, and one durable-subscribers string, and each getter
 * returns its field unchanged. The row's instance OID is kept in BaseTableEntry, not here.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the jmsDestinationRuntime table: the attributes of one JMSDestinationRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class JmsDestinationRuntimeEntry extends BaseTableEntry
{
    /**
     * Before any fill, getJmsDestinationRuntimeName returns the text jmsDestinationRuntimeName.
     * None of these strings starts as null.
     */
    protected String jmsDestinationRuntimeIndex = "jmsDestinationRuntimeIndex";
    protected String jmsDestinationRuntimeObjectName = "jmsDestinationRuntimeObjectName";
    protected String jmsDestinationRuntimeType = "jmsDestinationRuntimeType";
    protected String jmsDestinationRuntimeName = "jmsDestinationRuntimeName";
    protected String jmsDestinationRuntimeParent = "jmsDestinationRuntimeParent";
    /**
     * The counts are boxed Integers, so a getter can return null where a plain int could not. Each
     * starts at 1, which a reader cannot tell apart from a real count of 1.
     */
    protected Integer jmsDestinationRuntimeConsumersCurrentCount = new Integer(1);
    protected Integer jmsDestinationRuntimeConsumersHighCount = new Integer(1);
    protected Integer jmsDestinationRuntimeConsumersTotalCount = new Integer(1);
    protected Integer jmsDestinationRuntimeMessagesCurrentCount = new Integer(1);
    protected Integer jmsDestinationRuntimeMessagesPendingCount = new Integer(1);
    protected Integer jmsDestinationRuntimeMessagesHighCount = new Integer(1);
    protected Integer jmsDestinationRuntimeMessagesReceivedCount = new Integer(1);
    /**
     * The threshold times use the same Integer type as the counts, so they are limited to the
     * 32-bit int range.
     */
    protected Integer jmsDestinationRuntimeMessagesThresholdTime = new Integer(1);
    protected Integer jmsDestinationRuntimeBytesCurrentCount = new Integer(1);
    protected Integer jmsDestinationRuntimeBytesPendingCount = new Integer(1);
    protected Integer jmsDestinationRuntimeBytesHighCount = new Integer(1);
    protected Integer jmsDestinationRuntimeBytesReceivedCount = new Integer(1);
    protected Integer jmsDestinationRuntimeBytesThresholdTime = new Integer(1);
    /**
     * Durable subscribers are held as one string, not as a number, and start as the field's own
     * name.
     */
    protected String jmsDestinationRuntimeDurableSubscribers = "jmsDestinationRuntimeDurableSubscribers";

    /**
     * Written only by setAgentRef; no getter here exposes it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public JmsDestinationRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * The getters return their fields as they are. None of them throws the declared
     * AgentSnmpException.
     */
    public String getJmsDestinationRuntimeIndex()
        throws AgentSnmpException {
        return jmsDestinationRuntimeIndex;
    }

    public String getJmsDestinationRuntimeObjectName()
        throws AgentSnmpException {
        return jmsDestinationRuntimeObjectName;
    }

    public String getJmsDestinationRuntimeType()
        throws AgentSnmpException {
        return jmsDestinationRuntimeType;
    }

    public String getJmsDestinationRuntimeName()
        throws AgentSnmpException {
        return jmsDestinationRuntimeName;
    }

    public String getJmsDestinationRuntimeParent()
        throws AgentSnmpException {
        return jmsDestinationRuntimeParent;
    }

    /**
     * Returns the Integer object itself. A caller needing an int must unbox it, and unboxing would
     * fail with a NullPointerException if the field had been set to null.
     */
    public Integer getJmsDestinationRuntimeConsumersCurrentCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeConsumersCurrentCount;
    }

    public Integer getJmsDestinationRuntimeConsumersHighCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeConsumersHighCount;
    }

    public Integer getJmsDestinationRuntimeConsumersTotalCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeConsumersTotalCount;
    }

    public Integer getJmsDestinationRuntimeMessagesCurrentCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeMessagesCurrentCount;
    }

    public Integer getJmsDestinationRuntimeMessagesPendingCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeMessagesPendingCount;
    }

    public Integer getJmsDestinationRuntimeMessagesHighCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeMessagesHighCount;
    }

    public Integer getJmsDestinationRuntimeMessagesReceivedCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeMessagesReceivedCount;
    }

    public Integer getJmsDestinationRuntimeMessagesThresholdTime()
        throws AgentSnmpException {
        return jmsDestinationRuntimeMessagesThresholdTime;
    }

    public Integer getJmsDestinationRuntimeBytesCurrentCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeBytesCurrentCount;
    }

    public Integer getJmsDestinationRuntimeBytesPendingCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeBytesPendingCount;
    }

    public Integer getJmsDestinationRuntimeBytesHighCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeBytesHighCount;
    }

    public Integer getJmsDestinationRuntimeBytesReceivedCount()
        throws AgentSnmpException {
        return jmsDestinationRuntimeBytesReceivedCount;
    }

    public Integer getJmsDestinationRuntimeBytesThresholdTime()
        throws AgentSnmpException {
        return jmsDestinationRuntimeBytesThresholdTime;
    }

    public String getJmsDestinationRuntimeDurableSubscribers()
        throws AgentSnmpException {
        return jmsDestinationRuntimeDurableSubscribers;
    }
}
