/*
 * Holds one row of a string-only table whose fields start out as their own names rather than null,
 * so the getters never find them empty unless a subclass changes them. Each getter cuts its value
 * to a fixed maximum: 16 characters for the index, 64 for type and name, and 256 for the others.
 * Only the index can be set, and that setter checks the SNMP type and length. The agent reference
 * is stored for later use and is not read anywhere in this class.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

public class WtcImportEntry extends BaseTableEntry
{
	
	public WtcImportEntry()
		{
	}
	public String getWtcImportIndex()  throws AgentSnmpException
		{
			// Trims to at most 16 characters, the same limit the setter enforces; a 20-character
			// value comes back as its first 16.
			if (wtcImportIndex.length() > 16 )
			    return wtcImportIndex.substring(0,16);
			return wtcImportIndex ;
		}

	public String getWtcImportObjectName()  throws AgentSnmpException
		{
			if (wtcImportObjectName.length() > 256 )
			    return wtcImportObjectName.substring(0,256);
			return wtcImportObjectName ;
		}

	public String getWtcImportType()  throws AgentSnmpException
		{
			// Keeps at most 64 characters, so a 70-character type comes back as its first 64.
			if (wtcImportType.length() > 64 )
			    return wtcImportType.substring(0,64);
			return wtcImportType ;
		}

	public String getWtcImportName()  throws AgentSnmpException
		{
			if (wtcImportName.length() > 64 )
			    return wtcImportName.substring(0,64);
			return wtcImportName ;
		}

	public String getWtcImportParent()  throws AgentSnmpException
		{
			if (wtcImportParent.length() > 256 )
			    return wtcImportParent.substring(0,256);
			return wtcImportParent ;
		}

	public String getWtcImportRemoteAccessPointList()  throws AgentSnmpException
		{
			if (wtcImportRemoteAccessPointList.length() > 256 )
			    return wtcImportRemoteAccessPointList.substring(0,256);
			return wtcImportRemoteAccessPointList ;
		}

	public String getWtcImportLocalAccessPoint()  throws AgentSnmpException
		{
			if (wtcImportLocalAccessPoint.length() > 256 )
			    return wtcImportLocalAccessPoint.substring(0,256);
			return wtcImportLocalAccessPoint ;
		}

	public String getWtcImportRemoteName()  throws AgentSnmpException
		{
			if (wtcImportRemoteName.length() > 256 )
			    return wtcImportRemoteName.substring(0,256);
			return wtcImportRemoteName ;
		}

	public String getWtcImportResourceName()  throws AgentSnmpException
		{
			if (wtcImportResourceName.length() > 256 )
			    return wtcImportResourceName.substring(0,256);
			return wtcImportResourceName ;
		}

public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName ;
	}


/**
 * Accepts only a non-null SnmpString of 1 to 16 characters; a value of another type raises GenErr,
 * while an empty or 17-character string raises BadValue and leaves the old index unchanged.
 */
public void setWtcImportIndex(SnmpVar var) throws AgentSnmpException         {
	if(!(var instanceof SnmpString)) AgentUtil.throwGenErr() ;
	String val = (String)var.getVarObject() ;
		if (val == null) 
		    AgentUtil.throwBadValue();
	if(val.length() < 1 || (val.length() > 16) ) AgentUtil.throwBadValue();

	wtcImportIndex = val;
		}
	protected String wtcImportIndex = "wtcImportIndex";
	protected String wtcImportObjectName = "wtcImportObjectName";
	protected String wtcImportType = "wtcImportType";
	protected String wtcImportName = "wtcImportName";
	protected String wtcImportParent = "wtcImportParent";
	protected String wtcImportRemoteAccessPointList = "wtcImportRemoteAccessPointList";
	protected String wtcImportLocalAccessPoint = "wtcImportLocalAccessPoint";
	protected String wtcImportRemoteName = "wtcImportRemoteName";
	protected String wtcImportResourceName = "wtcImportResourceName";
	private BEA_WEBLOGIC_MIB agentName ;


}
