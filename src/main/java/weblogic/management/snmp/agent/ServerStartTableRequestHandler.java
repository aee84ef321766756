/*
 * Answers SNMP get, get-next and set requests for one MIB table whose rows are ServerStartEntry
 * objects held in the inherited table model tModelComplete. Each request OID is split into the
 * table prefix serverStartTableOidRep, one column sub-identifier and a row instance. The instance
 * selects a row, and the column selects one of twelve string getters on it. Get and get-next first
 * call ServerInfo.setConfigMBeansVector and fire a change event, then read the model; get-next
 * walks forward from the requested instance, reusing the column-filling get until a row yields a
 * value. Set returns quietly only for the REMOVE_ENTRY value on a missing row, and every listed
 * column answers NoAccess.
 */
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

/**
 Table RequestHandler for the serverStartTable of the WebLogic MIB.
*/

public final class ServerStartTableRequestHandler extends BaseTableRequestHandler
{
	/**
	 * Column sub-identifiers, spaced five apart starting at 1. A request carries one of them at
	 * position serverStartTableOidRep.length, and it picks the getter used in the column switch.
	 */
	static final int SERVERSTARTINDEX = 1;
	static final int SERVERSTARTOBJECTNAME = 5;
	static final int SERVERSTARTTYPE = 10;
	static final int SERVERSTARTNAME = 15;
	static final int SERVERSTARTPARENT = 20;
	static final int SERVERSTARTARGUMENTS = 25;
	static final int SERVERSTARTBEAHOME = 30;
	static final int SERVERSTARTCLASSPATH = 35;
	static final int SERVERSTARTJAVAHOME = 40;
	static final int SERVERSTARTROOTDIRECTORY = 45;
	static final int SERVERSTARTSECURITYPOLICYFILE = 50;
	static final int SERVERSTARTUSERNAME = 55;
	/**
	 * Table prefix of ten components. Its length is the offset used everywhere: oid[10] is the
	 * column and the instance starts at position 11.
	 */
	private static final int[] serverStartTableOidRep = {1,3,6,1,4,1,140,625,735,1 };
	/**
	 * Marker value. Get writes it into the varbind when no row matches, and set treats an SnmpInt
	 * carrying it as a request about a row rather than a column write.
	 */
	private  static final int REMOVE_ENTRY = -1;
    
	/**
	* Constructor used to initialize the reference to the Agent object.
	*/
    public ServerStartTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
		super();
		// Each handler owns a fresh, empty model, so rows are held per handler instance and start
		// empty until something fills them.
		tModelComplete=new AgentTableModel();
		// Kept for the request paths, which register the event's listener on it, and for new
		// entries, which receive it through setAgentRef.
		this.agentName=agentName;
    }

	/**
	*Gets the object-identifier of the table.
	*@return the object-identifier, serverStartTable table.
	*/
	public static int[] getServerStartTableOidRep()
	{
		// Returns the shared static array itself, not a copy. Callers must not modify it, since
		// every request path reads its length and contents.
		return(serverStartTableOidRep);
	}
	/**
		Get the Oid of this table RequestHandler
	*/
	public int[] getOidRep()
	{
		return getServerStartTableOidRep();
	}
	protected int[] getSubidList()
	{
		// Builds a new array on each call, listing all twelve columns in ascending sub-identifier
		// order.
		return new int[]{ SERVERSTARTINDEX,SERVERSTARTOBJECTNAME,SERVERSTARTTYPE,SERVERSTARTNAME,SERVERSTARTPARENT,SERVERSTARTARGUMENTS,SERVERSTARTBEAHOME,SERVERSTARTCLASSPATH,SERVERSTARTJAVAHOME,SERVERSTARTROOTDIRECTORY,SERVERSTARTSECURITYPOLICYFILE,SERVERSTARTUSERNAME };
	}
	/**
		This Routine is called by the Super Class for every ProcessGet()
	*/
	protected void processGetRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent varBindEvent)throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener()) ;
		int[] oid=(int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetRequest ");
		// Each request path passes a different byte code to createChangeEvent, along with the
		// node's sub-id, the varbind and the raw OID, before any lookup happens.
		fireChangeEvent(createChangeEvent((byte)-96, node.getSubId(), varBind, oid));
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		int[] instance=null;
		ServerStartEntry entry=null;
		// Called before tModelComplete is read, so any change it makes to the rows is in place for
		// the lookup below; processSetRequest makes no such call.
		ServerInfo.setConfigMBeansVector(this,1073774592,"ServerStart","weblogic.management.snmp.agent.ServerStartEntry","serverStart");
		// all table indices are non-zero-length strings
		if(oid.length< serverStartTableOidRep.length+2)
		{
			AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
		instance=AgentUtil.getInstance(oid,serverStartTableOidRep.length+1);
		entry =(ServerStartEntry)tModelComplete.get(instance);
		// Example: for prefix plus [15, 3, 97, 98, 99], subId is 15 (the name column) and the
		// instance is taken from position 11 onward.
		int subId=oid[serverStartTableOidRep.length];
		if (entry==null)
		{
			// The marker is set on the varbind before NoSuchInstance is raised, so the varbind
			// carries -1 if the exception is handled upstream.
			varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
		// The overload fills the value and an OID built from the entry's own instance. The next
		// line then rebuilds the OID from the instance parsed out of the request, which names the
		// same row because the entry was looked up by it.
		processGetRequest(varBind,subId,varBindEvent,entry);
		varBind.setObjectID(AgentUtil.getColumnarOid(serverStartTableOidRep,subId,instance));
	}
/**
	Fills the VarBind with the value of the requested column of the given entry.
	@param	varBind			The VarBind Value
	@param	subId			The column sub-identifier requested
	@param	varBindEvent	The requestHandler event Generated
	@param	entry			The entry whose value is fetched
	@exception AgentSnmpException
*/
	protected void processGetRequest(SnmpVarBind varBind,int subId,VarBindRequestEvent varBindEvent, ServerStartEntry entry)throws AgentSnmpException
	{
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetRequest : req = "+subId);
		// Each column case reads one string getter. A null value raises NoSuchInstance instead of
		// returning an empty string, which is what makes get-next skip rows lacking that column.
		switch (subId)
		{
			case   SERVERSTARTINDEX :
	    			String serverStartIndex = entry.getServerStartIndex();
	    			if(serverStartIndex==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartIndex));
				break;
			case   SERVERSTARTOBJECTNAME :
	    			String serverStartObjectName = entry.getServerStartObjectName();
	    			if(serverStartObjectName==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartObjectName));
				break;
			case   SERVERSTARTTYPE :
	    			String serverStartType = entry.getServerStartType();
	    			if(serverStartType==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartType));
				break;
			case   SERVERSTARTNAME :
	    			String serverStartName = entry.getServerStartName();
	    			if(serverStartName==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartName));
				break;
			case   SERVERSTARTPARENT :
	    			String serverStartParent = entry.getServerStartParent();
	    			if(serverStartParent==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartParent));
				break;
			case   SERVERSTARTARGUMENTS :
	    			String serverStartArguments = entry.getServerStartArguments();
	    			if(serverStartArguments==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartArguments));
				break;
			case   SERVERSTARTBEAHOME :
	    			String serverStartBeaHome = entry.getServerStartBeaHome();
	    			if(serverStartBeaHome==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartBeaHome));
				break;
			case   SERVERSTARTCLASSPATH :
	    			String serverStartClassPath = entry.getServerStartClassPath();
	    			if(serverStartClassPath==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartClassPath));
				break;
			case   SERVERSTARTJAVAHOME :
	    			String serverStartJavaHome = entry.getServerStartJavaHome();
	    			if(serverStartJavaHome==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartJavaHome));
				break;
			case   SERVERSTARTROOTDIRECTORY :
	    			String serverStartRootDirectory = entry.getServerStartRootDirectory();
	    			if(serverStartRootDirectory==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartRootDirectory));
				break;
			case   SERVERSTARTSECURITYPOLICYFILE :
	    			String serverStartSecurityPolicyFile = entry.getServerStartSecurityPolicyFile();
	    			if(serverStartSecurityPolicyFile==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartSecurityPolicyFile));
				break;
			case   SERVERSTARTUSERNAME :
	    			String serverStartUsername = entry.getServerStartUsername();
	    			if(serverStartUsername==null)AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
	    			varBind.setVariable( new SnmpString(serverStartUsername));
				break;
			// Any sub-id outside the twelve constants, for example 2 or 60, ends here as
			// NoSuchInstance.
			default :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
		// The response OID is built from the entry's stored instance, not from the request.
		// Get-next relies on this to report the OID of the row it actually landed on.
		varBind.setObjectID(AgentUtil.getColumnarOid(serverStartTableOidRep, subId, entry.getInstanceOID()));
	}
/**
		Routine to process the Set Request.
		This routine is called from the Super Class for every ProcessSet.
	@param varBind		The VarBind Instance whose variable needs to be set.
	@param node			The AgentNode Value of the Leaf Value
	@param varBindEvent The varBindRequestEvent generated.
	@exception AgentSnmpException
*/
	protected void processSetRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent varBindEvent)throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener()) ;
		int[] oid=(int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte)-93, node.getSubId(), varBind, oid));
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		int[] instance=null;
		ServerStartEntry entry=null;
		if(oid.length< serverStartTableOidRep.length+2)
		{
			AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
		instance=AgentUtil.getInstance(oid,serverStartTableOidRep.length+1);
		entry =(ServerStartEntry)tModelComplete.get(instance);
		// The REMOVE_ENTRY check runs before index validation and before a row is built, so a -1
		// integer for an unknown instance returns without error. The same value for an existing
		// row gets NoAccess.
		SnmpVar var=varBind.getVariable();
		if(var instanceof SnmpInt )
			if(((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY )
			{
				if(entry!=null)
					AgentUtil.throwNoAccess(varBindEvent.getVersion());
				return;
			}
		// varRowStatus is allocated but not read in this method.
		SnmpVar[] varRowStatus = new SnmpVar[1];
		// validate that the instance resolves to a string index
		if(AgentUtil.resolveIndex(instance,new byte[]{(byte)4})==null)
			{
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
			}

		// A missing row gets a new entry with the agent and request instance filled in. Within
		// this method it is not added to tModelComplete.
		if(entry==null)
		{
			entry = new ServerStartEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		int subId=node.getSubId();
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : req = "+subId);
		// Every named column is read-only through this handler. Each case calls throwNoAccess, and
		// unknown sub-ids get NoSuchInstance, so no value from the varbind is ever stored.
		switch (subId)
		{
			case   SERVERSTARTINDEX :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTOBJECTNAME :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTTYPE :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTNAME :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTPARENT :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTARGUMENTS :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTBEAHOME :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTCLASSPATH :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTJAVAHOME :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTROOTDIRECTORY :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTSECURITYPOLICYFILE :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case   SERVERSTARTUSERNAME :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			default :
				utils_2.debugPrintLow("ServerStartTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());	
		}
	}
/**
	This routine is called from the Super Class for every processGetNext.
	@param varBind			The SnmpVarbind instance that was received as the request data
	@param node				The AgentNode instance that is  variable as the request data
	@param varBindEvent	The varBindRequest event generated.
	@exception AgentSnmpException
*/
	protected void processGetNextRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent varBindEvent)throws AgentSnmpException
	{
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetNextRequest ");
	    	agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener()) ;
		int[] oid=(int[])varBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte)-95, node.getSubId(),varBind, oid));
		utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this,1073774592,"ServerStart","weblogic.management.snmp.agent.ServerStartEntry","serverStart");
		int[] instance=null;
		ServerStartEntry entry=null;
		Object baseEntry=null,tbaseEntry=null;
		// A short OID, such as the bare column OID with no instance, starts the walk at the first
		// row. Otherwise the walk begins at the row after the given instance, in the model's
		// order.
		if(oid.length< serverStartTableOidRep.length+2)
		{
			entry =(ServerStartEntry)tModelComplete.getFirstEntry();
		}
		else
		{
			instance=AgentUtil.getInstance(oid,serverStartTableOidRep.length+1);
			entry=(ServerStartEntry)tModelComplete.getNext(instance);
		}
		// The column stays fixed at node.getSubId() throughout the walk. A row whose value for
		// that column is null throws inside processGetRequest and is skipped via getNextEntry, and
		// the walk ends only at a filled row or past the last row.
		while (entry!=null)
		{
			utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetNextRequest : entry is not null");
			try
			{
				processGetRequest(varBind,node.getSubId(),varBindEvent,entry);
				return;
			}
			catch(AgentSnmpException ex)
			{
				entry=(ServerStartEntry)tModelComplete.getNextEntry(entry);
			}
		}
		// Reached only when the loop ran out of rows, since a successful fill returns above. The
		// check always holds here.
		if (entry==null)
		{
			utils_2.debugPrintLow("ServerStartTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}
	/**
		To Remove a particular Server from the Table.
		This is requested when a set request carries the value REMOVE_ENTRY.
	*/
     private void remove(ServerStartEntry entry)
    {
    		// Any exception from deleteRow is caught and dropped, so the caller gets no signal
    		// whether the row was removed.
    		try
    		{
    			tModelComplete.deleteRow(entry);
    		}
    		catch(Exception e)
    		{
    		}
    }
}
