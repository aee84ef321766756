/*
 * Holds one table row as fifteen protected string fields, each returned as it stands by a matching
 * getter, and an agent reference that only setAgentRef writes. Nothing here parses, checks or
 * converts a value, so every column, TranslateFML and Direction included, is plain text until
 * other code replaces it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.agent.AgentSnmpException;

/**
 * One row of the wtctBridgeRedirect table: the attributes of one WTCtBridgeRedirect MBean. Each field holds its own name (the
 * numbers hold 1) until ServerInfo fills it from the MBean attribute of the same name.
 */
public class WtctBridgeRedirectEntry extends BaseTableEntry
{
    /**
     * Fifteen defaults, none null; since the fields are protected and not final, code in this
     * package or a subclass may overwrite them directly, as the class offers no setters for them.
     */
    protected String wtctBridgeRedirectIndex = "wtctBridgeRedirectIndex";
    protected String wtctBridgeRedirectObjectName = "wtctBridgeRedirectObjectName";
    protected String wtctBridgeRedirectType = "wtctBridgeRedirectType";
    protected String wtctBridgeRedirectName = "wtctBridgeRedirectName";
    protected String wtctBridgeRedirectParent = "wtctBridgeRedirectParent";
    protected String wtctBridgeRedirectDirection = "wtctBridgeRedirectDirection";
    protected String wtctBridgeRedirectMetaDataFile = "wtctBridgeRedirectMetaDataFile";
    protected String wtctBridgeRedirectReplyQ = "wtctBridgeRedirectReplyQ";
    protected String wtctBridgeRedirectSourceAccessPoint = "wtctBridgeRedirectSourceAccessPoint";
    protected String wtctBridgeRedirectSourceName = "wtctBridgeRedirectSourceName";
    protected String wtctBridgeRedirectSourceQspace = "wtctBridgeRedirectSourceQspace";
    protected String wtctBridgeRedirectTargetAccessPoint = "wtctBridgeRedirectTargetAccessPoint";
    protected String wtctBridgeRedirectTargetName = "wtctBridgeRedirectTargetName";
    protected String wtctBridgeRedirectTargetQspace = "wtctBridgeRedirectTargetQspace";
    protected String wtctBridgeRedirectTranslateFML = "wtctBridgeRedirectTranslateFML";

    private BEA_WEBLOGIC_MIB agentName;

    /**
     * Leaves every field at its default and the agent reference null until setAgentRef is called.
     */
    public WtctBridgeRedirectEntry() {}

    /**
     * Replaces any earlier reference; a null argument is stored as given.
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
    {
        this.agentName = agentName;
    }

    /**
     * Like every getter here, returns the field without copying or checking it; the throws clause
     * is part of the signature only, so callers must handle an exception this body never raises.
     */
    public String getWtctBridgeRedirectIndex()
        throws AgentSnmpException {
        return wtctBridgeRedirectIndex;
    }

    public String getWtctBridgeRedirectObjectName()
        throws AgentSnmpException {
        return wtctBridgeRedirectObjectName;
    }

    public String getWtctBridgeRedirectType()
        throws AgentSnmpException {
        return wtctBridgeRedirectType;
    }

    public String getWtctBridgeRedirectName()
        throws AgentSnmpException {
        return wtctBridgeRedirectName;
    }

    public String getWtctBridgeRedirectParent()
        throws AgentSnmpException {
        return wtctBridgeRedirectParent;
    }

    public String getWtctBridgeRedirectDirection()
        throws AgentSnmpException {
        return wtctBridgeRedirectDirection;
    }

    public String getWtctBridgeRedirectMetaDataFile()
        throws AgentSnmpException {
        return wtctBridgeRedirectMetaDataFile;
    }

    public String getWtctBridgeRedirectReplyQ()
        throws AgentSnmpException {
        return wtctBridgeRedirectReplyQ;
    }

    public String getWtctBridgeRedirectSourceAccessPoint()
        throws AgentSnmpException {
        return wtctBridgeRedirectSourceAccessPoint;
    }

    public String getWtctBridgeRedirectSourceName()
        throws AgentSnmpException {
        return wtctBridgeRedirectSourceName;
    }

    public String getWtctBridgeRedirectSourceQspace()
        throws AgentSnmpException {
        return wtctBridgeRedirectSourceQspace;
    }

    public String getWtctBridgeRedirectTargetAccessPoint()
        throws AgentSnmpException {
        return wtctBridgeRedirectTargetAccessPoint;
    }

    public String getWtctBridgeRedirectTargetName()
        throws AgentSnmpException {
        return wtctBridgeRedirectTargetName;
    }

    public String getWtctBridgeRedirectTargetQspace()
        throws AgentSnmpException {
        return wtctBridgeRedirectTargetQspace;
    }

    /**
     * Also returned as a String, the same as every other column of this row.
     */
    public String getWtctBridgeRedirectTranslateFML()
        throws AgentSnmpException {
        return wtctBridgeRedirectTranslateFML;
    }
}
