/*
 * Holds the column values of one executeQueue table row as plain fields with one getter each. The
 * row's instance OID comes from BaseTableEntry, so a table model can key the row by it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the executeQueue table: the attributes of one ExecuteQueue MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class ExecuteQueueEntry extends BaseTableEntry
{
    /**
     * The placeholders are non-null, so until a value is filled in, each getter returns the
     * field's own name or the number 1, never null.
     */
    protected String executeQueueIndex = "executeQueueIndex";
    protected String executeQueueObjectName = "executeQueueObjectName";
    protected String executeQueueType = "executeQueueType";
    protected String executeQueueName = "executeQueueName";
    protected String executeQueueParent = "executeQueueParent";
    /**
     * Both counts are boxed Integers, so a null stored here stays distinct from zero.
     */
    protected Integer executeQueueThreadCount = new Integer(1);
    protected Integer executeQueueThreadsMaximum = new Integer(1);

    private BEA_WEBLOGIC_MIB agentName;

    public ExecuteQueueEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Each getter returns its field as it stands, with no check, so whatever ServerInfo stored,
     * placeholder or null, reaches the caller.
     */
    public String getExecuteQueueIndex()
        throws AgentSnmpException {
        return executeQueueIndex;
    }

    public String getExecuteQueueObjectName()
        throws AgentSnmpException {
        return executeQueueObjectName;
    }

    public String getExecuteQueueType()
        throws AgentSnmpException {
        return executeQueueType;
    }

    public String getExecuteQueueName()
        throws AgentSnmpException {
        return executeQueueName;
    }

    public String getExecuteQueueParent()
        throws AgentSnmpException {
        return executeQueueParent;
    }

    public Integer getExecuteQueueThreadCount()
        throws AgentSnmpException {
        return executeQueueThreadCount;
    }

    public Integer getExecuteQueueThreadsMaximum()
        throws AgentSnmpException {
        return executeQueueThreadsMaximum;
    }
}
