/*
 * Answers SNMP get, get-next and set requests for the WLEC connection runtime table rooted at
 * wlecConnectionRuntimeTableOidRep, backed by tModelComplete holding WlecConnectionRuntimeEntry
 * rows. Get and get-next first refresh the model from the server's runtime vector while holding
 * the handler's lock. They then split the request OID into a column number and an instance, look
 * up the row, and let the column switch in the four-argument processGetRequest fill the varbind.
 * Get-next reuses that switch and moves to the following row whenever it fails. Set does not
 * refresh the model and rejects every known column as not writable.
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

/*
 *Request Handler for table
 *
 */	

	public final class WlecConnectionRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column sub-identifiers. Get reads the column from the OID element right after the table
	 * prefix, while set and get-next take it from node.getSubId(); either way it must match one of
	 * these values to reach a switch branch.
	 */
	static final int WLECCONNECTIONRUNTIMEINDEX = 1;
	static final int WLECCONNECTIONRUNTIMEOBJECTNAME = 5;
	static final int WLECCONNECTIONRUNTIMETYPE = 10;
	static final int WLECCONNECTIONRUNTIMENAME = 15;
	static final int WLECCONNECTIONRUNTIMEPARENT = 20;
	static final int WLECCONNECTIONRUNTIMEADDRESS = 25;
	static final int WLECCONNECTIONRUNTIMELASTACCESSTIME = 30;
	static final int WLECCONNECTIONRUNTIMEALIVE = 35;
	static final int WLECCONNECTIONRUNTIMEREQUESTCOUNT = 40;
	static final int WLECCONNECTIONRUNTIMEPENDINGREQUESTCOUNT = 45;
	static final int WLECCONNECTIONRUNTIMEERRORCOUNT = 50;
	static final int WLECCONNECTIONRUNTIMEINTRANSACTION = 55;

	/**
	 * Table prefix of ten sub-identifiers. A full columnar OID adds the column at index 10 and the
	 * instance from index 11 on. Example: prefix.15.3 selects column 15 (name) of the row whose
	 * instance is {3}.
	 */
	private static final int[] wlecConnectionRuntimeTableOidRep = { 1,3,6,1,4,1,140,625,450,1 };

	/**
	 * Returns the shared array itself, so a caller that writes into it changes the prefix used by
	 * every request.
	 */
	public static int[] getWlecConnectionRuntimeTableOidRep(){
	return wlecConnectionRuntimeTableOidRep;
	} 

	public int[] getOidRep(){ return wlecConnectionRuntimeTableOidRep;}
	
	 
	/**
	 * Writing -1 to any column through a set asks to delete the row. A get on a missing row also
	 * stores -1 in the varbind before failing.
	 */
	private static final int REMOVE_ENTRY = -1; 
	/**
	 * The vector last passed to setTableVector. It is compared by identity, so the model is
	 * reloaded only when the server info hands back a different vector object.
	 */
	private Vector preVector = null ;


	/**
	 * The table model starts empty and is first filled by the refresh inside a get or get-next;
	 * agentName receives each request's property registration listener.
	 */
	public WlecConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agent){
	tModelComplete = new AgentTableModel();
	agentName = agent;
	}

	/**
	 * Lists all twelve column numbers, ascending, in the same order as the constants above.
	 */
	protected int[] getSubidList() { 
      return new int[] { 
					WLECCONNECTIONRUNTIMEINDEX,WLECCONNECTIONRUNTIMEOBJECTNAME,WLECCONNECTIONRUNTIMETYPE,WLECCONNECTIONRUNTIMENAME,WLECCONNECTIONRUNTIMEPARENT,WLECCONNECTIONRUNTIMEADDRESS,WLECCONNECTIONRUNTIMELASTACCESSTIME,WLECCONNECTIONRUNTIMEALIVE,WLECCONNECTIONRUNTIMEREQUESTCOUNT,WLECCONNECTIONRUNTIMEPENDINGREQUESTCOUNT,WLECCONNECTIONRUNTIMEERRORCOUNT,WLECCONNECTIONRUNTIMEINTRANSACTION       }; }
	 
	/**
	 * Serves one get: it registers the listener, fires a change event, refreshes the model, checks
	 * the OID length and that the row exists, then delegates to the column switch.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, 
			VarBindRequestEvent e) throws AgentSnmpException {
	
	agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());

        WlecConnectionRuntimeEntry entry = null;

		int[] oid = (int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest ");
		// The three request paths tag their change events with distinct codes: -96 here, -95 for
		// get-next and -93 for set.
		fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),var,oid));
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// Refresh and lookup share one lock on the handler, so a concurrent get or get-next cannot
		// swap the table vector or preVector between loading the model and reading a row from it.
		synchronized (this) {
		
		ServerInfo sinfo = super.setTableVectorForServer(e);
		// Passes the current vector back in and stores what comes out, with the runtime type name
		// and the entry class name given as strings.
		sinfo.wlecConnectionRuntimeVector = sinfo.getRuntimeMBeansVector(sinfo.wlecConnectionRuntimeVector,1073741840,"WLECConnectionRuntime","weblogic.management.snmp.agent.WlecConnectionRuntimeEntry","wlecConnectionRuntime");
		if ( preVector != sinfo.wlecConnectionRuntimeVector ) {
								setTableVector(sinfo.wlecConnectionRuntimeVector);
								preVector = sinfo.wlecConnectionRuntimeVector;
								}
		// The down-server check comes after the refresh, and it fails the get as no such instance
		// even when the model still holds rows.
		if ( !sinfo.isServerUp()) {
								 utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
								 AgentUtil.throwNoSuchInstance(e.getVersion());
								}
		// Needs at least the column and one instance sub-identifier: with the ten-element prefix,
		// an OID shorter than 12 elements fails here.
		if (oid.length < wlecConnectionRuntimeTableOidRep.length+2) {
								AgentUtil.throwNoSuchInstance(e.getVersion());
								}
		int[] instance = AgentUtil.getInstance(oid, wlecConnectionRuntimeTableOidRep.length + 1);
        entry = (WlecConnectionRuntimeEntry) tModelComplete.get(instance);
        int req = oid[wlecConnectionRuntimeTableOidRep.length];
		if (entry == null) {
									  // The varbind is given an SnmpInt of REMOVE_ENTRY before the
									  // error is raised, replacing whatever value it carried in.
									  var.setVariable(new SnmpInt(REMOVE_ENTRY));
									  utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
									  AgentUtil.throwNoSuchInstance(e.getVersion());
		}
		processGetRequest(var, req, e, entry);
		// Rebuilds the reply OID from the table prefix, the column and the requested instance,
		// after the switch has already set it from the entry's stored instance.
		var.setObjectID(AgentUtil.getColumnarOid(wlecConnectionRuntimeTableOidRep, req, instance));
		}	
		}
 
	/**
	 * Fills the varbind for one column of a known row: string columns become SnmpString and
	 * integer columns SnmpInt. A null getter result or an unknown column raises no such instance.
	 * Get-next calls this too and treats any exception it raises as a reason to try the next row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, 
			VarBindRequestEvent e, WlecConnectionRuntimeEntry entry) throws AgentSnmpException {

		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest : req = "+req); 

		switch (req) {
		
	case WLECCONNECTIONRUNTIMEINDEX :

		String wlecConnectionRuntimeIndex1 = entry.getWlecConnectionRuntimeIndex();
		// Every branch repeats this null check, so a column with no value is reported as absent
		// rather than wrapped and sent.
		if (wlecConnectionRuntimeIndex1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeIndex1));
		break;

	case WLECCONNECTIONRUNTIMEOBJECTNAME :

		String wlecConnectionRuntimeObjectName1 = entry.getWlecConnectionRuntimeObjectName();
		if (wlecConnectionRuntimeObjectName1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeObjectName1));
		break;

	case WLECCONNECTIONRUNTIMETYPE :

		String wlecConnectionRuntimeType1 = entry.getWlecConnectionRuntimeType();
		if (wlecConnectionRuntimeType1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeType1));
		break;

	case WLECCONNECTIONRUNTIMENAME :

		String wlecConnectionRuntimeName1 = entry.getWlecConnectionRuntimeName();
		if (wlecConnectionRuntimeName1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeName1));
		break;

	case WLECCONNECTIONRUNTIMEPARENT :

		String wlecConnectionRuntimeParent1 = entry.getWlecConnectionRuntimeParent();
		if (wlecConnectionRuntimeParent1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeParent1));
		break;

	case WLECCONNECTIONRUNTIMEADDRESS :

		String wlecConnectionRuntimeAddress1 = entry.getWlecConnectionRuntimeAddress();
		if (wlecConnectionRuntimeAddress1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeAddress1));
		break;

	case WLECCONNECTIONRUNTIMELASTACCESSTIME :

		String wlecConnectionRuntimeLastAccessTime1 = entry.getWlecConnectionRuntimeLastAccessTime();
		if (wlecConnectionRuntimeLastAccessTime1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpString(wlecConnectionRuntimeLastAccessTime1));
		break;

	case WLECCONNECTIONRUNTIMEALIVE :

		Integer wlecConnectionRuntimeAlive1 = entry.getWlecConnectionRuntimeAlive();
		if (wlecConnectionRuntimeAlive1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		// Integer columns are wrapped in SnmpInt; the null check above keeps a missing value from
		// reaching the wrapper.
		var.setVariable(new SnmpInt(wlecConnectionRuntimeAlive1));
		break;

	case WLECCONNECTIONRUNTIMEREQUESTCOUNT :

		Integer wlecConnectionRuntimeRequestCount1 = entry.getWlecConnectionRuntimeRequestCount();
		if (wlecConnectionRuntimeRequestCount1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpInt(wlecConnectionRuntimeRequestCount1));
		break;

	case WLECCONNECTIONRUNTIMEPENDINGREQUESTCOUNT :

		Integer wlecConnectionRuntimePendingRequestCount1 = entry.getWlecConnectionRuntimePendingRequestCount();
		if (wlecConnectionRuntimePendingRequestCount1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpInt(wlecConnectionRuntimePendingRequestCount1));
		break;

	case WLECCONNECTIONRUNTIMEERRORCOUNT :

		Integer wlecConnectionRuntimeErrorCount1 = entry.getWlecConnectionRuntimeErrorCount();
		if (wlecConnectionRuntimeErrorCount1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpInt(wlecConnectionRuntimeErrorCount1));
		break;

	case WLECCONNECTIONRUNTIMEINTRANSACTION :

		Integer wlecConnectionRuntimeInTransaction1 = entry.getWlecConnectionRuntimeInTransaction();
		if (wlecConnectionRuntimeInTransaction1 == null) {
																	AgentUtil.throwNoSuchInstance(e.getVersion());;
																	}

		var.setVariable(new SnmpInt(wlecConnectionRuntimeInTransaction1));
		break;

	// A column number outside the twelve constants, for example 2, ends up here.
	default :
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
		AgentUtil.throwNoSuchInstance(e.getVersion());
		}
		// Names the reply after the row actually used, which matters for get-next, where that row
		// differs from the one in the request OID.
		var.setObjectID(AgentUtil.getColumnarOid(wlecConnectionRuntimeTableOidRep, req, entry.getInstanceOID()));	
	}

	/**
	 * Handles a set without taking the handler lock or refreshing the model, so it looks up rows
	 * in whatever the last get or get-next loaded.
	 */
	protected void processSetRequest(SnmpVarBind var,AgentNode node, 
			VarBindRequestEvent event) throws AgentSnmpException {
	
	 agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

        WlecConnectionRuntimeEntry entry = null;

		int[] oid = (int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),var,oid));
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

		// Same twelve-element minimum as get: the column plus at least one instance
		// sub-identifier.
		if (oid.length < wlecConnectionRuntimeTableOidRep.length+2) {
												        AgentUtil.throwNoSuchInstance(event.getVersion());
												} 

		int[] instance = AgentUtil.getInstance(oid, wlecConnectionRuntimeTableOidRep.length + 1);
        entry = (WlecConnectionRuntimeEntry) tModelComplete.get(instance);
		SnmpVar i = var.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if (i instanceof SnmpInt && ((Integer)i.getVarObject()).intValue() == REMOVE_ENTRY) {
					if (entry != null) {
									  AgentUtil.throwNoAccess(event.getVersion());
									  }
					// On a missing row, the removal request returns with no error and changes
					// nothing.
					return;
					}

		// Resolve the index values from the instance.
		SnmpVar indexVar = null; 
		// Decodes the instance as one index value of the type code given in the byte array. An
		// instance that does not decode yields null and fails as a bad value.
		indexVar = AgentUtil.resolveIndex(instance, new byte[] { 4 });
		if (indexVar == null)
		{ utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                AgentUtil.throwBadValue("Rowstatus");
           }		  	

		// For a fresh entry
		if (entry == null) {
		// Builds a row object for a new instance, carrying the agent reference and instance OID.
		// Every branch of the switch below raises an error, and this method does not place the
		// object in the model.
		entry = new WlecConnectionRuntimeEntry();
        entry.setAgentRef(this.agentName);
		entry.setInstanceOID(instance);
		}

		// The column comes from the node the request was routed to, not from the OID element that
		// get reads.
		int subId = node.getSubId();
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : req = "+subId);
		
		// All twelve known columns raise no access and any other number raises no such instance,
		// so no set reaches a row field.
		switch (subId) {
		
	case WLECCONNECTIONRUNTIMEINDEX:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEOBJECTNAME:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMETYPE:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMENAME:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEPARENT:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEADDRESS:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMELASTACCESSTIME:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEALIVE:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEREQUESTCOUNT:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEPENDINGREQUESTCOUNT:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEERRORCOUNT:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	case WLECCONNECTIONRUNTIMEINTRANSACTION:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(event.getVersion());
		break;

	default:
		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
		AgentUtil.throwNoSuchInstance(event.getVersion());
		}

	}

	/**
	 * Finds the next readable cell in the column given by the node. It refreshes under the lock as
	 * get does, picks a starting row, and walks forward until the column switch succeeds.
	 */
	protected void processGetNextRequest(SnmpVarBind var,AgentNode node, 
			VarBindRequestEvent e) throws AgentSnmpException {
	
        utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
        WlecConnectionRuntimeEntry entry = null;

		int[] oid = (int[])var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),var,oid));

		utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		synchronized (this) {
		
		ServerInfo sinfo = super.setTableVectorForServer(e);
		sinfo.wlecConnectionRuntimeVector = sinfo.getRuntimeMBeansVector(sinfo.wlecConnectionRuntimeVector,1073741840,"WLECConnectionRuntime","weblogic.management.snmp.agent.WlecConnectionRuntimeEntry","wlecConnectionRuntime");
		if ( preVector != sinfo.wlecConnectionRuntimeVector ) {
								setTableVector(sinfo.wlecConnectionRuntimeVector);
								preVector = sinfo.wlecConnectionRuntimeVector;
								}
		// As in get, a down server fails the request before any row is tried.
		if ( !sinfo.isServerUp()) {
								 utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
								 AgentUtil.throwNoSuchInstance(e.getVersion());
								}
		int[] instance = null;
        entry = null;
        // An OID with no instance part starts at the first row; for example, the prefix plus
        // column 15 is 11 elements. Otherwise the search starts after the given instance.
        if (oid.length < wlecConnectionRuntimeTableOidRep.length+2) {
				entry = (WlecConnectionRuntimeEntry) tModelComplete.getFirstEntry();
				}
        else {
		instance = AgentUtil.getInstance(oid, wlecConnectionRuntimeTableOidRep.length + 1);
        entry = (WlecConnectionRuntimeEntry) tModelComplete.getNext(instance);
			 }
 		// A row whose getter yields null makes the column switch raise an exception, so the loop
 		// skips that row and tries the next one; the first success returns at once.
 		while (entry != null) {
			utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				processGetRequest(var,node.getSubId(), e, entry);
				return;
				}
			catch (AgentSnmpException ex) {
				entry = (WlecConnectionRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			}
		// Reached only once no row remains, so the end of the table is reported as no next object.
		if (entry == null) {
			 utils_2.debugPrintLow("WlecConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			 AgentUtil.throwNoNextObject();
		}
		}	
	}

	/**
	 * Deletes one row from the complete table model. Any exception from the model is swallowed, so
	 * the caller sees no error either way.
	 */
	private void remove(WlecConnectionRuntimeEntry entry) {
                try {
					tModelComplete.deleteRow(entry);
				}
                catch (Exception ex) {}
        }
	}
