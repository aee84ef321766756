package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import com.adventnet.snmp.snmp2.agent.AgentNode;
import com.adventnet.snmp.snmp2.agent.AgentSnmpException;
import com.adventnet.snmp.snmp2.agent.AgentUtil;
import com.adventnet.snmp.snmp2.agent.VarBindRequestEvent;
import com.adventnet.utils.agent.AgentTableModel;
import com.adventnet.utils.agent.utils_2;

public final class NetworkAccessPointTableRequestHandler extends BaseTableRequestHandler
{
	// Variables.
	static final int NETWORKACCESSPOINTINDEX = 1;

	static final int NETWORKACCESSPOINTOBJECTNAME = 5;

	static final int NETWORKACCESSPOINTTYPE = 10;

	static final int NETWORKACCESSPOINTNAME = 15;

	static final int NETWORKACCESSPOINTPARENT = 20;

	static final int NETWORKACCESSPOINTACCEPTBACKLOG = 25;

	static final int NETWORKACCESSPOINTCOMPLETECOMMESSAGETIMEOUT = 30;

	static final int NETWORKACCESSPOINTCOMPLETEHTTPMESSAGETIMEOUT = 35;

	static final int NETWORKACCESSPOINTCOMPLETET3MESSAGETIMEOUT = 40;

	static final int NETWORKACCESSPOINTLISTENADDRESS = 45;

	static final int NETWORKACCESSPOINTLISTENPORT = 50;

	static final int NETWORKACCESSPOINTLOGINTIMEOUTMILLISSSL = 55;

	static final int NETWORKACCESSPOINTLOGINTIMEOUTMILLIS = 60;

	static final int NETWORKACCESSPOINTSSLLISTENPORT = 65;

	static final int NETWORKACCESSPOINTTUNNELINGCLIENTPINGSECS = 70;

	static final int NETWORKACCESSPOINTTUNNELINGCLIENTTIMEOUTSECS = 75;

	private static final int[] networkAccessPointTableOidRep = { 1 , 3 , 6 , 1 , 4 , 1 , 140 , 625 , 705 , 1 };

	/*
	* Marker value. A get for a missing entry puts this value into the bind,
	*   and a set carrying this value asks to remove the matching row from the table model.
	*/
	private static final int REMOVE_ENTRY = - 1;

	/**
	* This is a constructor. Creates the default tModelComplete
	* and keeps a reference to the agent.
	*/
	public NetworkAccessPointTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;

	} // End of default constructor

	/**
	 * Returns the object identifier for this table.
	 *
	 * @return the requested object identifier for this table.
	 */
	public static int[] getNetworkAccessPointTableOidRep()
	{
		return networkAccessPointTableOidRep;
	} // End of Get Oid.

	/**
	 * Returns the object identifier for this table.
	 *
	 * @return the requested object identifier for this table.
	 */
	public int[] getOidRep()
	{
		return networkAccessPointTableOidRep;
	} // End of Get Oid.

	/**
	 * Returns the Subids in the table.
	 *
	 * @return the Subids in the table.
	 */
	protected int[] getSubidList()
	{
		return new int[] {NETWORKACCESSPOINTINDEX,NETWORKACCESSPOINTOBJECTNAME,NETWORKACCESSPOINTTYPE,NETWORKACCESSPOINTNAME,NETWORKACCESSPOINTPARENT,NETWORKACCESSPOINTACCEPTBACKLOG,NETWORKACCESSPOINTCOMPLETECOMMESSAGETIMEOUT,NETWORKACCESSPOINTCOMPLETEHTTPMESSAGETIMEOUT,NETWORKACCESSPOINTCOMPLETET3MESSAGETIMEOUT,NETWORKACCESSPOINTLISTENADDRESS,NETWORKACCESSPOINTLISTENPORT,NETWORKACCESSPOINTLOGINTIMEOUTMILLISSSL,NETWORKACCESSPOINTLOGINTIMEOUTMILLIS,NETWORKACCESSPOINTSSLLISTENPORT,NETWORKACCESSPOINTTUNNELINGCLIENTPINGSECS,NETWORKACCESSPOINTTUNNELINGCLIENTTIMEOUTSECS};
	} // End of getSubidList.

	/**
	 * Process the Get requests for the table.
	 * Looks up the entry for the instance in the received request OID
	 * and fills the bind with the value of the requested column.
	 * @param bind SnmpVarBind to be filled with the entry.
	 * @param node AgentNode containing the details of the entry to process.
	 * @param event VarBindRequestEvent associated with the Get requests.
	 */

	/* SNMP Dynamic Customization */
	protected void processGetRequest(SnmpVarBind bind, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException
	{
		// Registering for Weblogic MBean instances in ServerInfo : Customization
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		NetworkAccessPointEntry entry = null;
		int reqInstance[] = (int[])(bind.getObjectID()).toValue();


		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent((byte) -96,
					node.getSubId(), bind,reqInstance));
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(reqInstance) );
		ServerInfo.setConfigMBeansVector(this,1082130432,
				"NetworkAccessPoint",
				"weblogic.management.snmp.agent.NetworkAccessPointEntry",
				"networkAccessPoint");
		// The OID must carry both a column and an instance.
		if (reqInstance.length < (networkAccessPointTableOidRep.length + 2))
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		int instance[] = AgentUtil.getInstance(reqInstance,(networkAccessPointTableOidRep.length + 1));
		entry = ((NetworkAccessPointEntry)tModelComplete.get(instance));
		int pdu = reqInstance[networkAccessPointTableOidRep.length];
		if (entry != null)
		{

			processGetRequest(bind,pdu, event, entry);
			// This is very important, always set the Oid after you perform all
			// your operations on the bind.
			// This will then ready for SnmpPduResponse.
			bind.setObjectID(AgentUtil.getColumnarOid(networkAccessPointTableOidRep,pdu,instance));
		}
		else
		{
			bind.setVariable(new SnmpInt(REMOVE_ENTRY) );
			utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	} // End of processRequest method.

	/**
	 * Process the Get requests for the table.
	 * This method takes the object entry and gets the proper values from
	 * object filling the SnmpVarBind
	 * @param bind SnmpVarBind to be filled with the entry.
	 * @param req int associated with the column.
	 * @param event VarBindRequestEvent associated with the Get requests.
	 * @param entry NetworkAccessPointEntry to get values from.
	 */
	protected void processGetRequest(SnmpVarBind bind, int req,
			VarBindRequestEvent event,
			NetworkAccessPointEntry entry) throws AgentSnmpException
	{
		Integer intVal = null;
		String  strVal = null;
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetRequest : req = "+req);
		// Fill the bind with the value of the requested column.
		switch(req)
		{

			case NETWORKACCESSPOINTINDEX:
			{
				strVal = entry.getNetworkAccessPointIndex();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTOBJECTNAME:
			{
				strVal = entry.getNetworkAccessPointObjectName();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTTYPE:
			{
				strVal = entry.getNetworkAccessPointType();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTNAME:
			{
				strVal = entry.getNetworkAccessPointName();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTPARENT:
			{
				strVal = entry.getNetworkAccessPointParent();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTACCEPTBACKLOG:
			{
				intVal = entry.getNetworkAccessPointAcceptBacklog();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTCOMPLETECOMMESSAGETIMEOUT:
			{
				intVal = entry.getNetworkAccessPointCompleteCOMMessageTimeout();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTCOMPLETEHTTPMESSAGETIMEOUT:
			{
				intVal = entry.getNetworkAccessPointCompleteHTTPMessageTimeout();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTCOMPLETET3MESSAGETIMEOUT:
			{
				intVal = entry.getNetworkAccessPointCompleteT3MessageTimeout();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTLISTENADDRESS:
			{
				strVal = entry.getNetworkAccessPointListenAddress();
				if (strVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpString(strVal));
			}
			break;
			case NETWORKACCESSPOINTLISTENPORT:
			{
				intVal = entry.getNetworkAccessPointListenPort();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTLOGINTIMEOUTMILLISSSL:
			{
				intVal = entry.getNetworkAccessPointLoginTimeoutMillisSSL();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTLOGINTIMEOUTMILLIS:
			{
				intVal = entry.getNetworkAccessPointLoginTimeoutMillis();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTSSLLISTENPORT:
			{
				intVal = entry.getNetworkAccessPointSSLListenPort();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTTUNNELINGCLIENTPINGSECS:
			{
				intVal = entry.getNetworkAccessPointTunnelingClientPingSecs();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			case NETWORKACCESSPOINTTUNNELINGCLIENTTIMEOUTSECS:
			{
				intVal = entry.getNetworkAccessPointTunnelingClientTimeoutSecs();
				if (intVal == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				bind.setVariable(new SnmpInt(intVal));
			}
			break;
			default:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
		}
		// This is very important, always set the Oid after you perform all
		// your operations on the bind.
		// This will then ready for SnmpPduResponse.
		bind.setObjectID(AgentUtil.getColumnarOid(networkAccessPointTableOidRep,req,entry.getInstanceOID()));
	} // End of processGetRequest method.

	/**
	 * Process the Set requests for the table.
	 * @param bind SnmpVarBind set with the value.
	 * @param node AgentNode containing the details of the entry to process.
	 * @param event VarBindRequestEvent associated with the Set requests.
	 */

	/* SNMP Dynamic Customization */
	protected void processSetRequest(SnmpVarBind bind, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException
	{
		// Registering for Weblogic MBean instances in ServerInfo : Customization
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		NetworkAccessPointEntry entry = null;
		int reqInstance[] = (int[])(bind.getObjectID()).toValue();
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93,
					node.getSubId(), bind,reqInstance));
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(reqInstance) );

		// The OID must carry both a column and an instance.
		int ti = networkAccessPointTableOidRep.length + 1;
		if( reqInstance.length < networkAccessPointTableOidRep.length+2 )
		{
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		int instance[] = AgentUtil.getInstance(reqInstance,ti);
		entry = ((NetworkAccessPointEntry)tModelComplete.get(instance));
		SnmpVar tempVar = bind.getVariable();
		if (tempVar instanceof SnmpInt && ((Integer)tempVar.getVarObject()).intValue() == REMOVE_ENTRY )
		{
			// Request to remove this entry: refused, every column is read-only
			if (entry != null)
			{
				AgentUtil.throwNoAccess(event.getVersion());
			}
			return;
		}
		SnmpVar vars[] = new SnmpVar[1];
		SnmpVar indexVar1 = null;
		indexVar1 = AgentUtil.resolveIndex(instance,(new byte []{ 4 , }));
		if (indexVar1 == null)
		{
			utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null" );
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null)
		{
			entry = new NetworkAccessPointEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		int reqNumber = node.getSubId();
		// All columns of this table are read-only.
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : req = "+reqNumber);
		switch(reqNumber)
		{
			case NETWORKACCESSPOINTINDEX:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTOBJECTNAME:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTTYPE:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTNAME:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTPARENT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTACCEPTBACKLOG:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTCOMPLETECOMMESSAGETIMEOUT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTCOMPLETEHTTPMESSAGETIMEOUT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTCOMPLETET3MESSAGETIMEOUT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTLISTENADDRESS:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTLISTENPORT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTLOGINTIMEOUTMILLISSSL:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTLOGINTIMEOUTMILLIS:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTSSLLISTENPORT:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTTUNNELINGCLIENTPINGSECS:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			case NETWORKACCESSPOINTTUNNELINGCLIENTTIMEOUTSECS:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			}
			break;
			default:
			{
				utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
		}
	} // End of processSetRequest method

	/**
	 * Process the GetNext requests for the table.
	 * Finds the first entry after the requested instance that has a value
	 * for the requested column and fills the bind with it.
	 * @param bind SnmpVarBind to be filled with the entry.
	 * @param node AgentNode containing the details of the entry to process.
	 * @param event VarBindRequestEvent associated with the GetNext requests.
	 */
	protected void processGetNextRequest(SnmpVarBind bind, AgentNode node,
			VarBindRequestEvent event) throws AgentSnmpException
	{
		// Registering for Weblogic MBean instances in ServerInfo : Customization
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		NetworkAccessPointEntry entry = null;
		int reqInstance[] = (int[])(bind.getObjectID()).toValue();
		fireChangeEvent(createChangeEvent((byte) -95,
					node.getSubId(), bind,reqInstance));
		utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(reqInstance) );
		ServerInfo.setConfigMBeansVector(this,1082130432,
				"NetworkAccessPoint",
				"weblogic.management.snmp.agent.NetworkAccessPointEntry",
				"networkAccessPoint");
		int instance[] = null;
		entry = null;
		int ti = networkAccessPointTableOidRep.length + 1;
		if (reqInstance.length < ti + 1)
		{
			// If the size is less than the ti + 1 , then it is a case of
			// SNMP requests for a column only.
			entry =((NetworkAccessPointEntry) tModelComplete.getFirstEntry());
		}
		else
		{
			instance =AgentUtil.getInstance(reqInstance,ti);
			// Start from the entry following the requested instance.
			entry = (NetworkAccessPointEntry)tModelComplete.getNext(instance);
		}
		while(entry != null)
		{
			utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetNextRequest : entry is not null");
			// Entries without a value for the column are skipped.
			try{
				processGetRequest(bind,node.getSubId(), event, entry);
				return;
			}catch(AgentSnmpException ase)
			{
				entry = (NetworkAccessPointEntry)tModelComplete.getNextEntry(entry);
			}
		}
		if (entry == null)
		{
			utils_2.debugPrintLow("NetworkAccessPointTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	} // End of processGetNextRequest method.

	private void remove(NetworkAccessPointEntry entry)
	{
		try{
			tModelComplete.deleteRow(entry);
		}catch(Exception e)
		{
		}
	}
}
