package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the domainRuntime table: the attributes of one DomainRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class DomainRuntimeEntry extends BaseTableEntry
{
    protected String domainRuntimeIndex = "domainRuntimeIndex";
    protected String domainRuntimeObjectName = "domainRuntimeObjectName";
    protected String domainRuntimeType = "domainRuntimeType";
    protected String domainRuntimeName = "domainRuntimeName";
    protected String domainRuntimeParent = "domainRuntimeParent";
    protected String domainRuntimeActivationTime = "domainRuntimeActivationTime";

    private BEA_WEBLOGIC_MIB agentName;

    public DomainRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    public String getDomainRuntimeIndex()
        throws AgentSnmpException {
        return domainRuntimeIndex;
    }

    public String getDomainRuntimeObjectName()
        throws AgentSnmpException {
        return domainRuntimeObjectName;
    }

    public String getDomainRuntimeType()
        throws AgentSnmpException {
        return domainRuntimeType;
    }

    public String getDomainRuntimeName()
        throws AgentSnmpException {
        return domainRuntimeName;
    }

    public String getDomainRuntimeParent()
        throws AgentSnmpException {
        return domainRuntimeParent;
    }

    public String getDomainRuntimeActivationTime()
        throws AgentSnmpException {
        return domainRuntimeActivationTime;
    }
}
