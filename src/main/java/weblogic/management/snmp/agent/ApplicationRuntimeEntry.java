/*
 * A holder for one applicationRuntime row: six string fields, each read back unchanged by a getter
 * that ApplicationRuntimeTableRequestHandler calls for one column, plus the agent reference the
 * handler stores when a SET creates a row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the applicationRuntime table: the attributes of one ApplicationRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class ApplicationRuntimeEntry extends BaseTableEntry
{
    /**
     * The placeholder is never null, so the handler's null check passes for an unfilled row, and
     * the placeholder string itself is served as the value.
     */
    protected String applicationRuntimeIndex = "applicationRuntimeIndex";
    protected String applicationRuntimeObjectName = "applicationRuntimeObjectName";
    protected String applicationRuntimeType = "applicationRuntimeType";
    protected String applicationRuntimeName = "applicationRuntimeName";
    protected String applicationRuntimeParent = "applicationRuntimeParent";
    protected String applicationRuntimeApplicationName = "applicationRuntimeApplicationName";

    private BEA_WEBLOGIC_MIB agentName;

    public ApplicationRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Returns the field as it is; nothing here throws, whatever the signature allows.
     */
    public String getApplicationRuntimeIndex()
        throws AgentSnmpException {
        return applicationRuntimeIndex;
    }

    public String getApplicationRuntimeObjectName()
        throws AgentSnmpException {
        return applicationRuntimeObjectName;
    }

    public String getApplicationRuntimeType()
        throws AgentSnmpException {
        return applicationRuntimeType;
    }

    public String getApplicationRuntimeName()
        throws AgentSnmpException {
        return applicationRuntimeName;
    }

    public String getApplicationRuntimeParent()
        throws AgentSnmpException {
        return applicationRuntimeParent;
    }

    public String getApplicationRuntimeApplicationName()
        throws AgentSnmpException {
        return applicationRuntimeApplicationName;
    }
}
