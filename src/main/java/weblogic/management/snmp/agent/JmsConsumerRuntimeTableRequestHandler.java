/*
 * Serves SNMP get, get-next and set requests for a table of JMS consumer runtime rows. Each row is
 * a JmsConsumerRuntimeEntry with thirteen read-only columns. Get and get-next first ask the
 * server's ServerInfo for its current vector of consumer entries. When that vector object differs
 * from the one last loaded, they load it into the table model tModelComplete, all inside
 * synchronized(this) so the reload and the lookup see one table. A request OID is read as the
 * table prefix, then one column sub-identifier, then the row index; the per-column
 * processGetRequest turns a row's value into an SnmpString or SnmpInt and rewrites the varbind's
 * OID to the row that answered. Set never changes a value: it checks the row index and then
 * answers noAccess for every known column.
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

public class JmsConsumerRuntimeTableRequestHandler extends BaseTableRequestHandler  {


/**
 * Column sub-identifiers, the number that sits right after the table prefix in a request OID; the
 * numbering is sparse (1, 5, 10 up to 55, then 56), so any other number falls to a default case.
 */
static final int JMSCONSUMERRUNTIMEINDEX=                     1;	// read-only
static final int JMSCONSUMERRUNTIMEOBJECTNAME=                5;	// read-only
static final int JMSCONSUMERRUNTIMETYPE=                      10;	// read-only
static final int JMSCONSUMERRUNTIMENAME=                      15;	// read-only
static final int JMSCONSUMERRUNTIMEPARENT=                    20;	// read-only
static final int JMSCONSUMERRUNTIMEMESSAGESPENDINGCOUNT=      25;	// read-only
static final int JMSCONSUMERRUNTIMEMESSAGESRECEIVEDCOUNT=     30;	// read-only
static final int JMSCONSUMERRUNTIMEBYTESPENDINGCOUNT=         35;	// read-only
static final int JMSCONSUMERRUNTIMEBYTESRECEIVEDCOUNT=        40;	// read-only
static final int JMSCONSUMERRUNTIMEDESTINATIONNAME=           45;	// read-only
static final int JMSCONSUMERRUNTIMESELECTOR=                  50;	// read-only
static final int JMSCONSUMERRUNTIMEDURABLE=                   55;	// read-only
static final int JMSCONSUMERRUNTIMEACTIVE=                    56;	// read-only


/**
 * Table OID prefix of ten sub-identifiers; every length check and index split uses its length, so
 * a request for a cell needs at least twelve: ten for the prefix, one for the column and at least
 * one for the row index.
 */
private static final int[] jmsConsumerRuntimeTableOidRep = { 1,3,6,1,4,1,140,625,210,1 };
/**
 * Marker value: placed in the varbind when a get finds no row, and read in a set as a request to
 * remove a row.
 */
private static final int REMOVE_ENTRY = -1;

/**
 * Returns the shared array itself, not a copy, so a caller writing into it would change the prefix
 * every request here relies on.
 */
public static int[] getJmsConsumerRuntimeTableOidRep() { return jmsConsumerRuntimeTableOidRep; }

public int[] getOidRep() { return jmsConsumerRuntimeTableOidRep; }

/**
 * Lists all thirteen columns in ascending order; a new array is built on each call, so a caller
 * changing it affects no other caller.
 */
protected int[] getSubidList() { 

return new int[] { JMSCONSUMERRUNTIMEINDEX,JMSCONSUMERRUNTIMEOBJECTNAME,JMSCONSUMERRUNTIMETYPE,JMSCONSUMERRUNTIMENAME,JMSCONSUMERRUNTIMEPARENT,JMSCONSUMERRUNTIMEMESSAGESPENDINGCOUNT,JMSCONSUMERRUNTIMEMESSAGESRECEIVEDCOUNT,JMSCONSUMERRUNTIMEBYTESPENDINGCOUNT,JMSCONSUMERRUNTIMEBYTESRECEIVEDCOUNT,JMSCONSUMERRUNTIMEDESTINATIONNAME,JMSCONSUMERRUNTIMESELECTOR,JMSCONSUMERRUNTIMEDURABLE,JMSCONSUMERRUNTIMEACTIVE }; 

} 


/**
 * Vector last loaded into tModelComplete, compared by reference, so the table model is rebuilt
 * only when ServerInfo hands back a different Vector object, not when the contents of the same
 * object change.
 */
private Vector preVector = null;

/**
 * Starts with an empty table model; rows appear only once a get or get-next loads the server's
 * vector. agentName is kept to register each request's property listener and to attach new entries
 * during a set.
 */
public JmsConsumerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {

	tModelComplete = new AgentTableModel();
	this.agentName = agentName;

}


/**
 * Answers a get for one cell: refreshes the table, checks the server and the OID, looks up the row
 * by index and hands the column value to the per-column overload.
 */
protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException   {

	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConsumerRuntimeEntry entry=null;
	int[] oid = (int[]) snmpvarbind.getObjectID().toValue();

	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest ");
	// Listeners are told of the request before any check, so they see it even when it ends in
	// noSuchInstance.
	fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),snmpvarbind,oid));
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

	synchronized(this){

		ServerInfo info = super.setTableVectorForServer(event);
		// The result replaces the stored vector on ServerInfo; whether it is a new object decides,
		// just below, whether the table model is reloaded.
		info.jmsConsumerRuntimeVector = info.getRuntimeMBeansVector(info.jmsConsumerRuntimeVector,-2147482624,"JMSConsumerRuntime","weblogic.management.snmp.agent.JmsConsumerRuntimeEntry","jmsConsumerRuntime");
		if ( preVector != info.jmsConsumerRuntimeVector ){
			// Reloading happens before the server-up check, so the table holds the latest vector
			// even when this request is then refused.
			setTableVector(info.jmsConsumerRuntimeVector);
			preVector = info.jmsConsumerRuntimeVector;
		}

		// A down server answers noSuchInstance for every cell, whatever rows the table model still
		// holds.
		if( info.isServerUp()==false ) {
			utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		} 

		// Fewer than twelve sub-identifiers means no row index follows the column, e.g. the prefix
		// plus column 15 alone, so there is no cell to read.
		if (oid.length < (jmsConsumerRuntimeTableOidRep.length+2))
		   AgentUtil.throwNoSuchInstance(event.getVersion());

		// Everything after the column is the row index, and req is the column at the position
		// right after the prefix; e.g. prefix.30.4 gives req 30 and instance [4].
		int[] instance = AgentUtil.getInstance(oid,jmsConsumerRuntimeTableOidRep.length+1);
		entry = (JmsConsumerRuntimeEntry) tModelComplete.get(instance);
		int req = oid[jmsConsumerRuntimeTableOidRep.length];

		if(entry == null) {
			// The varbind gets the -1 marker before noSuchInstance is raised, so a missing row
			// shows in the varbind as well as in the error.
			snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
	}

	// The overload sets the value and an OID built from the entry's own instance; the next line
	// then sets the OID again from the index parsed out of the request.
	processGetRequest(snmpvarbind, req, event, entry);
	snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jmsConsumerRuntimeTableOidRep, req,instance));
	} 
}

/**
 * Reads column req of entry into the varbind. A null column value is answered with noSuchInstance,
 * which is what lets get-next skip to a later row. String columns become SnmpString, and Integer
 * columns become SnmpInt.
 */
protected void processGetRequest(SnmpVarBind snmpvarbind, int req, VarBindRequestEvent event, JmsConsumerRuntimeEntry entry) throws AgentSnmpException   {


	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest : req = "+req);
	switch (req) {

	case JMSCONSUMERRUNTIMEINDEX: { 

		String p= entry.getJmsConsumerRuntimeIndex();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEOBJECTNAME: { 

		String p= entry.getJmsConsumerRuntimeObjectName();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMETYPE: { 

		String p= entry.getJmsConsumerRuntimeType();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMENAME: { 

		String p= entry.getJmsConsumerRuntimeName();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEPARENT: { 

		String p= entry.getJmsConsumerRuntimeParent();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEMESSAGESPENDINGCOUNT: { 

		// A null count is treated as an absent cell rather than as zero.
		Integer p= entry.getJmsConsumerRuntimeMessagesPendingCount();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEMESSAGESRECEIVEDCOUNT: { 

		Integer p= entry.getJmsConsumerRuntimeMessagesReceivedCount();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEBYTESPENDINGCOUNT: { 

		Integer p= entry.getJmsConsumerRuntimeBytesPendingCount();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEBYTESRECEIVEDCOUNT: { 

		Integer p= entry.getJmsConsumerRuntimeBytesReceivedCount();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEDESTINATIONNAME: { 

		String p= entry.getJmsConsumerRuntimeDestinationName();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMESELECTOR: { 

		String p= entry.getJmsConsumerRuntimeSelector();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpString(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEDURABLE: { 

		Integer p= entry.getJmsConsumerRuntimeDurable();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	case JMSCONSUMERRUNTIMEACTIVE: { 

		Integer p= entry.getJmsConsumerRuntimeActive();
		if(p == null)
		   AgentUtil.throwNoSuchInstance(event.getVersion());

 		snmpvarbind.setVariable(new SnmpInt(p));
		break; 
	}

	default:{

		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
		AgentUtil.throwNoSuchInstance(event.getVersion());
	}

	}

	// Rewrites the OID with the entry's instance, so a get-next reply names the row that actually
	// answered rather than the one asked for; e.g. a request at row 2 answered by row 3 comes back
	// as prefix.column.3.
	snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jmsConsumerRuntimeTableOidRep, req, entry.getInstanceOID()));
}

/**
 * Refuses every write: after checking the OID and index, each known column answers noAccess. It
 * reads tModelComplete without reloading it or taking the lock, so it sees the rows as the last
 * get or get-next left them.
 */
protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException  { 

	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConsumerRuntimeEntry entry=null;
	int[] oid = (int[]) snmpvarbind.getObjectID().toValue();
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest ");
	fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),snmpvarbind,oid));
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
	if (oid.length < (jmsConsumerRuntimeTableOidRep.length+2))
		AgentUtil.throwNoSuchInstance(event.getVersion());
	int[] instance = AgentUtil.getInstance(oid,jmsConsumerRuntimeTableOidRep.length+1);
	entry = (JmsConsumerRuntimeEntry) tModelComplete.get(instance);
	SnmpVar var = snmpvarbind.getVariable();

	// An integer -1 (row removal) on an existing row is refused: every column is read-only.
	if( (var instanceof com.adventnet.snmp.snmp2.SnmpInt) && (((Integer)var.getVarObject()).intValue()==REMOVE_ENTRY)) {
		if(entry != null)
			AgentUtil.throwNoAccess(event.getVersion());

	   // A -1 for a row that does not exist is accepted and changes nothing.
	   return;
	}

	SnmpVar[] sm = new SnmpVar[1];

	// The instance must resolve as an index of the kind given by the byte array; if it cannot, the
	// set fails with badValue before any column is checked.
	Object csValue = AgentUtil.resolveIndex(instance,new byte[]{(byte)4});
	if(csValue == null) {
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
		AgentUtil.throwBadValue("Rowstatus");
	}

	// A missing row is made for the column check only; it is not added to the table.
	if(entry == null) {
		entry = new JmsConsumerRuntimeEntry();
		entry.setAgentRef(agentName);
		entry.setInstanceOID(instance);
	}

	// Unlike get, the column comes from the node the request was routed to, not from the OID.
	int req = node.getSubId();
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : req = "+req);
	switch(req) {

	case JMSCONSUMERRUNTIMEINDEX:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEOBJECTNAME:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMETYPE:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMENAME:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEPARENT:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEMESSAGESPENDINGCOUNT:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEMESSAGESRECEIVEDCOUNT:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEBYTESPENDINGCOUNT:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEBYTESRECEIVEDCOUNT:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEDESTINATIONNAME:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMESELECTOR:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEDURABLE:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case JMSCONSUMERRUNTIMEACTIVE:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	// Column numbers outside the table answer noSuchInstance instead of noAccess.
	default:
		utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		AgentUtil.throwNoSuchInstance(event.getVersion());
	}
}

/**
 * Finds the next row, in table order, that has a value for this node's column, and answers with
 * that row's cell.
 */
protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException   {
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetNextRequest ");
	agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
	JmsConsumerRuntimeEntry entry=null;
	int[] oid = (int[]) snmpvarbind.getObjectID().toValue();

	fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),snmpvarbind,oid));
	utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
	synchronized(this){

		ServerInfo info = super.setTableVectorForServer(event);
		info.jmsConsumerRuntimeVector = info.getRuntimeMBeansVector(info.jmsConsumerRuntimeVector,-2147482624,"JMSConsumerRuntime","weblogic.management.snmp.agent.JmsConsumerRuntimeEntry","jmsConsumerRuntime");
		if ( preVector != info.jmsConsumerRuntimeVector ){
			setTableVector(info.jmsConsumerRuntimeVector);
			preVector = info.jmsConsumerRuntimeVector;
		}

		if( info.isServerUp()==false ) {

			utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
			AgentUtil.throwNoSuchInstance(event.getVersion());

		} 

		int[] instance=null;
		// Without a row index, e.g. a walk at prefix.column, the search starts at the first row;
		// otherwise it starts at the row after the given index.
		if(oid.length < (jmsConsumerRuntimeTableOidRep.length+2))
			entry = (JmsConsumerRuntimeEntry) tModelComplete.getFirstEntry();

		else {
			instance= AgentUtil.getInstance(oid,jmsConsumerRuntimeTableOidRep.length+1);
			entry = (JmsConsumerRuntimeEntry)tModelComplete.getNext(instance);
		}
		// A row whose lookup fails, such as one with a null value in this column, is skipped; with
		// rows 1, 2 and 3, a get-next from row 1 where row 2 has no value returns row 3.
		while(entry != null) {
			utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
			try {

				processGetRequest(snmpvarbind, node.getSubId(), event, entry);
				return;

			} catch (AgentSnmpException e){
				entry = (JmsConsumerRuntimeEntry)tModelComplete.getNextEntry(entry);
			}

		}

		// Reaching the end of the table without finding a value answers noNextObject.
		if (entry == null) {
			utils_2.debugPrintLow("JmsConsumerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	} 
}

/**
 * Deletes the row from the table model; any exception from deleteRow is discarded, so callers get
 * no signal whether a row was removed.
 */
private void remove(JmsConsumerRuntimeEntry entry) {
	try {
		tModelComplete.deleteRow(entry);
	} catch(Exception ex){}

}


}
