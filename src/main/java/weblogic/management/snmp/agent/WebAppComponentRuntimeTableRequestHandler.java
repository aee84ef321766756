/*
 * Answers SNMP get, get-next and set requests for a read-only table whose rows are
 * WebAppComponentRuntimeEntry objects, each column holding a string or an integer count. Get and
 * get-next first refresh the row vector of the server chosen for the request and reload the table
 * model when a different vector object comes back, all while holding the handler's lock. They then
 * find the row by the sub-ids after the column, and the four-argument processGetRequest writes one
 * column value and the answering OID into the varbind. Get-next walks rows in model order and
 * skips any row whose column is null. Set never changes data: every known column refuses the
 * write, and a -1 removal is accepted, with no effect, only when the row is missing.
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

import java.util.Vector;

public final class WebAppComponentRuntimeTableRequestHandler extends BaseTableRequestHandler
{


	/**
	 * Column sub-ids of the entry, spaced by five. In a request OID the column sits right after
	 * the ten table sub-ids, and getSubidList hands this set of values to the base class.
	 */
	static final int WEBAPPCOMPONENTRUNTIMEINDEX	= 1;

	static final int WEBAPPCOMPONENTRUNTIMEOBJECTNAME	= 5;

	static final int WEBAPPCOMPONENTRUNTIMETYPE	= 10;

	static final int WEBAPPCOMPONENTRUNTIMENAME	= 15;

	static final int WEBAPPCOMPONENTRUNTIMEPARENT	= 20;

	static final int WEBAPPCOMPONENTRUNTIMECOMPONENTNAME	= 25;

	static final int WEBAPPCOMPONENTRUNTIMESTATUS	= 30;

	static final int WEBAPPCOMPONENTRUNTIMESOURCEINFO	= 35;

	static final int WEBAPPCOMPONENTRUNTIMESERVLETSSESSIONS	= 40;

	static final int WEBAPPCOMPONENTRUNTIMESERVLETS	= 45;

	static final int WEBAPPCOMPONENTRUNTIMEOPENSESSIONSCURRENTCOUNT	= 50;

	static final int WEBAPPCOMPONENTRUNTIMEOPENSESSIONSHIGHCOUNT	= 55;

	static final int WEBAPPCOMPONENTRUNTIMESESSIONSOPENEDTOTALCOUNT	= 60;


	/**
	 * Table OID shared by every method here: its length (ten) is where the column sub-id is read,
	 * and length + 1 is where the instance starts.
	 */
	private static final int[] webAppComponentRuntimeTableOidRep = {1 ,3 ,6 ,1 ,4 ,1 ,140 ,625 ,430 ,1
	};


	/**
	 * Sentinel value. It is written into the varbind when a get finds no row, and a set carrying
	 * this integer asks to delete the row.
	 */
	private static final int REMOVE_ENTRY = -1;
    /**
     * Vector last loaded into tModelComplete. It is compared by reference, so the table model is
     * rebuilt only when getRuntimeMBeansVector returns a different Vector object.
     */
    private Vector preVector = null;

	/**
	 * Starts with an empty table model; rows appear only after the first get or get-next loads a
	 * server's vector through setTableVector.
	 */
	public WebAppComponentRuntimeTableRequestHandler( BEA_WEBLOGIC_MIB agentName )
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the shared array itself, so a caller that writes into it changes the OID this
	 * handler matches and reports.
	 */
	public static int[] getWebAppComponentRuntimeTableOidRep() {
		return webAppComponentRuntimeTableOidRep;
	}

	public int[] getOidRep() {
		return webAppComponentRuntimeTableOidRep;
	}

	/**
	 * A new array on each call, in the same order as the constants above.
	 */
	protected int[] getSubidList()
	{
		return new int[]{
		WEBAPPCOMPONENTRUNTIMEINDEX ,
		WEBAPPCOMPONENTRUNTIMEOBJECTNAME ,
		WEBAPPCOMPONENTRUNTIMETYPE ,
		WEBAPPCOMPONENTRUNTIMENAME ,
		WEBAPPCOMPONENTRUNTIMEPARENT ,
		WEBAPPCOMPONENTRUNTIMECOMPONENTNAME ,
		WEBAPPCOMPONENTRUNTIMESTATUS ,
		WEBAPPCOMPONENTRUNTIMESOURCEINFO ,
		WEBAPPCOMPONENTRUNTIMESERVLETSSESSIONS ,
		WEBAPPCOMPONENTRUNTIMESERVLETS ,
		WEBAPPCOMPONENTRUNTIMEOPENSESSIONSCURRENTCOUNT ,
		WEBAPPCOMPONENTRUNTIMEOPENSESSIONSHIGHCOUNT ,
		WEBAPPCOMPONENTRUNTIMESESSIONSOPENEDTOTALCOUNT
		};
	}

	/**
	 * Resolves the row and column named by the OID, then delegates the value lookup to the
	 * four-argument overload.
	 */
	protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
	throws AgentSnmpException
	{
		// Runs before the change event and the table refresh, so any registration those steps make
		// goes to this request's listener.
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int [] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest ");
		// Listeners are told of the request before any checks, so they also hear about requests
		// that later fail.
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid) );
		// Refresh, reload and lookup happen as one step, so a concurrent get or get-next never
		// reads a table model halfway through being replaced.
		synchronized(this)
		{
			// Picks the ServerInfo for this request; its webAppComponentRuntimeVector is the row
			// source for both get and get-next.
			ServerInfo serverProxy = super.setTableVectorForServer(event);
			// The current vector is passed in and the result stored back, so the next request
			// passes whatever this call returned.
			serverProxy.webAppComponentRuntimeVector = 
			    serverProxy.getRuntimeMBeansVector( serverProxy.webAppComponentRuntimeVector,
				1073741828,
				"WebAppComponentRuntime",
				"weblogic.management.snmp.agent.WebAppComponentRuntimeEntry",
				"webAppComponentRuntime");

                        if( preVector != serverProxy.webAppComponentRuntimeVector )
                        {
                            setTableVector( serverProxy.webAppComponentRuntimeVector );
                            preVector = serverProxy.webAppComponentRuntimeVector;
                        }

			// A down server reports no such instance even when rows from an earlier refresh are
			// still in the model.
			if (!serverProxy.isServerUp())
			{
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// The OID needs the ten table sub-ids, a column and at least one instance sub-id: a
			// 12-sub-id OID passes, while an 11-sub-id OID (table plus column only) is rejected
			// here, unlike get-next.
			if(oid.length < (webAppComponentRuntimeTableOidRep.length + 2))
				AgentUtil.throwNoSuchInstance(event.getVersion());
			// Takes every sub-id after the column as the row key into tModelComplete.
			int[] instance =AgentUtil.getInstance(oid, webAppComponentRuntimeTableOidRep.length + 1);
			WebAppComponentRuntimeEntry entry =
				(WebAppComponentRuntimeEntry)tModelComplete.get(instance);
			// oid[10], the sub-id right after the table OID, selects the column for the switch in
			// the overload.
			int req = oid[webAppComponentRuntimeTableOidRep.length];
			if (entry == null)
			{
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			processGetRequest( varBind, req, event, entry );
			varBind.setObjectID(AgentUtil.getColumnarOid(webAppComponentRuntimeTableOidRep,
				req, instance));
		} // end of synchronized

	}

	/**
	 * Shared by get and get-next. A null column value raises no-such-instance, which get-next
	 * catches to move on to the next row. On success the varbind OID is rebuilt from the column
	 * and the entry's own instance OID, so get-next reports the row it found rather than the one
	 * it was asked about.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event,
		WebAppComponentRuntimeEntry entry)
	throws AgentSnmpException
	{
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest : req = " + req );
		// String columns become SnmpString and count columns become SnmpInt; a sub-id outside the
		// constants above reports no such instance.
		switch(req)
		{
			case WEBAPPCOMPONENTRUNTIMEINDEX:
				String webAppComponentRuntimeIndexStr = entry.getWebAppComponentRuntimeIndex();
				if (webAppComponentRuntimeIndexStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeIndexStr));
				break;
			case WEBAPPCOMPONENTRUNTIMEOBJECTNAME:
				String webAppComponentRuntimeObjectNameStr = entry.getWebAppComponentRuntimeObjectName();
				if (webAppComponentRuntimeObjectNameStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeObjectNameStr));
				break;
			case WEBAPPCOMPONENTRUNTIMETYPE:
				String webAppComponentRuntimeTypeStr = entry.getWebAppComponentRuntimeType();
				if (webAppComponentRuntimeTypeStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeTypeStr));
				break;
			case WEBAPPCOMPONENTRUNTIMENAME:
				String webAppComponentRuntimeNameStr = entry.getWebAppComponentRuntimeName();
				if (webAppComponentRuntimeNameStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeNameStr));
				break;
			case WEBAPPCOMPONENTRUNTIMEPARENT:
				String webAppComponentRuntimeParentStr = entry.getWebAppComponentRuntimeParent();
				if (webAppComponentRuntimeParentStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeParentStr));
				break;
			case WEBAPPCOMPONENTRUNTIMECOMPONENTNAME:
				String webAppComponentRuntimeComponentNameStr = entry.getWebAppComponentRuntimeComponentName();
				if (webAppComponentRuntimeComponentNameStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeComponentNameStr));
				break;
			case WEBAPPCOMPONENTRUNTIMESTATUS:
				String webAppComponentRuntimeStatusStr = entry.getWebAppComponentRuntimeStatus();
				if (webAppComponentRuntimeStatusStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeStatusStr));
				break;
			case WEBAPPCOMPONENTRUNTIMESOURCEINFO:
				String webAppComponentRuntimeSourceInfoStr = entry.getWebAppComponentRuntimeSourceInfo();
				if (webAppComponentRuntimeSourceInfoStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeSourceInfoStr));
				break;
			case WEBAPPCOMPONENTRUNTIMESERVLETSSESSIONS:
				String webAppComponentRuntimeServletsSessionsStr = entry.getWebAppComponentRuntimeServletsSessions();
				if (webAppComponentRuntimeServletsSessionsStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeServletsSessionsStr));
				break;
			case WEBAPPCOMPONENTRUNTIMESERVLETS:
				String webAppComponentRuntimeServletsStr = entry.getWebAppComponentRuntimeServlets();
				if (webAppComponentRuntimeServletsStr == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpString(webAppComponentRuntimeServletsStr));
				break;
			// The three counts come back as Integer objects, so null is checked before they are
			// wrapped in an SnmpInt.
			case WEBAPPCOMPONENTRUNTIMEOPENSESSIONSCURRENTCOUNT:
				Integer webAppComponentRuntimeOpenSessionsCurrentCountInt = entry.getWebAppComponentRuntimeOpenSessionsCurrentCount();
				if (webAppComponentRuntimeOpenSessionsCurrentCountInt == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpInt(webAppComponentRuntimeOpenSessionsCurrentCountInt));
				break;
			case WEBAPPCOMPONENTRUNTIMEOPENSESSIONSHIGHCOUNT:
				Integer webAppComponentRuntimeOpenSessionsHighCountInt = entry.getWebAppComponentRuntimeOpenSessionsHighCount();
				if (webAppComponentRuntimeOpenSessionsHighCountInt == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpInt(webAppComponentRuntimeOpenSessionsHighCountInt));
				break;
			case WEBAPPCOMPONENTRUNTIMESESSIONSOPENEDTOTALCOUNT:
				Integer webAppComponentRuntimeSessionsOpenedTotalCountInt = entry.getWebAppComponentRuntimeSessionsOpenedTotalCount();
				if (webAppComponentRuntimeSessionsOpenedTotalCountInt == null)
				{
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
				varBind.setVariable(new SnmpInt(webAppComponentRuntimeSessionsOpenedTotalCountInt));
				break;
			default:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default " );
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}
		varBind.setObjectID(AgentUtil.getColumnarOid(webAppComponentRuntimeTableOidRep,
			req, entry.getInstanceOID()));
	}

	/**
	 * Never stores a value. The checks run in this order: OID length, the removal sentinel,
	 * decoding of the index, then the column. A set with an undecodable index therefore gets a
	 * bad-value error before the no-access answer for the column.
	 */
	protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
	throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		int [] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest ");
		// Same change-event step as the get path, but a set runs without the lock or any table
		// refresh, so it sees the model as last loaded.
		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid) );
		// Same minimum of twelve sub-ids as in get.
		if(oid.length < (webAppComponentRuntimeTableOidRep.length + 2))
			AgentUtil.throwNoSuchInstance(event.getVersion());
		int[] instance =AgentUtil.getInstance(oid, webAppComponentRuntimeTableOidRep.length + 1);
		WebAppComponentRuntimeEntry entry =
			(WebAppComponentRuntimeEntry)tModelComplete.get(instance);
		SnmpVar var = varBind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if ((var instanceof SnmpInt) &&  (( (Integer)var.getVarObject()).intValue()
			== REMOVE_ENTRY))
		{
			if (entry != null)
			{
				AgentUtil.throwNoAccess(event.getVersion());
			}
			// Reached only when no row matches the instance, so removing a missing row ends
			// without an error.
			return;
		}
		SnmpVar[] indexVars = new SnmpVar[1];
		WebAppComponentRuntimeEntry webAppComponentRuntimeEntry = null;
		// the index is a single octet string
		Object indexVar =
			AgentUtil.resolveIndex(instance, new byte[]{4});
		// A null here means the instance sub-ids do not decode as the expected index.
		if (indexVar == null)
		{
			utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null" );
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null)
		{
			webAppComponentRuntimeEntry= new WebAppComponentRuntimeEntry();
			webAppComponentRuntimeEntry.setAgentRef(agentName);
			webAppComponentRuntimeEntry.setInstanceOID(instance);
		}
		// The column comes from the node that received the request, not from the OID.
		int req = node.getSubId();
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : req = " + req );
		// Every known column answers no-access; only an unknown sub-id gets no-such-instance
		// instead.
		switch(req)
		{
			case WEBAPPCOMPONENTRUNTIMEINDEX:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMETYPE:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMENAME:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMEPARENT:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMECOMPONENTNAME:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMESTATUS:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMESOURCEINFO:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMESERVLETSSESSIONS:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMESERVLETS:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMEOPENSESSIONSCURRENTCOUNT:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMEOPENSESSIONSHIGHCOUNT:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case WEBAPPCOMPONENTRUNTIMESESSIONSOPENEDTOTALCOUNT:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			default:
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				break;
		}
	}

	/**
	 * Finds the first row after the requested instance in the node's column that has a value, and
	 * answers with that row's OID and value.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event)
	throws AgentSnmpException
	{
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		WebAppComponentRuntimeEntry nextEntry = null;
		int[] instance = null;
		int [] oid = (int[])varBind.getObjectID().toValue();
		// Raised before the table refresh, as in get.
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
		utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid) );
		synchronized(this)
		{
			// Same refresh and reload as in get, under the same lock, so get and get-next see a
			// matching table model.
			ServerInfo serverProxy = super.setTableVectorForServer(event);
			serverProxy.webAppComponentRuntimeVector =
				serverProxy.getRuntimeMBeansVector( serverProxy.webAppComponentRuntimeVector,
				1073741828,
				"WebAppComponentRuntime",
				"weblogic.management.snmp.agent.WebAppComponentRuntimeEntry",
				"webAppComponentRuntime");

                        if( preVector != serverProxy.webAppComponentRuntimeVector )
                        {
                            setTableVector( serverProxy.webAppComponentRuntimeVector );
                            preVector = serverProxy.webAppComponentRuntimeVector;
                        }

			if (!serverProxy.isServerUp())
			{
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down" );
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// An OID without instance sub-ids, such as the table plus the column (11 sub-ids),
			// starts the walk at the first row.
			if (oid.length < (webAppComponentRuntimeTableOidRep.length + 2))
				nextEntry = (WebAppComponentRuntimeEntry)tModelComplete.getFirstEntry();
			else
			{
				instance =AgentUtil.getInstance(oid, webAppComponentRuntimeTableOidRep.length + 1);
				// getNext is given the requested instance, so the walk starts after that row,
				// whether or not it still exists.
				nextEntry = (WebAppComponentRuntimeEntry)tModelComplete.getNext(instance);
			}
			// Example: with rows A, B and C and a request on A's instance, B is tried first; if
			// B's column is null, its exception is caught and C answers with C's OID.
			while (nextEntry != null) {
				utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					// Uses node.getSubId() for the column, so the walk stays in the column the
					// request reached.
					processGetRequest(varBind, node.getSubId(), event,nextEntry);
					return;
				}
				catch (AgentSnmpException e)
				{
					// Advances from the row that failed, keeping the model's order.
					nextEntry = (WebAppComponentRuntimeEntry)tModelComplete.getNextEntry(nextEntry);
				}
			}
			// Reached only after every row after the requested instance was tried and failed, or
			// when there were none, so the caller gets no next object from this column.
			if (nextEntry == null){
					utils_2.debugPrintLow( "WebAppComponentRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null" );
					AgentUtil.throwNoNextObject();
			}
		} // end of synchronized
	}

	private void remove(WebAppComponentRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e)
		{
		}
		return;
	}

}
