/*
 * Holds the seven string columns of one servletSessionRuntime row and returns them unchanged
 * through its getters; setAgentRef keeps the agent the row belongs to. The fields are protected,
 * so the code that fills the row writes them directly rather than through setters.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the servletSessionRuntime table: the attributes of one ServletSessionRuntime MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class ServletSessionRuntimeEntry extends BaseTableEntry
{
    /**
     * Until it is filled, each column reads back as its own name, so a client sees that name
     * instead of an MBean value.
     */
    protected String servletSessionRuntimeIndex = "servletSessionRuntimeIndex";
    protected String servletSessionRuntimeObjectName = "servletSessionRuntimeObjectName";
    protected String servletSessionRuntimeType = "servletSessionRuntimeType";
    protected String servletSessionRuntimeName = "servletSessionRuntimeName";
    protected String servletSessionRuntimeParent = "servletSessionRuntimeParent";
    protected String servletSessionRuntimeTimeLastAccessed = "servletSessionRuntimeTimeLastAccessed";
    protected String servletSessionRuntimeMainAttribute = "servletSessionRuntimeMainAttribute";

    /**
     * Set by setAgentRef; no method of this class reads it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public ServletSessionRuntimeEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * The getters declare AgentSnmpException but only return the field; a column that is set to
     * null makes the table handler answer noSuchInstance.
     */
    public String getServletSessionRuntimeIndex()
        throws AgentSnmpException {
        return servletSessionRuntimeIndex;
    }

    public String getServletSessionRuntimeObjectName()
        throws AgentSnmpException {
        return servletSessionRuntimeObjectName;
    }

    public String getServletSessionRuntimeType()
        throws AgentSnmpException {
        return servletSessionRuntimeType;
    }

    public String getServletSessionRuntimeName()
        throws AgentSnmpException {
        return servletSessionRuntimeName;
    }

    public String getServletSessionRuntimeParent()
        throws AgentSnmpException {
        return servletSessionRuntimeParent;
    }

    public String getServletSessionRuntimeTimeLastAccessed()
        throws AgentSnmpException {
        return servletSessionRuntimeTimeLastAccessed;
    }

    public String getServletSessionRuntimeMainAttribute()
        throws AgentSnmpException {
        return servletSessionRuntimeMainAttribute;
    }
}
