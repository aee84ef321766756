/*
 * Holds one table row as seven protected string fields read back through plain getters, with an
 * agent reference kept beside them; nothing here computes, checks or converts a value.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the wtcPassword table: the attributes of one WTCPassword MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class WtcPasswordEntry extends BaseTableEntry
{
    /**
     * Being protected and not final, these defaults can be replaced by subclasses or code in the
     * same package; none starts null, so a null check on a getter result cannot fire until
     * something assigns null.
     */
    protected String wtcPasswordIndex = "wtcPasswordIndex";
    protected String wtcPasswordObjectName = "wtcPasswordObjectName";
    protected String wtcPasswordType = "wtcPasswordType";
    protected String wtcPasswordName = "wtcPasswordName";
    protected String wtcPasswordParent = "wtcPasswordParent";
    protected String wtcPasswordLocalAccessPoint = "wtcPasswordLocalAccessPoint";
    protected String wtcPasswordRemoteAccessPoint = "wtcPasswordRemoteAccessPoint";

    private BEA_WEBLOGIC_MIB agentName;

    public WtcPasswordEntry() {}

    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Returns the field as it stands; the declared AgentSnmpException is never thrown here, though
     * callers must still catch it.
     */
    public String getWtcPasswordIndex()
        throws AgentSnmpException {
        return wtcPasswordIndex;
    }

    public String getWtcPasswordObjectName()
        throws AgentSnmpException {
        return wtcPasswordObjectName;
    }

    public String getWtcPasswordType()
        throws AgentSnmpException {
        return wtcPasswordType;
    }

    public String getWtcPasswordName()
        throws AgentSnmpException {
        return wtcPasswordName;
    }

    public String getWtcPasswordParent()
        throws AgentSnmpException {
        return wtcPasswordParent;
    }

    public String getWtcPasswordLocalAccessPoint()
        throws AgentSnmpException {
        return wtcPasswordLocalAccessPoint;
    }

    public String getWtcPasswordRemoteAccessPoint()
        throws AgentSnmpException {
        return wtcPasswordRemoteAccessPoint;
    }
}
