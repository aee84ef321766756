/*
 * Holds one row of the security table as one field per column, read back through getters that
 * return each field unchanged. The String columns begin as their own field names and the two
 * Integer columns as 1, so a row that is never filled still gives a non-null placeholder for every
 * column.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the security table: the attributes of one Security MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class SecurityEntry extends BaseTableEntry
{
    /**
     * These first five columns (index, object name, type, name, parent) match the first five of
     * MachineEntry and NetworkAccessPointEntry.
     */
    protected String securityIndex = "securityIndex";
    protected String securityObjectName = "securityObjectName";
    protected String securityType = "securityType";
    protected String securityName = "securityName";
    protected String securityParent = "securityParent";
    protected String securityAuditProviderClassName = "securityAuditProviderClassName";
    protected String securityConnectionFilter = "securityConnectionFilter";
    protected String securityConnectionFilterRules = "securityConnectionFilterRules";
    /**
     * This column is kept as a String, unlike the two Integer columns below, so its placeholder is
     * its own name rather than 1.
     */
    protected String securityConnectionLoggerEnabled = "securityConnectionLoggerEnabled";
    protected String securitySystemUser = "securitySystemUser";
    /**
     * Boxed so that a column can be null; new Integer(1) gives each row its own objects.
     */
    protected Integer securityCompatibilityMode = new Integer(1);
    protected Integer securityGuestDisabled = new Integer(1);

    /**
     * Stored by setAgentRef; none of the getters read it.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public SecurityEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Each getter declares AgentSnmpException but never throws it, and it returns the field as
     * stored, including null.
     */
    public String getSecurityIndex()
        throws AgentSnmpException {
        return securityIndex;
    }

    public String getSecurityObjectName()
        throws AgentSnmpException {
        return securityObjectName;
    }

    public String getSecurityType()
        throws AgentSnmpException {
        return securityType;
    }

    public String getSecurityName()
        throws AgentSnmpException {
        return securityName;
    }

    public String getSecurityParent()
        throws AgentSnmpException {
        return securityParent;
    }

    public String getSecurityAuditProviderClassName()
        throws AgentSnmpException {
        return securityAuditProviderClassName;
    }

    public String getSecurityConnectionFilter()
        throws AgentSnmpException {
        return securityConnectionFilter;
    }

    public String getSecurityConnectionFilterRules()
        throws AgentSnmpException {
        return securityConnectionFilterRules;
    }

    public String getSecurityConnectionLoggerEnabled()
        throws AgentSnmpException {
        return securityConnectionLoggerEnabled;
    }

    public String getSecuritySystemUser()
        throws AgentSnmpException {
        return securitySystemUser;
    }

    public Integer getSecurityCompatibilityMode()
        throws AgentSnmpException {
        return securityCompatibilityMode;
    }

    public Integer getSecurityGuestDisabled()
        throws AgentSnmpException {
        return securityGuestDisabled;
    }
}
