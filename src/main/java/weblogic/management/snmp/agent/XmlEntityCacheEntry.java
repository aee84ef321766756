/*
 * Holds the column values of one row of the XML entity cache table, with the string and integer
 * fields preset to initial values. Each string getter caps its value at that column's maximum
 * length before returning it. The index setter checks an incoming SNMP value against the same
 * 16-character bound before storing it.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/** 
 * This is a Model Class for the table : XmlEntityCacheTable
 */

public final class XmlEntityCacheEntry extends BaseTableEntry {
    /**
     * Preset column values. The string getters cap them by length, and the integer getters return
     * them as held.
     */
    protected String xmlEntityCacheIndex  = "xmlEntityCacheIndex";
    protected String xmlEntityCacheObjectName  = "xmlEntityCacheObjectName";
    protected String xmlEntityCacheType  = "xmlEntityCacheType";
    protected String xmlEntityCacheName  = "xmlEntityCacheName";
    protected String xmlEntityCacheParent  = "xmlEntityCacheParent";
    protected Integer xmlEntityCacheCacheMemorySize  = new Integer(1);
    protected Integer xmlEntityCacheCacheDiskSize  = new Integer(1);
    protected Integer xmlEntityCacheCacheTimeoutInterval  = new Integer(1);
    private BEA_WEBLOGIC_MIB agentName;

public String getXmlEntityCacheIndex () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
// Returns at most 16 characters: a 20-character index comes back as its first 16, and shorter
// values pass through unchanged.
if (xmlEntityCacheIndex.length() > 16 )
    return xmlEntityCacheIndex.substring(0,16) ;
return xmlEntityCacheIndex;
} 

public String getXmlEntityCacheObjectName () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
// The object name and the parent are capped at 256 characters; the type and the name are capped at
// 64.
if (xmlEntityCacheObjectName.length() > 256 )
    return xmlEntityCacheObjectName.substring(0,256) ;
return xmlEntityCacheObjectName;
} 

public String getXmlEntityCacheType () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
if (xmlEntityCacheType.length() > 64 )
    return xmlEntityCacheType.substring(0,64) ;
return xmlEntityCacheType;
} 

public String getXmlEntityCacheName () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
if (xmlEntityCacheName.length() > 64 )
    return xmlEntityCacheName.substring(0,64) ;
return xmlEntityCacheName;
} 

public String getXmlEntityCacheParent () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
if (xmlEntityCacheParent.length() > 256 )
    return xmlEntityCacheParent.substring(0,256) ;
return xmlEntityCacheParent;
} 

/**
 * The integer columns have no bound and are returned as the same object the field holds.
 */
public Integer getXmlEntityCacheCacheMemorySize () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
return xmlEntityCacheCacheMemorySize;
} 

public Integer getXmlEntityCacheCacheDiskSize () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
return xmlEntityCacheCacheDiskSize;
} 

public Integer getXmlEntityCacheCacheTimeoutInterval () throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
return xmlEntityCacheCacheTimeoutInterval;
} 

    public void setAgentRef(BEA_WEBLOGIC_MIB name) {
	agentName = name;
    }

public void setXmlEntityCacheIndex (SnmpVar var) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
// A non-string value gives a general error; a null value, or a length outside 1 to 16, gives
// BadValue. Only a value that passes all checks replaces the index: an empty string fails, and a
// 16-character string is stored.
if (!(var instanceof SnmpString))
{ 
AgentUtil.throwGenErr();
}
String retVal = (String) var.getVarObject();
if (retVal == null)
    AgentUtil.throwBadValue();
int len=retVal.length();
if ((len<1) || (len > 16  )) AgentUtil.throwBadValue();
xmlEntityCacheIndex = retVal;
}

}
