/*
 * Serves SNMP GET, GETNEXT and SET requests for a read-only table with fifteen string and integer
 * columns read from TransactionNameRuntimeEntry rows, under the fixed prefix
 * transactionNameRuntimeTableOidRep. GET and GETNEXT hold a lock on this handler while they fetch
 * the server's runtime vector, pass it to setTableVector when it is a new object, and look up a
 * row in tModelComplete by the instance sub-ids that follow the column sub-id. Both end in the
 * column-level processGetRequest, which fills the varbind and rewrites its OID. SET never changes
 * a row: it checks the OID and index, then refuses every defined column with NoAccess. Each
 * request first sets the event's property listener on the shared agent and fires a change event
 * tagged with the PDU type.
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
 * Rows live in the inherited tModelComplete, which GET and GETNEXT keep in step with the
 * per-server runtime vector; the only state this class adds is preVector.
 */
public final class TransactionNameRuntimeTableRequestHandler extends BaseTableRequestHandler {
	/**
	 * Column sub-ids start at 1 and then run in steps of five up to 70; both the OID position used
	 * by GET and the agent node sub-id used by SET and GETNEXT are compared against these values
	 * directly.
	 */
	static final int TRANSACTIONNAMERUNTIMEINDEX = 1;
	static final int TRANSACTIONNAMERUNTIMEOBJECTNAME = 5;
	static final int TRANSACTIONNAMERUNTIMETYPE = 10;
	static final int TRANSACTIONNAMERUNTIMENAME = 15;
	static final int TRANSACTIONNAMERUNTIMEPARENT = 20;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONTOTALCOUNT = 25;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT = 30;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT = 35;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT = 40;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT = 45;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT = 50;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT = 55;
	static final int TRANSACTIONNAMERUNTIMESECONDSACTIVETOTALCOUNT = 60;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT = 65;
	static final int TRANSACTIONNAMERUNTIMETRANSACTIONNAME = 70;
	/**
	 * Ten sub-ids; a request OID is this prefix, then one column sub-id at position 10, then the
	 * row instance from position 11 on, so an OID naming a row has at least 12 sub-ids.
	 */
	private static final int[] transactionNameRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 410, 1};
	/**
	 * A SET carrying the integer -1 asks to delete the addressed row instead of writing a column.
	 */
	private final static int REMOVE_ENTRY = -1;
	/**
	 * Last runtime Vector passed to setTableVector, compared by reference so that setTableVector
	 * runs only when getRuntimeMBeansVector returns a different object; it starts null, so the
	 * first GET or GETNEXT always passes the vector on. It is read and written only inside
	 * synchronized blocks.
	 */
	private Vector preVector = null; 


	/**
	 * The table model starts empty; no rows exist until the first GET or GETNEXT passes the
	 * server's runtime vector to setTableVector.
	 */
	public TransactionNameRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the shared array itself, not a copy, so a caller that writes into it changes the
	 * prefix used by every request this class handles.
	 */
	public static  int[] getTransactionNameRuntimeTableOidRep() {
		return transactionNameRuntimeTableOidRep;
	}

	public  int[] getOidRep() {
		return transactionNameRuntimeTableOidRep; 
	}

	/**
	 * Builds a new array on each call, listing all fifteen column sub-ids in ascending order from
	 * 1 to 70.
	 */
	protected  int[] getSubidList() {
		return new int[] {
			TRANSACTIONNAMERUNTIMEINDEX,
			TRANSACTIONNAMERUNTIMEOBJECTNAME,
			TRANSACTIONNAMERUNTIMETYPE,
			TRANSACTIONNAMERUNTIMENAME,
			TRANSACTIONNAMERUNTIMEPARENT,
			TRANSACTIONNAMERUNTIMETRANSACTIONTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT,
			TRANSACTIONNAMERUNTIMESECONDSACTIVETOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT,
			TRANSACTIONNAMERUNTIMETRANSACTIONNAME, 
		};
	}

	/**
	 * Handles GET for one varbind; the column comes from the request OID at position 10 rather
	 * than from agentnode, and the row from the sub-ids after it. Example: for OID
	 * 1.3.6.1.4.1.140.625.410.1.15.2.7 the column is 15 and the instance is 2.7.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindevent)
		throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(varbindevent.getPropertyRegistrationListener());
		TransactionNameRuntimeEntry entry = null;
		int[] arri = null;
		arri = (int[])snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest ");
		// PDU type byte for GET
		fireChangeEvent(createChangeEvent((byte) -96,  agentnode.getSubId(), snmpvarbind, arri));
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(arri));
		// The lock covers the vector fetch, the preVector swap and the row lookup together, so a
		// concurrent GET or GETNEXT on this handler cannot swap the table's vector between them.
		synchronized (this) {
			ServerInfo serverInfoVector = super.setTableVectorForServer(varbindevent);
			// The result is stored back on serverInfoVector and passed in again on the next
			// request for that server, so the same Vector object can come back and the preVector
			// check then skips setTableVector.
			serverInfoVector.transactionNameRuntimeVector = serverInfoVector.getRuntimeMBeansVector(serverInfoVector.transactionNameRuntimeVector, 1073741825, "TransactionNameRuntime",  "weblogic.management.snmp.agent.TransactionNameRuntimeEntry", "transactionNameRuntime");
			if(preVector != serverInfoVector.transactionNameRuntimeVector) {
				setTableVector(serverInfoVector.transactionNameRuntimeVector);
				preVector = serverInfoVector.transactionNameRuntimeVector;
			}

			// Checked after the vector fetch, so a server that is down still updates preVector but
			// answers every GET with NoSuchInstance.
			if (!serverInfoVector.isServerUp()) {
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
			}
			
			// Fewer than 12 sub-ids means the OID stops at the column or before it and names no
			// row.
			if (arri.length < transactionNameRuntimeTableOidRep.length + 2) {
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
			}
			int [] instance = AgentUtil.getInstance(arri, transactionNameRuntimeTableOidRep.length + 1);
			entry = (TransactionNameRuntimeEntry)tModelComplete.get(instance);
			// arri[10] is the column sub-id, the element right after the ten-element prefix.
			int req = arri[transactionNameRuntimeTableOidRep.length ];
			// A missing row sets the varbind value to integer -1 and then raises NoSuchInstance.
			if (entry == null)  {
				snmpvarbind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
			}
			processGetRequest(snmpvarbind, req, varbindevent, entry);
			snmpvarbind.setObjectID(AgentUtil.getColumnarOid(transactionNameRuntimeTableOidRep, req, instance));
		}
	}

	/**
	 * Fills the varbind with one column of a found entry: string columns become SnmpString and
	 * count columns become SnmpInt. A null value or an unknown column raises NoSuchInstance, which
	 * the GETNEXT loop catches so that it can move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind,
			int req,
			VarBindRequestEvent varbindevent,
			TransactionNameRuntimeEntry entry)
		throws AgentSnmpException {
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest : req = " +  req);
		// Each case pairs one column constant with its getter; a new column needs a constant, an
		// entry in getSubidList, a case here and a case in processSetRequest.
		switch (req) {
			case TRANSACTIONNAMERUNTIMEINDEX:
				String transactionNameRuntimeIndex1 = entry.getTransactionNameRuntimeIndex();
				if (transactionNameRuntimeIndex1 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeIndex1));
				break;
			case TRANSACTIONNAMERUNTIMEOBJECTNAME:
				String transactionNameRuntimeObjectName2 = entry.getTransactionNameRuntimeObjectName();
				if (transactionNameRuntimeObjectName2 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeObjectName2));
				break;
			case TRANSACTIONNAMERUNTIMETYPE:
				String transactionNameRuntimeType3 = entry.getTransactionNameRuntimeType();
				if (transactionNameRuntimeType3 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeType3));
				break;
			case TRANSACTIONNAMERUNTIMENAME:
				String transactionNameRuntimeName4 = entry.getTransactionNameRuntimeName();
				if (transactionNameRuntimeName4 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeName4));
				break;
			case TRANSACTIONNAMERUNTIMEPARENT:
				String transactionNameRuntimeParent5 = entry.getTransactionNameRuntimeParent();
				if (transactionNameRuntimeParent5 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeParent5));
				break;
			// Count columns arrive as Integer and are unboxed into SnmpInt; the null check must
			// come first, or unboxing a missing count would throw NullPointerException instead of
			// NoSuchInstance.
			case TRANSACTIONNAMERUNTIMETRANSACTIONTOTALCOUNT:
				Integer transactionNameRuntimeTransactionTotalCount6 = entry.getTransactionNameRuntimeTransactionTotalCount();
				if (transactionNameRuntimeTransactionTotalCount6 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionTotalCount6));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
				Integer transactionNameRuntimeTransactionCommittedTotalCount7 = entry.getTransactionNameRuntimeTransactionCommittedTotalCount();
				if (transactionNameRuntimeTransactionCommittedTotalCount7 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionCommittedTotalCount7));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
				Integer transactionNameRuntimeTransactionRolledBackTotalCount8 = entry.getTransactionNameRuntimeTransactionRolledBackTotalCount();
				if (transactionNameRuntimeTransactionRolledBackTotalCount8 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionRolledBackTotalCount8));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
				Integer transactionNameRuntimeTransactionHeuristicsTotalCount9 = entry.getTransactionNameRuntimeTransactionHeuristicsTotalCount();
				if (transactionNameRuntimeTransactionHeuristicsTotalCount9 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionHeuristicsTotalCount9));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT:
				Integer transactionNameRuntimeTransactionRolledBackResourceTotalCount10 = entry.getTransactionNameRuntimeTransactionRolledBackResourceTotalCount();
				if (transactionNameRuntimeTransactionRolledBackResourceTotalCount10 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionRolledBackResourceTotalCount10));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT:
				Integer transactionNameRuntimeTransactionRolledBackAppTotalCount11 = entry.getTransactionNameRuntimeTransactionRolledBackAppTotalCount();
				if (transactionNameRuntimeTransactionRolledBackAppTotalCount11 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionRolledBackAppTotalCount11));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT:
				Integer transactionNameRuntimeTransactionRolledBackSystemTotalCount12 = entry.getTransactionNameRuntimeTransactionRolledBackSystemTotalCount();
				if (transactionNameRuntimeTransactionRolledBackSystemTotalCount12 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionRolledBackSystemTotalCount12));
				break;
			case TRANSACTIONNAMERUNTIMESECONDSACTIVETOTALCOUNT:
				Integer transactionNameRuntimeSecondsActiveTotalCount13 = entry.getTransactionNameRuntimeSecondsActiveTotalCount();
				if (transactionNameRuntimeSecondsActiveTotalCount13 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeSecondsActiveTotalCount13));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT:
				Integer transactionNameRuntimeTransactionRolledBackTimeoutTotalCount14 = entry.getTransactionNameRuntimeTransactionRolledBackTimeoutTotalCount();
				if (transactionNameRuntimeTransactionRolledBackTimeoutTotalCount14 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpInt(transactionNameRuntimeTransactionRolledBackTimeoutTotalCount14));
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONNAME:
				String transactionNameRuntimeTransactionName15 = entry.getTransactionNameRuntimeTransactionName();
				if (transactionNameRuntimeTransactionName15 == null)
					AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
				snmpvarbind.setVariable(new SnmpString(transactionNameRuntimeTransactionName15));
				break;
			// Sub-ids between or beyond the defined ones, such as 2 or 71, land here.
			default:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
		}
		// Uses the entry's instance rather than the request's, which matters for GETNEXT because
		// the reply must name the row actually returned. Example: a GETNEXT on ...410.1.25.2.7
		// that finds row 3.1 replies with ...410.1.25.3.1.
		snmpvarbind.setObjectID(AgentUtil.getColumnarOid( transactionNameRuntimeTableOidRep,req, entry.getInstanceOID()));
	}

	/**
	 * Handles SET without ever writing a value: an integer -1 on a missing row returns quietly,
	 * and each other path shown ends in a NoAccess, BadValue or NoSuchInstance call. It takes no
	 * lock and does not fetch the runtime vector, so rows are checked against whatever
	 * tModelComplete last held.
	 */
	protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindevent)
		throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(varbindevent.getPropertyRegistrationListener());
		TransactionNameRuntimeEntry entry = null;
		int[] arri = null;
		arri = (int[])snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest ");
		// PDU type byte for SET
		fireChangeEvent(createChangeEvent((byte) -93, agentnode.getSubId(), snmpvarbind, arri));
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(arri));
		// An OID with no row instance is refused before the value is inspected.
		if (arri.length < transactionNameRuntimeTableOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
		}

		int [] instance = AgentUtil.getInstance(arri, transactionNameRuntimeTableOidRep.length + 1);
		entry = (TransactionNameRuntimeEntry)tModelComplete.get(instance);
		SnmpVar value = snmpvarbind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if ( (value instanceof SnmpInt) &&
				( (Integer)value.getVarObject() ).intValue() == REMOVE_ENTRY) {
			if (entry != null) {
				AgentUtil.throwNoAccess(varbindevent.getVersion());
			}
			// Also reached for -1 on a missing row: there is nothing to remove, so the request
			// ends without any change.
			return;
		}
		SnmpVar[] arrSnmpVar = new SnmpVar[1];

		// Parses the instance as a single index of type code 4; an instance that cannot be parsed
		// that way yields null and a BadValue error tagged "Rowstatus".
		SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[]{ 4});
		if (indexVar == null) {
			utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) {
			entry = new TransactionNameRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
		// Unlike GET, the column comes from the agent node the request was routed to, not from the
		// OID.
		int req = agentnode.getSubId();
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : req = " +  req);
		// Every defined column is read-only and raises NoAccess, even for the throwaway entry
		// built above.
		switch (req) {
			case TRANSACTIONNAMERUNTIMEINDEX:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETYPE:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMENAME:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMEPARENT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMESECONDSACTIVETOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			case TRANSACTIONNAMERUNTIMETRANSACTIONNAME:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varbindevent.getVersion());
				break;
			// A sub-id that matches no defined column gives NoSuchInstance rather than NoAccess.
			default:
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
		}
	}

	/**
	 * Handles GETNEXT within the column named by agentnode: it starts at the first row when the
	 * OID names none, or else at the row that getNext returns for the requested instance, and
	 * answers with the first row whose value in that column is non-null.
	 */
	protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindevent)
		throws AgentSnmpException {
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(varbindevent.getPropertyRegistrationListener());
		TransactionNameRuntimeEntry entry = null;
		int[] arri = null;
		arri = (int[])snmpvarbind.getObjectID().toValue();
		// PDU type byte for GETNEXT
		fireChangeEvent(createChangeEvent((byte) -95, agentnode.getSubId(), snmpvarbind, arri));
		utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(arri));
		synchronized (this) {
			ServerInfo serverInfoVector = super.setTableVectorForServer(varbindevent);
			serverInfoVector.transactionNameRuntimeVector = serverInfoVector.getRuntimeMBeansVector(serverInfoVector.transactionNameRuntimeVector, 1073741825, "TransactionNameRuntime",  "weblogic.management.snmp.agent.TransactionNameRuntimeEntry", "transactionNameRuntime");
			if(preVector != serverInfoVector.transactionNameRuntimeVector) {
				setTableVector(serverInfoVector.transactionNameRuntimeVector);
				preVector = serverInfoVector.transactionNameRuntimeVector;
			}
			if (!serverInfoVector.isServerUp()) {
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(varbindevent.getVersion());
			}
			
			// With no instance in the OID, for example a walk arriving at ...410.1.25, the search
			// starts at the table's first row.
			if (arri.length < transactionNameRuntimeTableOidRep.length + 2) {
				entry = (TransactionNameRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else {
				int [] instance = AgentUtil.getInstance(arri, transactionNameRuntimeTableOidRep.length + 1);
				entry = (TransactionNameRuntimeEntry)tModelComplete.getNext(instance);
			}
			// Tries rows in order; the first that yields a value returns at once, with the varbind
			// value and OID already set by processGetRequest.
			while (entry != null) {
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					processGetRequest(snmpvarbind, agentnode.getSubId(), varbindevent, entry);
					return;
				}
				catch(AgentSnmpException ex) { }
			entry = (TransactionNameRuntimeEntry)tModelComplete.getNextEntry(entry);
			}
			// Reached once every remaining row has been skipped or none followed, so NoNextObject
			// reports that this column has no further value.
			if (entry == null)  {
				utils_2.debugPrintLow("TransactionNameRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}

	/**
	 * Deletes the entry's row from the table model; any exception from deleteRow is discarded, so
	 * the caller never learns that a delete failed.
	 */
	private void remove (TransactionNameRuntimeEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e) { }
	}

}
