/*
 * Serves SNMP get, get-next and set requests for a table of web server runtime rows, with the six
 * column sub-ids declared below. Get and get-next first refresh the row vector held in the
 * request's server info, then reload the table model only when that vector object changes. They
 * then split the request OID into a column number and a row instance and read the matching string
 * from a WebServerRuntimeEntry. The column-level processGetRequest is shared: get calls it once,
 * while get-next calls it row after row until a column value is found. Set requests pass the same
 * OID checks, but each named column refuses writes.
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

/**
 * The table model tModelComplete and agentName are fields this class uses but does not declare;
 * the constructor fills both.
 */
public final class WebServerRuntimeTableRequestHandler	extends BaseTableRequestHandler {
/**
 * The number that follows the table OID in a request OID selects the column; getSubidList reports
 * exactly these six values.
 */
static final  int		WEBSERVERRUNTIMEINDEX = 1;
static final  int		WEBSERVERRUNTIMEOBJECTNAME = 5;
static final  int		WEBSERVERRUNTIMETYPE = 10;
static final  int		WEBSERVERRUNTIMENAME = 15;
static final  int		WEBSERVERRUNTIMEPARENT = 20;
static final  int		WEBSERVERRUNTIMEWEBSERVERNAME = 25;
/**
 * This prefix has 10 sub-ids, so in a request OID position 10 holds the column and the row
 * instance starts at position 11.
 */
private static final  int [] webServerRuntimeTableOidRep =  { 1, 3, 6, 1, 4, 1, 140, 625, 431, 1};

// an SnmpInt with this value in a set request asks to delete the row
private static final  int REMOVE_ENTRY = -1;
/**
 * The row vector most recently loaded into the table model, compared by reference so the model is
 * rebuilt only when a different Vector object comes back.
 */
private Vector preVector = null;

/**
 * The table model starts empty; rows are loaded on the first get or get-next.
 */
public WebServerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	super();
	tModelComplete = new AgentTableModel();
	this.agentName = agentName;
}
public static int [] getWebServerRuntimeTableOidRep() {
	return webServerRuntimeTableOidRep;
}
public int [] getOidRep() 
{
	return webServerRuntimeTableOidRep;
}
protected int [] getSubidList() 
{
	// A new array is built on each call, so callers may change it freely.
	return new int [] { WEBSERVERRUNTIMEINDEX, WEBSERVERRUNTIMEOBJECTNAME, WEBSERVERRUNTIMETYPE, WEBSERVERRUNTIMENAME, WEBSERVERRUNTIMEPARENT, WEBSERVERRUNTIMEWEBSERVERNAME };
}
protected void processGetRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent event) throws AgentSnmpException
{
	// The listener is set on the agent before any lookup so property registrations made while
	// serving this request go to it.
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	int [] 	oid		=	null;
	oid = (int [])varBind.getObjectID().toValue();
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest ");
	fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),varBind,oid));
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest : oid = "+ utils_2.intArrayToString(oid));
	// Refreshing the vector and looking up the row happen under one lock, so a concurrent get or
	// get-next cannot swap the table contents between the two steps.
	synchronized( this ) {
		ServerInfo serverInfo = setTableVectorForServer(event);
		WebServerRuntimeEntry entry;
		// The current vector is passed in, so the call can hand back the same object when nothing
		// changed, which the reference check below relies on.
		serverInfo.webServerRuntimeVector =  serverInfo.getRuntimeMBeansVector(serverInfo.webServerRuntimeVector, 1140850688,"WebServerRuntime", "weblogic.management.snmp.agent.WebServerRuntimeEntry", "webServerRuntime" );
		if ( preVector != serverInfo.webServerRuntimeVector ) { 
				setTableVector(serverInfo.webServerRuntimeVector);
				preVector = serverInfo.webServerRuntimeVector;
		}
		// A server that is not up answers no-such-instance before any row is looked up.
		if (!serverInfo.isServerUp()) { //the server is not reachable
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// An OID needs at least 12 sub-ids: the 10 of the table, one column, and at least one
		// instance sub-id. For example, table OID plus 15 plus 4 asks for column 15 of instance 4.
		if ( oid.length < (webServerRuntimeTableOidRep.length + 2) )
			AgentUtil.throwNoSuchInstance(event.getVersion());
		{
			int [] instance = AgentUtil.getInstance(oid,webServerRuntimeTableOidRep.length + 1);
			entry = (WebServerRuntimeEntry)tModelComplete.get(instance);
			// With the example above, req is 15 and the instance is {4}.
			int req = oid[webServerRuntimeTableOidRep.length];
			if(entry == null) {
				Integer iVal = new Integer(REMOVE_ENTRY);
				varBind.setVariable(new SnmpInt(iVal) );
				utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// The column lookup sets the value; the OID is then rebuilt from the column and the
			// parsed instance.
			processGetRequest(varBind, req, event, entry);
			varBind.setObjectID(AgentUtil.getColumnarOid(webServerRuntimeTableOidRep,req,instance));
		}
	}
}
/**
 * Maps a column number to the entry's getter. A null value or an unknown column raises
 * no-such-instance, which get-next catches so it can move on to the next row.
 */
protected void processGetRequest(SnmpVarBind varBind,int req,VarBindRequestEvent event, WebServerRuntimeEntry entry) throws AgentSnmpException
{
	String	strValue = null;
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest : req = "+ req);
	switch(req)
	{
		case WEBSERVERRUNTIMEINDEX	:
					strValue = entry.getWebServerRuntimeIndex();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;

		case WEBSERVERRUNTIMEOBJECTNAME	:
					strValue = entry.getWebServerRuntimeObjectName();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;

		case WEBSERVERRUNTIMETYPE	:
					strValue = entry.getWebServerRuntimeType();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;

		case WEBSERVERRUNTIMENAME	:
					strValue = entry.getWebServerRuntimeName();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;

		case WEBSERVERRUNTIMEPARENT	:
					strValue = entry.getWebServerRuntimeParent();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;

		case WEBSERVERRUNTIMEWEBSERVERNAME	:
					strValue = entry.getWebServerRuntimeWebServerName();
					if(strValue == null)
						AgentUtil.throwNoSuchInstance(event.getVersion());
					varBind.setVariable( new SnmpString(strValue));
					break;
		default :
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(event.getVersion());
			break;
	}
	// The OID is rebuilt from the entry's own instance, so a get-next response names the row that
	// was found, not the one in the request.
	varBind.setObjectID(AgentUtil.getColumnarOid(webServerRuntimeTableOidRep,req,entry.getInstanceOID()));
}
protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException
{
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	int [] 	oid		=	null;
	oid = (int [])varBind.getObjectID().toValue();
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest ");
	fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),varBind,oid));
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : oid = "+ utils_2.intArrayToString(oid));
	// This uses the same minimum length of 12 sub-ids as get.
	if(oid.length < (webServerRuntimeTableOidRep.length + 2 ))
		AgentUtil.throwNoSuchInstance(event.getVersion());
	int [] instance = AgentUtil.getInstance(oid,webServerRuntimeTableOidRep.length + 1);
	WebServerRuntimeEntry entry = (WebServerRuntimeEntry)tModelComplete.get(instance);
	SnmpVar value = null;
	value = varBind.getVariable();
	// A delete request on an existing row is refused with no-access; on a missing row it returns
	// without error.
	if ((value instanceof SnmpInt) &&  (((Integer)((SnmpInt)value).getVarObject()).intValue() ==  REMOVE_ENTRY )){
 			    if(entry != null)
                          AgentUtil.throwNoAccess(event.getVersion());
			    return;
	}
	SnmpVar[] indexVars = new SnmpVar[1];
	// An instance that AgentUtil cannot resolve as an index is reported as a bad value for
	// Rowstatus.
	SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] { 4 });
	if(indexVar == null) {
		utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
		AgentUtil.throwBadValue("Rowstatus");
	}
	// For an unknown row a new entry is bound to the agent and the instance, but it is not added
	// to the table model here.
	if(entry == null ) {
		entry = new WebServerRuntimeEntry();
		entry.setAgentRef(agentName);
		entry.setInstanceOID(instance);
	}
	int 		req 	=	node.getSubId();
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : req = "+ req);
	// Every named column is read-only and answers no-access; any other sub-id answers
	// no-such-instance.
	switch( req ) {
		case WEBSERVERRUNTIMEINDEX	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WEBSERVERRUNTIMEOBJECTNAME	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WEBSERVERRUNTIMETYPE	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WEBSERVERRUNTIMENAME	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WEBSERVERRUNTIMEPARENT	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		case WEBSERVERRUNTIMEWEBSERVERNAME	:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());
			break;
		default:
			utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(event.getVersion());
			break;
	}
}
/**
 * Finds the first row after the requested instance whose requested column has a value, and answers
 * with that row's value and OID.
 */
protected void processGetNextRequest(SnmpVarBind varBind,AgentNode node,VarBindRequestEvent event) throws AgentSnmpException
{
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetNextRequest ");
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	int [] 	oid		=	null;
	oid = (int [])varBind.getObjectID().toValue();
	fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),varBind,oid));
	utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetNextRequest : oid = "+ utils_2.intArrayToString(oid));
	synchronized( this ) {
		ServerInfo serverInfo = setTableVectorForServer(event);
		WebServerRuntimeEntry entry,lastentry;
		lastentry=null;
		serverInfo.webServerRuntimeVector =  serverInfo.getRuntimeMBeansVector(serverInfo.webServerRuntimeVector, 1140850688,"WebServerRuntime", "weblogic.management.snmp.agent.WebServerRuntimeEntry", "webServerRuntime" );
		if ( preVector != serverInfo.webServerRuntimeVector ) { 
				setTableVector(serverInfo.webServerRuntimeVector);
				preVector = serverInfo.webServerRuntimeVector;
		}
			if (!serverInfo.isServerUp()) { //the server is not reachable
				utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			int [] instance =  null;
			// An OID with no instance part, such as the table OID plus a column, starts the walk
			// at the first row.
			if ( oid.length < (webServerRuntimeTableOidRep.length + 2))
				entry =(WebServerRuntimeEntry) tModelComplete.getFirstEntry();
			else
			{
				instance = AgentUtil.getInstance(oid,webServerRuntimeTableOidRep.length + 1);
				// Otherwise the walk starts at the row after the given instance, so a request for
				// instance 4 never returns row 4 itself.
				entry = (WebServerRuntimeEntry)tModelComplete.getNext(instance);
			}
			// skip entries whose requested column has no value
			while(entry != null)
			{
				utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					// The column comes from the node's sub-id, not from the OID, and the shared
					// lookup also rewrites the OID to the row it found.
					processGetRequest(varBind,node.getSubId(),event,entry);
					return;
				}catch(AgentSnmpException exp) {
					entry =(WebServerRuntimeEntry) tModelComplete.getNextEntry(entry);
				}
			}
			// The loop ends only with a value returned or with no rows left, so this reports the
			// end of the table.
			if(entry == null) {
				utils_2.debugPrintLow("WebServerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
	}
}
/**
 * Deletes the row from the table model; any exception from deleteRow is dropped, so the caller
 * sees no error.
 */
private void remove(WebServerRuntimeEntry entry)
{
	try
	{
		tModelComplete.deleteRow(entry);
	}
	catch (Exception e)
	{
	}
}
}
