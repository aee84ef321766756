/*
 * Holds one row of the XML entity spec registry table for the SNMP agent, with nine String columns
 * and one Integer timeout. Each String getter cuts its field in place to a per-column maximum
 * before returning it, so the field itself keeps the shortened value. The index is the only column
 * with a setter, and that setter checks type and length rather than truncating.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public final class XmlEntitySpecRegistryEntry extends BaseTableEntry
{

    // COLUMNAR OBJECTS
    protected String xmlEntitySpecRegistryIndex = "xmlEntitySpecRegistryIndex";
    protected String xmlEntitySpecRegistryObjectName = "xmlEntitySpecRegistryObjectName";
    protected String xmlEntitySpecRegistryType = "xmlEntitySpecRegistryType";
    protected String xmlEntitySpecRegistryName = "xmlEntitySpecRegistryName";
    protected String xmlEntitySpecRegistryParent = "xmlEntitySpecRegistryParent";
    protected String xmlEntitySpecRegistryPublicId = "xmlEntitySpecRegistryPublicId";
    protected String xmlEntitySpecRegistrySystemId = "xmlEntitySpecRegistrySystemId";
    protected String xmlEntitySpecRegistryEntityURI = "xmlEntitySpecRegistryEntityURI";
    protected String xmlEntitySpecRegistryWhenToCache = "xmlEntitySpecRegistryWhenToCache";
    protected Integer xmlEntitySpecRegistryCacheTimeoutInterval = new Integer(1);

    /**
     * Stored by setAgentRef.
     */
    private BEA_WEBLOGIC_MIB agentName;


/**
 * Truncates in place: a 20-character index is cut to its first 16 characters and stored back, so
 * later calls return the same 16 characters unchanged.
 */
public String getXmlEntitySpecRegistryIndex() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryIndex.length()>16)
    {
        xmlEntitySpecRegistryIndex = xmlEntitySpecRegistryIndex.substring(0,16);
    }
    return this.xmlEntitySpecRegistryIndex;
}
public String getXmlEntitySpecRegistryObjectName() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryObjectName.length()>256)
    {
        xmlEntitySpecRegistryObjectName = xmlEntitySpecRegistryObjectName.substring(0,256);
    }
    return this.xmlEntitySpecRegistryObjectName;
}
/**
 * Type and name are capped at 64 characters; the object name and every other String column are
 * capped at 256.
 */
public String getXmlEntitySpecRegistryType() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryType.length()>64)
    {
        xmlEntitySpecRegistryType = xmlEntitySpecRegistryType.substring(0,64);
    }
    return this.xmlEntitySpecRegistryType;
}
public String getXmlEntitySpecRegistryName() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryName.length()>64)
    {
        xmlEntitySpecRegistryName = xmlEntitySpecRegistryName.substring(0,64);
    }
    return this.xmlEntitySpecRegistryName;
}
public String getXmlEntitySpecRegistryParent() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryParent.length()>256)
    {
        xmlEntitySpecRegistryParent = xmlEntitySpecRegistryParent.substring(0,256);
    }
    return this.xmlEntitySpecRegistryParent;
}
public String getXmlEntitySpecRegistryPublicId() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryPublicId.length()>256)
    {
        xmlEntitySpecRegistryPublicId = xmlEntitySpecRegistryPublicId.substring(0,256);
    }
    return this.xmlEntitySpecRegistryPublicId;
}
public String getXmlEntitySpecRegistrySystemId() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistrySystemId.length()>256)
    {
        xmlEntitySpecRegistrySystemId = xmlEntitySpecRegistrySystemId.substring(0,256);
    }
    return this.xmlEntitySpecRegistrySystemId;
}
public String getXmlEntitySpecRegistryEntityURI() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryEntityURI.length()>256)
    {
        xmlEntitySpecRegistryEntityURI = xmlEntitySpecRegistryEntityURI.substring(0,256);
    }
    return this.xmlEntitySpecRegistryEntityURI;
}
public String getXmlEntitySpecRegistryWhenToCache() throws AgentSnmpException
{
    if ( xmlEntitySpecRegistryWhenToCache.length()>256)
    {
        xmlEntitySpecRegistryWhenToCache = xmlEntitySpecRegistryWhenToCache.substring(0,256);
    }
    return this.xmlEntitySpecRegistryWhenToCache;
}
/**
 * The only non-String column; it is returned without truncation or any range check.
 */
public Integer getXmlEntitySpecRegistryCacheTimeoutInterval() throws AgentSnmpException
{
    return this.xmlEntitySpecRegistryCacheTimeoutInterval;
}

    public void setAgentRef(BEA_WEBLOGIC_MIB agent)
    {
        this.agentName = agent;
    }


    /**
     * Unlike the getter, which truncates, this rejects out-of-range input: a value that is not an
     * SnmpString raises a general error, and a null value, an empty string or one of 17 or more
     * characters raises bad value. A string of 1 to 16 characters is stored as given.
     */
    public void setXmlEntitySpecRegistryIndex(SnmpVar snmpvar) throws AgentSnmpException
    {
        if (!(snmpvar instanceof SnmpString) )
		{
			AgentUtil.throwGenErr();
		}

        String snmpString = (String)snmpvar.getVarObject();

        if (snmpString == null)
		{
			AgentUtil.throwBadValue();
		}
		if ((snmpString.length() < 1) || (snmpString.length() > 16))
        {
            AgentUtil.throwBadValue();
        }

        xmlEntitySpecRegistryIndex = snmpString;
    }




}
