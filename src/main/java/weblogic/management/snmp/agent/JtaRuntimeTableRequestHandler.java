/*
 * Serves SNMP Get, GetNext and Set requests for a table of JTA runtime rows, with one column per
 * sub-id constant declared here. Get and GetNext lock the handler, refresh the server's runtime
 * Vector through ServerInfo, give a changed Vector to the table model, and then look rows up by
 * the instance part of the request OID. Both read paths end in the column-dispatch
 * processGetRequest, which fills the bind's value and its columnar OID. Set answers NoAccess for
 * every known column. Each entry point first registers the event's property listener and fires a
 * change event carrying the request bind and OID.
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

public final class JtaRuntimeTableRequestHandler extends BaseTableRequestHandler {
	/**
	 * Column sub-ids as they appear at index 10 of a request OID: 1, then steps of 5 up to 75.
	 * getSubidList and both switches must list the same values, or a column becomes unreachable or
	 * falls to the default branch.
	 */
	final static int JTARUNTIMEINDEX = 1;
	final static int JTARUNTIMEOBJECTNAME = 5;
	final static int JTARUNTIMETYPE = 10;
	final static int JTARUNTIMENAME = 15;
	final static int JTARUNTIMEPARENT = 20;
	final static int JTARUNTIMETRANSACTIONTOTALCOUNT = 25;
	final static int JTARUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT = 30;
	final static int JTARUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT = 35;
	final static int JTARUNTIMETRANSACTIONHEURISTICSTOTALCOUNT = 40;
	final static int JTARUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT = 45;
	final static int JTARUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT = 50;
	final static int JTARUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT = 55;
	final static int JTARUNTIMESECONDSACTIVETOTALCOUNT = 60;
	final static int JTARUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT = 65;
	final static int JTARUNTIMETRANSACTIONNAMERUNTIMEMBEANS = 70;
	final static int JTARUNTIMETRANSACTIONRESOURCERUNTIMEMBEANS = 75;
	/**
	 * Ten sub-ids long, so a request OID carries the column at index 10 and the row instance from
	 * index 11 on. A column OID with a row therefore needs at least 12 sub-ids, which is what the
	 * length checks below test.
	 */
	private static final int jtaRuntimeTableOidRep[] = {1, 3, 6, 1, 4, 1, 140, 625, 310, 1};
	/**
	 * Sentinel value: setting any column to -1 is a remove request, refused because every column
	 * is read-only, and Get writes it into the bind when no row matches.
	 */
	private static final int REMOVE_ENTRY = -1;
	/**
	 * The Vector object last handed to setTableVector. It is compared by identity, so the table
	 * model is reloaded only when getRuntimeMBeansVector returns a different Vector object, not
	 * when the same object changes in place.
	 */
	private java.util.Vector preVector = null;
	/**
	 * Starts with an empty table model, filled on the first Get or GetNext. tModelComplete and
	 * agentName are fields inherited from BaseTableRequestHandler.
	 */
	public JtaRuntimeTableRequestHandler (BEA_WEBLOGIC_MIB agentName){
		this.tModelComplete = new AgentTableModel ();
		this.agentName = agentName;
	}
	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify it, or
	 * every OID this handler builds changes with it.
	 */
	public static int[] getJtaRuntimeTableOidRep(){
		return jtaRuntimeTableOidRep;
	}
	public int[] getOidRep(){
		return jtaRuntimeTableOidRep;
	}
	/**
	 * Sixteen columns, in ascending sub-id order, matching the constants above.
	 */
	protected int[] getSubidList() {
		return new int[] { JTARUNTIMEINDEX, JTARUNTIMEOBJECTNAME, JTARUNTIMETYPE,
		JTARUNTIMENAME, JTARUNTIMEPARENT, JTARUNTIMETRANSACTIONTOTALCOUNT,
		JTARUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT, JTARUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT,
		JTARUNTIMETRANSACTIONHEURISTICSTOTALCOUNT, JTARUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT,
		JTARUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT, JTARUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT,
		JTARUNTIMESECONDSACTIVETOTALCOUNT, JTARUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT,
		JTARUNTIMETRANSACTIONNAMERUNTIMEMBEANS, JTARUNTIMETRANSACTIONRESOURCERUNTIMEMBEANS};
	} 
	/**
	 * Answers a Get for one column of one row. Under the lock it refreshes the row Vector, rejects
	 * a down server or an OID with no instance, finds the row by its instance, and passes the
	 * column to the dispatch overload.
	 */
	protected void processGetRequest(com.adventnet.snmp.snmp2.SnmpVarBind varBind, com.adventnet.snmp.snmp2.agent.AgentNode node,
		com.adventnet.snmp.snmp2.agent.VarBindRequestEvent event) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
		// Registered again on every request, so the agent uses the listener of the event being
		// served.
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		JtaRuntimeEntry entry = null;
		int oid[] = (int [])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest "); 
		// Fired before any lookup, so listeners see the request bind before its value is filled.
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind , oid));

		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// The lock makes the Vector refresh, the preVector swap and the row lookup one step with
		// respect to GetNext, which takes the same lock.
		synchronized (this) {
			ServerInfo serverInfo = super.setTableVectorForServer(event);

			Vector jtaRuntimeVector = serverInfo.jtaRuntimeVector;
			// The old Vector is passed in and the result is stored back on serverInfo, so the next
			// request starts from whatever this call returns.
			serverInfo.jtaRuntimeVector = serverInfo.getRuntimeMBeansVector(jtaRuntimeVector, -2146435072,
				"JTARuntime", "weblogic.management.snmp.agent.JtaRuntimeEntry", "jtaRuntime");

			// Skipping this check would rebuild the table model on every request, even when the
			// Vector is unchanged.
			if (preVector != serverInfo.jtaRuntimeVector) {
				this.setTableVector(serverInfo.jtaRuntimeVector);
				preVector = serverInfo.jtaRuntimeVector;
			}
			// The table is still refreshed first, but no value is served while the server is
			// reported down.
			if (serverInfo.isServerUp() == false) {
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
			}
			// if no index is specified
			if (oid.length < jtaRuntimeTableOidRep.length +2 ){
				AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
			}
			// include the column from oid list and if it's valid index then it
			// should contain a valid instance
			int instance[] = AgentUtil.getInstance(oid, jtaRuntimeTableOidRep.length+1);
			// retrieve entry
			entry  = (JtaRuntimeEntry)tModelComplete.get(instance);
			// Column sub-id at index 10; for an OID 1.3.6.1.4.1.140.625.310.1.30 followed by an
			// index, subId is 30, the committed total count column.
			int subId = oid[jtaRuntimeTableOidRep.length];
			if (entry == null)    {
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion()); //NOPMD
			}
			processGetRequest( varBind, subId , event,  entry);
			// Rebuilds the returned OID from the table prefix, the column and the instance taken
			// from the request.
			varBind.setObjectID(AgentUtil.getColumnarOid(jtaRuntimeTableOidRep,subId,instance));
		}//synchronized
	}//process Get
	
	/**
	 * Maps a column sub-id to the row's getter. Text columns become SnmpString and count columns
	 * SnmpInt. A null value answers NoSuchInstance, which GetNext catches to skip the row. On
	 * success it also sets the bind's OID from the row's own instance.
	 */
	protected void processGetRequest(com.adventnet.snmp.snmp2.SnmpVarBind varBind, int req, com.adventnet.snmp.snmp2.agent.VarBindRequestEvent event,
		JtaRuntimeEntry entry) throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {  
		Object obj = null;
		String str = null;
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch ( req ) { 
			case JTARUNTIMEINDEX:
				str = entry.getJtaRuntimeIndex();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMEOBJECTNAME:
				str = entry.getJtaRuntimeObjectName();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMETYPE:
				str = entry.getJtaRuntimeType();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMENAME:
				str = entry.getJtaRuntimeName();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMEPARENT:
				str = entry.getJtaRuntimeParent();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMETRANSACTIONTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				// Count getters return an Object here, and the cast assumes an Integer; any other
				// type raises ClassCastException rather than an SNMP error.
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionCommittedTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionRolledBackTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionHeuristicsTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionRolledBackResourceTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionRolledBackAppTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionRolledBackSystemTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMESECONDSACTIVETOTALCOUNT:
				obj = entry.getJtaRuntimeSecondsActiveTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT:
				obj = entry.getJtaRuntimeTransactionRolledBackTimeoutTotalCount();
				if (obj == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpInt((Integer)obj));
				break;

			case JTARUNTIMETRANSACTIONNAMERUNTIMEMBEANS:
				str = entry.getJtaRuntimeTransactionNameRuntimeMBeans();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			case JTARUNTIMETRANSACTIONRESOURCERUNTIMEMBEANS:
				str = entry.getJtaRuntimeTransactionResourceRuntimeMBeans();
				if (str == null) {
					AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
				}
				varBind.setVariable(new SnmpString(str));
				break;

			// Reached for any column sub-id not among the sixteen constants.
			default :
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
		}//switch
		// The row's own instance is used here rather than the request's, which is what lets
		// GetNext report the OID of the row it actually found.
		varBind.setObjectID(AgentUtil.getColumnarOid(jtaRuntimeTableOidRep, req, entry.getInstanceOID()));
	}//processGetRequest

	/**
	 * Handles a Set on one column. It checks the OID length, looks up the row, handles a -1 value
	 * on its own path, and checks that the instance decodes as the index. It then answers NoAccess
	 * for each known column and NoSuchInstance for any other column.
	 */
	protected void processSetRequest(
		com.adventnet.snmp.snmp2.SnmpVarBind varBind,
		com.adventnet.snmp.snmp2.agent.AgentNode node,
		com.adventnet.snmp.snmp2.agent.VarBindRequestEvent event)
		throws com.adventnet.snmp.snmp2.agent.AgentSnmpException
	{

		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		JtaRuntimeEntry entry = null;
		int oid[] = (int []) varBind.getObjectID().toValue();
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest "); 
		fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind , oid));
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

		// if no index is specified
		if (oid.length < jtaRuntimeTableOidRep.length +2 ){
			AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
		}
		//include the index related object's oid in the oid of set requesting element
		int instance[] = AgentUtil.getInstance(oid, jtaRuntimeTableOidRep.length+1);
		//get the entry relating to set requesting element
		entry = (JtaRuntimeEntry)tModelComplete.get(instance);

		SnmpVar var = varBind.getVariable();

		// A set of the integer -1 (REMOVE_ENTRY) on any column is a remove request; every column
		// of this table is read-only, so it answers NoAccess and the row stays.
		if ((var instanceof SnmpInt)&&(((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY)){
			utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(event.getVersion());//NOPMD
			if (null != entry){
				remove(entry);
			}
			return;
		}
		SnmpVar indexVar = null;
		// the single index is an OCTET STRING (ASN.1 tag 4)
		byte[] indexZeroType = new byte[]{4};
		// Decodes the instance sub-ids as the single index value; a null result means the instance
		// is not a well-formed index.
		indexVar = AgentUtil.resolveIndex(instance,indexZeroType);
		if(indexVar == null) {
			utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			// The string passed is the text of the BadValue error.
			AgentUtil.throwBadValue("Rowstatus"); //NOPMD
		}
	
		// A missing row is made for the column check only; it is not added to the table.
		if (null == entry){
			entry = new JtaRuntimeEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(instance);
		}

		// The column comes from the registered node, not from the request OID as in Get.
		int req = node.getSubId() ;
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : req = "+req);
		switch ( req ) { 
			case JTARUNTIMEINDEX:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETYPE:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMENAME:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMEPARENT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONCOMMITTEDTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONHEURISTICSTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKRESOURCETOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKAPPTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKSYSTEMTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMESECONDSACTIVETOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONROLLEDBACKTIMEOUTTOTALCOUNT:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONNAMERUNTIMEMBEANS:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			case JTARUNTIMETRANSACTIONRESOURCERUNTIMEMBEANS:
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());//NOPMD
				break;

			// Only a sub-id outside the sixteen columns reaches here; a known column never gets
			// NoSuchInstance from this switch.
			default :
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");		
				AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
		}//switch
	}//processSetRequest

	/**
	 * Answers a GetNext by walking rows in table order within the node's column. It returns the
	 * first row whose value in that column is not null, and answers NoNextObject when the rows run
	 * out.
	 */
	protected void processGetNextRequest(
		com.adventnet.snmp.snmp2.SnmpVarBind varBind,
		com.adventnet.snmp.snmp2.agent.AgentNode node,
		com.adventnet.snmp.snmp2.agent.VarBindRequestEvent event) 
		throws com.adventnet.snmp.snmp2.agent.AgentSnmpException {
		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetNextRequest ");
			//set the propertyRegistrationListener
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

		JtaRuntimeEntry entry = null;
		int oid[] = (int [])varBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind , oid));

		utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		// Same refresh and server-down handling as Get, under the same lock.
		synchronized (this) {
			ServerInfo serverInfo = super.setTableVectorForServer(event);

			Vector jtaRuntimeVector = serverInfo.jtaRuntimeVector;
			serverInfo.jtaRuntimeVector = serverInfo.getRuntimeMBeansVector(jtaRuntimeVector, -2146435072,
				"JTARuntime", "weblogic.management.snmp.agent.JtaRuntimeEntry", "jtaRuntime");

			if (preVector != serverInfo.jtaRuntimeVector) {
				this.setTableVector(serverInfo.jtaRuntimeVector);
				preVector = serverInfo.jtaRuntimeVector;
			}
			if (serverInfo.isServerUp() == false) {
				utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());//NOPMD
			}

		entry = null;
		int instance[] = null;
		// An OID without an instance, for example the table prefix plus only a column (11
		// sub-ids), starts the walk at the first row.
		if (oid.length < jtaRuntimeTableOidRep.length +2 ){
			entry = (JtaRuntimeEntry)tModelComplete.getFirstEntry();
		}else {
			instance = AgentUtil.getInstance(oid, jtaRuntimeTableOidRep.length + 1);
			// Otherwise the walk starts at the row after the one the request names, so the named
			// row itself is never returned.
			entry = (JtaRuntimeEntry)tModelComplete.getNext(instance);
		}	
		while (entry != null) {
			utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				// Success fills the bind with this row's value and OID and ends the request.
				processGetRequest(varBind, node.getSubId(), event, entry);
				return;
			}catch (AgentSnmpException ex){
				// A NoSuchInstance from the dispatch, such as a null value in this column, moves
				// on to the following row instead of failing the whole request.
				entry = (JtaRuntimeEntry) tModelComplete.getNextEntry(entry);
				continue;
			} 
		}
		// The loop leaves only when entry is null, so this is reached exactly when no later row
		// had a value in the column.
		if (entry == null) {
			utils_2.debugPrintLow("JtaRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject(); //NOPMD
		}
		}//synchronized
	}
	/**
	 * Deletes the row from the table model; any exception from deleteRow is caught and discarded,
	 * so the caller gets no sign that the delete failed.
	 */
	private void remove(JtaRuntimeEntry entry){
		   try{
			 tModelComplete.deleteRow(entry);
		   }catch (Exception e){
		   }
	     }
}
