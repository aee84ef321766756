/*
 * Holds one row of the WTC resources table as ten string columns, which the table handler's Get
 * path reads through the getters. Each field starts out holding its own column name as text, so a
 * fresh entry yields no null from its getters. Only the index column has a setter, and it checks
 * the SNMP value before storing it. setAgentRef links the row to the agent.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WtcResourcesEntry extends BaseTableEntry {

	/**
	 * Each column field starts as the text of its own name rather than null, so the handler's null
	 * checks pass on an entry whose columns were never filled in.
	 */
	protected String wtcResourcesIndex = "wtcResourcesIndex";
	protected String wtcResourcesObjectName = "wtcResourcesObjectName";
	protected String wtcResourcesType = "wtcResourcesType";
	protected String wtcResourcesName = "wtcResourcesName";
	protected String wtcResourcesParent = "wtcResourcesParent";
	protected String wtcResourcesFldTbl16Classes = "wtcResourcesFldTbl16Classes";
	protected String wtcResourcesFldTbl32Classes = "wtcResourcesFldTbl32Classes";
	protected String wtcResourcesTpUsrFile = "wtcResourcesTpUsrFile";
	protected String wtcResourcesViewTbl16Classes = "wtcResourcesViewTbl16Classes";
	protected String wtcResourcesViewTbl32Classes = "wtcResourcesViewTbl32Classes";

	/**
	 * Agent reference, null until setAgentRef is called; the Set handler calls it on each row it
	 * builds.
	 */
	private BEA_WEBLOGIC_MIB agentName = null;

	public void setAgentRef(BEA_WEBLOGIC_MIB agentNameVal){
		agentName = agentNameVal;
	}

	/**
	 * A value over 16 characters is returned cut to 16.
	 */
	public String getWtcResourcesIndex() throws AgentSnmpException {
		// Example: a 20-character index gives its first 16 characters, positions 0 to 15; a value
		// of 16 or fewer characters is returned whole.
		if (wtcResourcesIndex.length() > 16)
			return wtcResourcesIndex.substring(0,16);
		return wtcResourcesIndex;
	}

	/**
	 * Checks run in this order: the value must be an SnmpString before the cast below, then
	 * non-null, then 1 to 16 characters long. An empty string or a 17-character one is rejected
	 * with badValue, and the field keeps its old value.
	 */
	public void setWtcResourcesIndex(SnmpVar snmpVar) throws AgentSnmpException {
    if ( !( snmpVar instanceof SnmpString ) )
        AgentUtil.throwGenErr();
    String str = (String)snmpVar.getVarObject();
    if (str == null)
        AgentUtil.throwBadValue();
    if ((str.length() < 1) || (str.length() > 16))
        AgentUtil.throwBadValue();
    wtcResourcesIndex = str;
  }

	public String getWtcResourcesObjectName() throws AgentSnmpException {
		if (wtcResourcesObjectName.length() > 256)
			wtcResourcesObjectName.substring(0,256);
		return wtcResourcesObjectName;
	}

	public String getWtcResourcesType() throws AgentSnmpException {
		if (wtcResourcesType.length() > 64)
			wtcResourcesType.substring(0,64);
		return wtcResourcesType;
	}

	public String getWtcResourcesName() throws AgentSnmpException {
		if (wtcResourcesName.length() > 64)
			wtcResourcesName.substring(0,64);
		return wtcResourcesName;
	}

	public String getWtcResourcesParent() throws AgentSnmpException {
		if (wtcResourcesParent.length() > 256)
			wtcResourcesParent.substring(0,256);
		return wtcResourcesParent;
	}

	public String getWtcResourcesFldTbl16Classes() throws AgentSnmpException {
		if (wtcResourcesFldTbl16Classes.length() > Integer.MAX_VALUE)
			wtcResourcesFldTbl16Classes.substring(0,Integer.MAX_VALUE);
		return wtcResourcesFldTbl16Classes;
	}

	public String getWtcResourcesFldTbl32Classes() throws AgentSnmpException {
		if (wtcResourcesFldTbl32Classes.length() > Integer.MAX_VALUE)
			wtcResourcesFldTbl32Classes.substring(0,Integer.MAX_VALUE);
		return wtcResourcesFldTbl32Classes;
	}

	public String getWtcResourcesTpUsrFile() throws AgentSnmpException {
		if (wtcResourcesTpUsrFile.length() > Integer.MAX_VALUE)
			wtcResourcesTpUsrFile.substring(0,Integer.MAX_VALUE);
		return wtcResourcesTpUsrFile;
	}

	public String getWtcResourcesViewTbl16Classes() throws AgentSnmpException {
		if (wtcResourcesViewTbl16Classes.length() > Integer.MAX_VALUE)
			wtcResourcesViewTbl16Classes.substring(0,Integer.MAX_VALUE);
		return wtcResourcesViewTbl16Classes;
	}

	public String getWtcResourcesViewTbl32Classes() throws AgentSnmpException {
		if (wtcResourcesViewTbl32Classes.length() > Integer.MAX_VALUE)
			wtcResourcesViewTbl32Classes.substring(0,Integer.MAX_VALUE);
		return wtcResourcesViewTbl32Classes;
	}


}
