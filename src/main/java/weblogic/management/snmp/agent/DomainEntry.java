/*
 * Holds one row of a domain table as protected fields: each string field starts as its own field
 * name, and each Integer field starts at 1. Getters return the held values, and only
 * getDomainIndex caps its result, at 16 characters. setDomainIndex is the only setter; it accepts
 * an SnmpString of 1 to 16 characters and rejects anything else. setAgentRef stores the MIB object
 * in agentName.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;


public class DomainEntry extends BaseTableEntry
{

    protected String domainIndex = "domainIndex";
    protected String domainObjectName = "domainObjectName";
    protected String domainType = "domainType";
    protected String domainName = "domainName";
    protected String domainParent = "domainParent";
    protected String domainLastModificationTime = "domainLastModificationTime";
    /**
     * Integer columns default to 1 until subclasses or callers replace the field.
     */
    protected Integer domainActive = new Integer(1);
    protected String domainRootDirectory = "domainRootDirectory";
    protected String domainJTA = "domainJTA";
    protected String domainLog = "domainLog";
    protected String domainSNMPAgent = "domainSNMPAgent";
    protected Integer domainAdministrationPort = new Integer(1);
    protected Integer domainArchiveConfigurationCount = new Integer(1);
    protected String domainConfigurationVersion = "domainConfigurationVersion";
    protected String domainConsoleContextPath = "domainConsoleContextPath";
    protected Integer domainAdministrationPortEnabled = new Integer(1);
    protected Integer domainClusterConstraintsEnabled = new Integer(1);
    protected Integer domainConsoleEnabled = new Integer(1);

    /**
     * Set only through setAgentRef; stays null until that is called.
     */
    private BEA_WEBLOGIC_MIB agentName;

    public DomainEntry(){}

    /**
     * Method to set BEA_WEBLOGIC_MIB object.
     *
     * @param agentName BEA_WEBLOGIC_MIB object
     */
    public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
        {
        this.agentName = agentName;
        }


    /**
     * Returns at most 16 characters. For example, a 20-character index returns its first 16, and
     * the default "domainIndex" (11 characters) comes back whole.
     */
    public String getDomainIndex()
    throws AgentSnmpException {
    if(domainIndex.length() > 16)
        return domainIndex.substring(0,16);
    return domainIndex;
}
/**
 * The checks run in order, each throwing via AgentUtil: a value that is not an SnmpString gives
 * GenErr, a null string gives BadValue, and a length outside 1 to 16 gives BadValue. Only a value
 * passing all three is stored. For example, "" and a 17-character string are rejected, while "a"
 * is stored.
 */
public void setDomainIndex(SnmpVar var)
    throws AgentSnmpException {
    if(!(var instanceof SnmpString))
        AgentUtil.throwGenErr();
        String val = (String) var.getVarObject();
        if (val == null)
            AgentUtil.throwBadValue();
        if(val.length() < 1 || val.length () > 16)
            AgentUtil.throwBadValue();
        {
        this.domainIndex = val;
        }
}
/**
 * Returns domainObjectName exactly as held, whatever its length.
 */
public String getDomainObjectName()
    throws AgentSnmpException {
    if(domainObjectName.length() > 256)
        domainObjectName.substring(0,256);
    return domainObjectName;
}
public String getDomainType()
    throws AgentSnmpException {
    if(domainType.length() > 64)
        domainType.substring(0,64);
    return domainType;
}
public String getDomainName()
    throws AgentSnmpException {
    if(domainName.length() > 64)
        domainName.substring(0,64);
    return domainName;
}
public String getDomainParent()
    throws AgentSnmpException {
    if(domainParent.length() > 256)
        domainParent.substring(0,256);
    return domainParent;
}
public String getDomainLastModificationTime()
    throws AgentSnmpException {
    if(domainLastModificationTime.length() > 32)
        domainLastModificationTime.substring(0,32);
    return domainLastModificationTime;
}
/**
 * Integer getters return the held object directly, with no range check.
 */
public Integer getDomainActive()
    throws AgentSnmpException {
    return domainActive;}
public String getDomainRootDirectory()
    throws AgentSnmpException {
    if(domainRootDirectory.length() > 256)
        domainRootDirectory.substring(0,256);
    return domainRootDirectory;
}
public String getDomainJTA()
    throws AgentSnmpException {
    if(domainJTA.length() > 256)
        domainJTA.substring(0,256);
    return domainJTA;
}
public String getDomainLog()
    throws AgentSnmpException {
    if(domainLog.length() > 64)
        domainLog.substring(0,64);
    return domainLog;
}
public String getDomainSNMPAgent()
    throws AgentSnmpException {
    if(domainSNMPAgent.length() > 64)
        domainSNMPAgent.substring(0,64);
    return domainSNMPAgent;
}
public Integer getDomainAdministrationPort()
    throws AgentSnmpException {
    return domainAdministrationPort;}
public Integer getDomainArchiveConfigurationCount()
    throws AgentSnmpException {
    return domainArchiveConfigurationCount;}
/**
 * Returns the field exactly as held, since no String length can exceed Integer.MAX_VALUE.
 */
public String getDomainConfigurationVersion()
    throws AgentSnmpException {
    if(domainConfigurationVersion.length() > Integer.MAX_VALUE)
        domainConfigurationVersion.substring(0,Integer.MAX_VALUE);
    return domainConfigurationVersion;
}
public String getDomainConsoleContextPath()
    throws AgentSnmpException {
    if(domainConsoleContextPath.length() > Integer.MAX_VALUE)
        domainConsoleContextPath.substring(0,Integer.MAX_VALUE);
    return domainConsoleContextPath;
}
public Integer getDomainAdministrationPortEnabled()
    throws AgentSnmpException {
    return domainAdministrationPortEnabled;}
public Integer getDomainClusterConstraintsEnabled()
    throws AgentSnmpException {
    return domainClusterConstraintsEnabled;}
public Integer getDomainConsoleEnabled()
    throws AgentSnmpException {
    return domainConsoleEnabled;}



}
