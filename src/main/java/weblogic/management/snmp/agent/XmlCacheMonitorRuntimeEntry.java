/*
 * Holds one row of the XmlCacheMonitorRuntime table: five string columns and six integer columns.
 * String getters cap their result at a fixed length per column, and integer getters return the
 * stored value as is. Only the index column has a setter; it checks the SNMP type and the length
 * before storing. setAgentRef records the agent reference for the row.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class XmlCacheMonitorRuntimeEntry extends BaseTableEntry{
	/**
	 * A new row starts with each string equal to its own field name and each integer equal to 1,
	 * so a freshly built entry returns non-null values from every getter.
	 */
	protected String xmlCacheMonitorRuntimeIndex = "xmlCacheMonitorRuntimeIndex";
	protected String xmlCacheMonitorRuntimeObjectName = "xmlCacheMonitorRuntimeObjectName";
	protected String xmlCacheMonitorRuntimeType = "xmlCacheMonitorRuntimeType";
	protected String xmlCacheMonitorRuntimeName = "xmlCacheMonitorRuntimeName";
	protected String xmlCacheMonitorRuntimeParent = "xmlCacheMonitorRuntimeParent";
	protected Integer xmlCacheMonitorRuntimeAveragePerEntryMemorySize = new Integer(1);
	protected Integer xmlCacheMonitorRuntimeAverageTimeout = new Integer(1);
	protected Integer xmlCacheMonitorRuntimeMaxEntryMemorySize = new Integer(1);
	protected Integer xmlCacheMonitorRuntimeMaxEntryTimeout = new Integer(1);
	protected Integer xmlCacheMonitorRuntimeMinEntryMemorySize = new Integer(1);
	protected Integer xmlCacheMonitorRuntimeMinEntryTimeout = new Integer(1);

	public String getXmlCacheMonitorRuntimeIndex() throws AgentSnmpException {
		// Values longer than 16 characters are cut; for example, a 20-character index returns its
		// first 16. The other string getters cap at 256 (object name, parent) or 64 (type, name).
		if(xmlCacheMonitorRuntimeIndex.length() > 16) return xmlCacheMonitorRuntimeIndex.substring(0,16);
		return xmlCacheMonitorRuntimeIndex;
	}
	public String getXmlCacheMonitorRuntimeObjectName() throws AgentSnmpException {
		if(xmlCacheMonitorRuntimeObjectName.length() > 256) return xmlCacheMonitorRuntimeObjectName.substring(0,256);
		return xmlCacheMonitorRuntimeObjectName;
	}
	public String getXmlCacheMonitorRuntimeType() throws AgentSnmpException {
		if(xmlCacheMonitorRuntimeType.length() > 64) return xmlCacheMonitorRuntimeType.substring(0,64);
		return xmlCacheMonitorRuntimeType;
	}
	public String getXmlCacheMonitorRuntimeName() throws AgentSnmpException {
		if(xmlCacheMonitorRuntimeName.length() > 64) return xmlCacheMonitorRuntimeName.substring(0,64);
		return xmlCacheMonitorRuntimeName;
	}
	public String getXmlCacheMonitorRuntimeParent() throws AgentSnmpException {
		if(xmlCacheMonitorRuntimeParent.length() > 256) return xmlCacheMonitorRuntimeParent.substring(0,256);
		return xmlCacheMonitorRuntimeParent;
	}
	public Integer getXmlCacheMonitorRuntimeAveragePerEntryMemorySize() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeAveragePerEntryMemorySize;
	}
	public Integer getXmlCacheMonitorRuntimeAverageTimeout() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeAverageTimeout;
	}
	public Integer getXmlCacheMonitorRuntimeMaxEntryMemorySize() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeMaxEntryMemorySize;
	}
	public Integer getXmlCacheMonitorRuntimeMaxEntryTimeout() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeMaxEntryTimeout;
	}
	public Integer getXmlCacheMonitorRuntimeMinEntryMemorySize() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeMinEntryMemorySize;
	}
	public Integer getXmlCacheMonitorRuntimeMinEntryTimeout() throws AgentSnmpException {
		return xmlCacheMonitorRuntimeMinEntryTimeout;
	}
	private BEA_WEBLOGIC_MIB agentName;
	public void setAgentRef(BEA_WEBLOGIC_MIB agentName){
		this.agentName = agentName;
	}
	public void setXmlCacheMonitorRuntimeIndex(SnmpVar varBind) throws AgentSnmpException {
		// A non-string SNMP value is a general error, not a bad value, so the caller gets a
		// different error code for a wrong type than for a wrong length.
		if(!(varBind instanceof SnmpString))AgentUtil.throwGenErr();
		String value = (String) varBind.getVarObject();
		if(value == null) AgentUtil.throwBadValue();
		// Only lengths from 1 to 16 are stored: an empty string and a 17-character string both
		// fail with bad value. This matches the 16-character cap in the getter, so a stored index
		// is never truncated.
		if(value.length() < 1 || value.length() > 16) AgentUtil.throwBadValue();
	        xmlCacheMonitorRuntimeIndex = value;
	}
}
