/*
 * Holds the ten column values of one executeQueueRuntime table row, with one getter each.
 * ExecuteQueueRuntimeTableRequestHandler reads these getters by column sub-id when it answers get
 * and get-next requests. The row's instance OID, inherited from BaseTableEntry, keys the row in
 * the handler's table model and is used to rebuild the response OID.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the executeQueueRuntime table: the attributes of one ExecuteQueueRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class ExecuteQueueRuntimeEntry extends BaseTableEntry
{
    protected String executeQueueRuntimeIndex = "executeQueueRuntimeIndex";
    protected String executeQueueRuntimeObjectName = "executeQueueRuntimeObjectName";
    protected String executeQueueRuntimeType = "executeQueueRuntimeType";
    protected String executeQueueRuntimeName = "executeQueueRuntimeName";
    protected String executeQueueRuntimeParent = "executeQueueRuntimeParent";
    /**
     * The handler sends Integer columns as SnmpInt, so a null here, not a zero, is what makes it
     * answer no such instance for this column.
     */
    protected Integer executeQueueRuntimeExecuteThreadCurrentIdleCount = new Integer(1);
    /**
     * The oldest pending time is held as a String and goes out as an SnmpString, unlike the three
     * count columns.
     */
    protected String executeQueueRuntimePendingRequestOldestTime = "executeQueueRuntimePendingRequestOldestTime";
    protected Integer executeQueueRuntimePendingRequestCurrentCount = new Integer(1);
    protected Integer executeQueueRuntimeServicedRequestTotalCount = new Integer(1);
    protected String executeQueueRuntimeExecuteThreads = "executeQueueRuntimeExecuteThreads";

    private BEA_WEBLOGIC_MIB agentName;

    public ExecuteQueueRuntimeEntry() {}

    /**
     * The handler's set path calls this, together with setInstanceOID and addRow, when it creates
     * a row for an instance it has not seen.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Getters return the field unchanged; because the placeholders are non-null, an unfilled row
     * still answers with the field's name or 1 instead of no such instance.
     */
    public String getExecuteQueueRuntimeIndex()
        throws AgentSnmpException {
        return executeQueueRuntimeIndex;
    }

    public String getExecuteQueueRuntimeObjectName()
        throws AgentSnmpException {
        return executeQueueRuntimeObjectName;
    }

    public String getExecuteQueueRuntimeType()
        throws AgentSnmpException {
        return executeQueueRuntimeType;
    }

    public String getExecuteQueueRuntimeName()
        throws AgentSnmpException {
        return executeQueueRuntimeName;
    }

    public String getExecuteQueueRuntimeParent()
        throws AgentSnmpException {
        return executeQueueRuntimeParent;
    }

    public Integer getExecuteQueueRuntimeExecuteThreadCurrentIdleCount()
        throws AgentSnmpException {
        return executeQueueRuntimeExecuteThreadCurrentIdleCount;
    }

    public String getExecuteQueueRuntimePendingRequestOldestTime()
        throws AgentSnmpException {
        return executeQueueRuntimePendingRequestOldestTime;
    }

    public Integer getExecuteQueueRuntimePendingRequestCurrentCount()
        throws AgentSnmpException {
        return executeQueueRuntimePendingRequestCurrentCount;
    }

    public Integer getExecuteQueueRuntimeServicedRequestTotalCount()
        throws AgentSnmpException {
        return executeQueueRuntimeServicedRequestTotalCount;
    }

    public String getExecuteQueueRuntimeExecuteThreads()
        throws AgentSnmpException {
        return executeQueueRuntimeExecuteThreads;
    }
}
