/*
 * Holds one row of the export table as nine string columns, each initialised to its own column
 * name, plus an agent reference set through setAgentRef. Each getter cuts its field to a fixed
 * maximum length and stores the shortened value back before returning it. Only the index column
 * has a setter, which checks the SNMP type and a length of 1 to 16.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;

/**
 * This class represents the EntryEntry in the table, 
 * wtcExportEntry This class would be called by Request Handlers.
 *
 */
public class WtcExportEntry extends BaseTableEntry
{
	/**
	 * Until a value is set, each column returns its own name as its value.
	 */
	protected String wtcExportIndex = "wtcExportIndex";
	protected String wtcExportObjectName = "wtcExportObjectName";
	protected String wtcExportType = "wtcExportType";
	protected String wtcExportName = "wtcExportName";
	protected String wtcExportParent = "wtcExportParent";
	protected String wtcExportEJBName = "wtcExportEJBName";
	protected String wtcExportLocalAccessPoint = "wtcExportLocalAccessPoint";
	protected String wtcExportRemoteName = "wtcExportRemoteName";
	protected String wtcExportResourceName = "wtcExportResourceName";

	/**
	 * Assigned by setAgentRef and not read anywhere in this class.
	 */
	private BEA_WEBLOGIC_MIB agentName = null;

	/**
	 * Returns the value of wtcExportIndex
	 */
	public  String getWtcExportIndex() throws AgentSnmpException
	{
		// The shortened value is written back into the field, so later calls return the same 16
		// characters; a 20-character index keeps its first 16. The type and name columns are cut
		// at 64 characters, and the other columns at 256.
		if ( wtcExportIndex.length() > 16 )
		{
			wtcExportIndex = wtcExportIndex.substring( 0,+16 );
		}
		return wtcExportIndex;
	}

	/**
	 * Returns the value of wtcExportObjectName
	 */
	public  String getWtcExportObjectName() throws AgentSnmpException
	{
		if ( wtcExportObjectName.length() > 256 )
		{
			wtcExportObjectName = wtcExportObjectName.substring( 0,+256 );
		}
		return wtcExportObjectName;
	}

	/**
	 * Returns the value of wtcExportType
	 */
	public  String getWtcExportType() throws AgentSnmpException
	{
		if ( wtcExportType.length() > 64 )
		{
			wtcExportType = wtcExportType.substring( 0,+64 );
		}
		return wtcExportType;
	}

	/**
	 * Returns the value of wtcExportName
	 */
	public  String getWtcExportName() throws AgentSnmpException
	{
		if ( wtcExportName.length() > 64 )
		{
			wtcExportName = wtcExportName.substring( 0,+64 );
		}
		return wtcExportName;
	}

	/**
	 * Returns the value of wtcExportParent
	 */
	public  String getWtcExportParent() throws AgentSnmpException
	{
		if ( wtcExportParent.length() > 256 )
		{
			wtcExportParent = wtcExportParent.substring( 0,+256 );
		}
		return wtcExportParent;
	}

	/**
	 * Returns the value of wtcExportEJBName
	 */
	public  String getWtcExportEJBName() throws AgentSnmpException
	{
		if ( wtcExportEJBName.length() > 256 )
		{
			wtcExportEJBName = wtcExportEJBName.substring( 0,+256 );
		}
		return wtcExportEJBName;
	}

	/**
	 * Returns the value of wtcExportLocalAccessPoint
	 */
	public  String getWtcExportLocalAccessPoint() throws AgentSnmpException
	{
		if ( wtcExportLocalAccessPoint.length() > 256 )
		{
			wtcExportLocalAccessPoint = wtcExportLocalAccessPoint.substring( 0,+256 );
		}
		return wtcExportLocalAccessPoint;
	}

	/**
	 * Returns the value of wtcExportRemoteName
	 */
	public  String getWtcExportRemoteName() throws AgentSnmpException
	{
		if ( wtcExportRemoteName.length() > 256 )
		{
			wtcExportRemoteName = wtcExportRemoteName.substring( 0,+256 );
		}
		return wtcExportRemoteName;
	}

	/**
	 * Returns the value of wtcExportResourceName
	 */
	public  String getWtcExportResourceName() throws AgentSnmpException
	{
		if ( wtcExportResourceName.length() > 256 )
		{
			wtcExportResourceName = wtcExportResourceName.substring( 0,+256 );
		}
		return wtcExportResourceName;
	}

	public void setAgentRef(BEA_WEBLOGIC_MIB agentName)
	{
		this.agentName = agentName;
	}

	/**
	 * Set method for column wtcExportIndex
	 */
	public void setWtcExportIndex ( SnmpVar varbind ) throws AgentSnmpException 
	{
		// A value that is not an SnmpString causes a general error rather than a bad-value error.
		if((varbind instanceof SnmpString) == false)
		{
			AgentUtil.throwGenErr();
		}
		String value = (String)((SnmpString)varbind).getVarObject();

		if (value ==  null)
		{
			AgentUtil.throwBadValue();
		}

		// An empty value or one longer than 16 characters is rejected, so a stored index is never
		// long enough for the getter to cut.
		if ( (value.length() < 1) || (value.length() > 16)  )
		{
			AgentUtil.throwBadValue();
		}
		this.wtcExportIndex = value;
	}


}
