/*
 * Carries one cacheMonitorRuntime row for a table handler to read: five String identity columns,
 * eight Integer counts, sizes and times, a creation time held as a String, and an Integer time
 * since start. The getters return fields as they stand and setAgentRef only stores the agent; this
 * class computes, checks and writes back nothing.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the cacheMonitorRuntime table: the attributes of one CacheMonitorRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class CacheMonitorRuntimeEntry extends BaseTableEntry
{
    protected String cacheMonitorRuntimeIndex = "cacheMonitorRuntimeIndex";
    protected String cacheMonitorRuntimeObjectName = "cacheMonitorRuntimeObjectName";
    protected String cacheMonitorRuntimeType = "cacheMonitorRuntimeType";
    protected String cacheMonitorRuntimeName = "cacheMonitorRuntimeName";
    protected String cacheMonitorRuntimeParent = "cacheMonitorRuntimeParent";
    /**
     * Each new Integer(1) is a separate boxed object; a handler serving it as a number would unbox
     * it with intValue(), and in the handlers shown a null here means no instance.
     */
    protected Integer cacheMonitorRuntimeAccessCount = new Integer(1);
    protected Integer cacheMonitorRuntimeHitCount = new Integer(1);
    protected Integer cacheMonitorRuntimeCurrentTotalEntries = new Integer(1);
    protected Integer cacheMonitorRuntimeFlushesCount = new Integer(1);
    protected Integer cacheMonitorRuntimeInsertCount = new Integer(1);
    protected Integer cacheMonitorRuntimeCurrentSize = new Integer(1);
    protected Integer cacheMonitorRuntimeAccessTime = new Integer(1);
    protected Integer cacheMonitorRuntimeInsertTime = new Integer(1);
    /**
     * Held as text rather than a number, so it would be served like the identity columns, not as
     * an Integer.
     */
    protected String cacheMonitorRuntimeTimeCreated = "cacheMonitorRuntimeTimeCreated";
    protected Integer cacheMonitorRuntimeTimeSinceStart = new Integer(1);

    /**
     * Null until setAgentRef is called.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public CacheMonitorRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Like every getter here, declares AgentSnmpException but only returns the field, null
     * included.
     */
    public String getCacheMonitorRuntimeIndex()
        throws AgentSnmpException {
        return cacheMonitorRuntimeIndex;
    }

    public String getCacheMonitorRuntimeObjectName()
        throws AgentSnmpException {
        return cacheMonitorRuntimeObjectName;
    }

    public String getCacheMonitorRuntimeType()
        throws AgentSnmpException {
        return cacheMonitorRuntimeType;
    }

    public String getCacheMonitorRuntimeName()
        throws AgentSnmpException {
        return cacheMonitorRuntimeName;
    }

    public String getCacheMonitorRuntimeParent()
        throws AgentSnmpException {
        return cacheMonitorRuntimeParent;
    }

    /**
     * Returns the stored Integer object itself, or null when the field has been set to null.
     */
    public Integer getCacheMonitorRuntimeAccessCount()
        throws AgentSnmpException {
        return cacheMonitorRuntimeAccessCount;
    }

    public Integer getCacheMonitorRuntimeHitCount()
        throws AgentSnmpException {
        return cacheMonitorRuntimeHitCount;
    }

    public Integer getCacheMonitorRuntimeCurrentTotalEntries()
        throws AgentSnmpException {
        return cacheMonitorRuntimeCurrentTotalEntries;
    }

    public Integer getCacheMonitorRuntimeFlushesCount()
        throws AgentSnmpException {
        return cacheMonitorRuntimeFlushesCount;
    }

    public Integer getCacheMonitorRuntimeInsertCount()
        throws AgentSnmpException {
        return cacheMonitorRuntimeInsertCount;
    }

    public Integer getCacheMonitorRuntimeCurrentSize()
        throws AgentSnmpException {
        return cacheMonitorRuntimeCurrentSize;
    }

    public Integer getCacheMonitorRuntimeAccessTime()
        throws AgentSnmpException {
        return cacheMonitorRuntimeAccessTime;
    }

    public Integer getCacheMonitorRuntimeInsertTime()
        throws AgentSnmpException {
        return cacheMonitorRuntimeInsertTime;
    }

    public String getCacheMonitorRuntimeTimeCreated()
        throws AgentSnmpException {
        return cacheMonitorRuntimeTimeCreated;
    }

    /**
     * No setters exist, so the fields change only by direct access from the same package or a
     * subclass, as the protected modifier allows.
     */
    public Integer getCacheMonitorRuntimeTimeSinceStart()
        throws AgentSnmpException {
        return cacheMonitorRuntimeTimeSinceStart;
    }
}
