/*
 * Serves SNMP get, get-next and set requests for one table of string-valued columns, with rows
 * kept as WtctBridgeRedirectEntry objects in the inherited table model tModelComplete. Each public
 * request method records the caller's registration listener, fires a change event and splits the
 * request OID into a column id and a row instance. The column-level processGetRequest is shared:
 * the plain get calls it once for the addressed row, while get-next calls it repeatedly and relies
 * on the exception it throws to skip rows that have no value for the requested column. Set
 * requests never store anything.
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

public final class WtctBridgeRedirectTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column sub-identifiers of the table; each one is matched both against the OID element right
	 * after the table prefix and against node.getSubId().
	 */
	static final int WTCTBRIDGEREDIRECTINDEX = 1;
	static final int WTCTBRIDGEREDIRECTOBJECTNAME = 5;
	static final int WTCTBRIDGEREDIRECTTYPE = 10;
	static final int WTCTBRIDGEREDIRECTNAME = 15;
	static final int WTCTBRIDGEREDIRECTPARENT = 20;
	static final int WTCTBRIDGEREDIRECTDIRECTION = 25;
	static final int WTCTBRIDGEREDIRECTMETADATAFILE = 30;
	static final int WTCTBRIDGEREDIRECTREPLYQ = 35;
	static final int WTCTBRIDGEREDIRECTSOURCEACCESSPOINT = 40;
	static final int WTCTBRIDGEREDIRECTSOURCENAME = 45;
	static final int WTCTBRIDGEREDIRECTSOURCEQSPACE = 50;
	static final int WTCTBRIDGEREDIRECTTARGETACCESSPOINT = 55;
	static final int WTCTBRIDGEREDIRECTTARGETNAME = 60;
	static final int WTCTBRIDGEREDIRECTTARGETQSPACE = 65;
	static final int WTCTBRIDGEREDIRECTTRANSLATEFML = 70;

	/**
	 * Table prefix; its length (10) fixes where the column id sits in a request OID (index 10) and
	 * where the row instance starts (index 11).
	 */
	private static final int wtctBridgeRedirectTableOidRep[] = {
		1, 3, 6, 1, 4, 1, 140, 625, 825, 1
			};
	/**
	 * Marker value: written into the varbind when a get finds no row, and checked on set as a
	 * request to remove a row.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Starts with an empty table model; the agent reference is used on every request to register
	 * the request's property listener.
	 */
	public WtctBridgeRedirectTableRequestHandler(BEA_WEBLOGIC_MIB agent) {
		tModelComplete = new AgentTableModel();
		this.agentName = agent;
	}
	
	/**
	 * Returns the shared prefix array itself, not a copy, so callers must not modify it.
	 */
	public static int[] getWtctBridgeRedirectTableOidRep() {
		return wtctBridgeRedirectTableOidRep;
	}
	
	public int[] getOidRep() {
		return wtctBridgeRedirectTableOidRep;
	}
	/**
	 * Builds a new array on each call, listing every column constant in ascending order.
	 */
	protected int[] getSubidList() {
		int subids[] = {
			1, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70

				};
		return subids;
	}
	
	/**
	 * Plain get: parses the OID, looks up the row by its instance, then delegates to the
	 * column-level overload for the value.
	 */
	protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent)
			throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		int columnar_id;
		int oid[] = (int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow(
			"WtctBridgeRedirectTableRequestHandler : "
			+ "processGetRequest ");
		// 0xa0 is the SNMP GetRequest PDU tag, identifying this change event as a get.
		fireChangeEvent(
			createChangeEvent(
				(byte) 0xa0,
				node.getSubId(),
				var,
				oid));
		
		utils_2.debugPrintLow(
			"WtctBridgeRedirectTableRequestHandler"
				+ " : processGetRequest : "
				+ "oid = "
				+ utils_2.intArrayToString(oid));
		// Runs before tModelComplete is read, so whatever it does to the table happens before the
		// row lookup below.
		ServerInfo.setConfigMBeansVector(this, 1140850690, "WTCtBridgeRedirect","weblogic.management.snmp.agent.WtctBridgeRedirectEntry", "wtctBridgeRedirect");				
		// A usable OID needs the 10 prefix elements, a column id and at least one instance
		// element, so anything shorter than 12 is rejected as NoSuchInstance.
		if (oid.length < wtctBridgeRedirectTableOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		// For an OID made of the prefix followed by 15.7.9, the column id is 15 and the instance
		// is [7, 9].
		int instance[] = AgentUtil.getInstance(oid, wtctBridgeRedirectTableOidRep.length + 1);
		WtctBridgeRedirectEntry entry = (WtctBridgeRedirectEntry) tModelComplete.get(instance);
		columnar_id = (oid[wtctBridgeRedirectTableOidRep.length]);
		if (entry == null) {
			// Before NoSuchInstance is thrown for a missing row, the varbind is given the
			// REMOVE_ENTRY value.
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		processGetRequest(var, columnar_id, reqEvent, entry);
		// Rewrites the varbind OID from the prefix, column and the instance parsed from the
		// request.
		var.setObjectID(AgentUtil.getColumnarOid(wtctBridgeRedirectTableOidRep, columnar_id, instance));
	}
	
	/**
	 * Sets the varbind to the requested column's value of the given row as an SnmpString, then
	 * rewrites its OID from that row's own instance OID. A null value or an unknown column throws
	 * NoSuchInstance; processGetNextRequest uses that exception to move on to the next row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent requestevent, WtctBridgeRedirectEntry entry)
			throws AgentSnmpException {
		utils_2.debugPrintLow(
			"WtctBridgeRedirectTableRequestHandler : " + "processGetRequest : "
				+ "req = "
				+ req);
		String tmpStorageVal;
		switch (req) {

		case WTCTBRIDGEREDIRECTINDEX :
			tmpStorageVal = entry.getWtctBridgeRedirectIndex();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTOBJECTNAME :
			tmpStorageVal = entry.getWtctBridgeRedirectObjectName();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTTYPE :
			tmpStorageVal = entry.getWtctBridgeRedirectType();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTNAME :
			tmpStorageVal = entry.getWtctBridgeRedirectName();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTPARENT :
			tmpStorageVal = entry.getWtctBridgeRedirectParent();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTDIRECTION :
			tmpStorageVal = entry.getWtctBridgeRedirectDirection();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTMETADATAFILE :
			tmpStorageVal = entry.getWtctBridgeRedirectMetaDataFile();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTREPLYQ :
			tmpStorageVal = entry.getWtctBridgeRedirectReplyQ();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTSOURCEACCESSPOINT :
			tmpStorageVal = entry.getWtctBridgeRedirectSourceAccessPoint();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTSOURCENAME :
			tmpStorageVal = entry.getWtctBridgeRedirectSourceName();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTSOURCEQSPACE :
			tmpStorageVal = entry.getWtctBridgeRedirectSourceQspace();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTTARGETACCESSPOINT :
			tmpStorageVal = entry.getWtctBridgeRedirectTargetAccessPoint();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTTARGETNAME :
			tmpStorageVal = entry.getWtctBridgeRedirectTargetName();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTTARGETQSPACE :
			tmpStorageVal = entry.getWtctBridgeRedirectTargetQspace();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		case WTCTBRIDGEREDIRECTTRANSLATEFML :
			tmpStorageVal = entry.getWtctBridgeRedirectTranslateFML();
			if (tmpStorageVal == null)
				AgentUtil.throwNoSuchInstance(requestevent.getVersion());
			var.setVariable(new SnmpString(tmpStorageVal));
			
			break;

		// Any column id not among the constants above, e.g. 2, ends here.
		default :
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(requestevent.getVersion());
		}
		
		// Uses entry.getInstanceOID() rather than a parsed instance, which is what lets get-next
		// report the row it actually found.
		var.setObjectID(AgentUtil.getColumnarOid(wtctBridgeRedirectTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Set: no column value is ever stored; the request ends in a return for the REMOVE_ENTRY case
	 * or in an exception otherwise.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent)
			throws AgentSnmpException {
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		int oid[] = (int[]) var.getObjectID().toValue();
		utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest ");
		// 0xa3 is the SNMP SetRequest PDU tag.
		fireChangeEvent(createChangeEvent((byte) 0xa3, node.getSubId(), var, oid));
		utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest : " + "oid = " + utils_2.intArrayToString(oid));

		if (oid.length < wtctBridgeRedirectTableOidRep.length + 2) {
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		int instance[] = AgentUtil.getInstance(oid, wtctBridgeRedirectTableOidRep.length + 1);
		WtctBridgeRedirectEntry entry = (WtctBridgeRedirectEntry) tModelComplete.get(instance);
		SnmpVar tmpvalue = var.getVariable();
		SnmpVar indexObj[] = new SnmpVar[1];
		// An integer value of -1 asks for removal: if the row exists the set fails with NoAccess,
		// and if it does not the method returns with no error.
		if (tmpvalue instanceof SnmpInt && ((Integer) tmpvalue.getVarObject()).intValue() == REMOVE_ENTRY) {
			if (entry != null) {
              		  AgentUtil.throwNoAccess(reqEvent.getVersion());
            		}			
			return;
		} else {

		// If the instance cannot be resolved as an index, the set fails with BadValue before any
		// column is examined.
		SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] {4});		
		if (indexVar == null) {
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest : " + "Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		
		if (entry == null) {
			WtctBridgeRedirectEntry tmpentry = new WtctBridgeRedirectEntry();
			tmpentry.setAgentRef(agentName);
			tmpentry.setInstanceOID(instance);
		}

		int req = node.getSubId();
		utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest : " + "req = " + req);

		// Every known column is read-only here, so a write to any of them fails with NoAccess; an
		// unknown column fails with NoSuchInstance.
		switch (req) {

		case WTCTBRIDGEREDIRECTINDEX : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTOBJECTNAME : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTTYPE : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTNAME : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTPARENT : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTDIRECTION : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTMETADATAFILE : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTREPLYQ : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTSOURCEACCESSPOINT : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTSOURCENAME : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTSOURCEQSPACE : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTTARGETACCESSPOINT : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTTARGETNAME : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTTARGETQSPACE : //FALL_THROUGH

		case WTCTBRIDGEREDIRECTTRANSLATEFML :
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest : " + "Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;

		default :
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : " + "processSetRequest : " + "Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		} 
		
	}

	/**
	 * Get-next: finds the first row after the requested instance that has a non-null value in the
	 * requested column and returns that value with its full OID.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent reqEvent)
			throws AgentSnmpException {
		utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		int oid[] = (int[]) var.getObjectID().toValue();
		// 0xa1 is the SNMP GetNextRequest PDU tag.
		fireChangeEvent(createChangeEvent((byte) 0xa1, node.getSubId(), var, oid));
		utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, 1140850690, "WTCtBridgeRedirect","weblogic.management.snmp.agent.WtctBridgeRedirectEntry", "wtctBridgeRedirect");				
		WtctBridgeRedirectEntry entry = null;		
		int instance[] = null;

		// An OID that stops at the column (or earlier) has no instance, so the walk starts from
		// the table's first row.
		if (oid.length < wtctBridgeRedirectTableOidRep.length + 2) {
			entry = (WtctBridgeRedirectEntry) tModelComplete.getFirstEntry();
		} else {
			instance = AgentUtil.getInstance(oid, wtctBridgeRedirectTableOidRep.length + 1);
			entry = (WtctBridgeRedirectEntry) tModelComplete.getNext(instance);
		}
		// Each failed column read throws AgentSnmpException, which is caught to advance to the
		// next row; the loop stops at the first row that yields a value or when rows run out.
		while (entry != null) {
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				int req = node.getSubId();
				processGetRequest(var, req, reqEvent, entry);
				break;
			} catch (AgentSnmpException ae) {
				entry = (WtctBridgeRedirectEntry) tModelComplete.getNextEntry(entry);
				continue;
			}
		}
		// No row after the starting point had a value for this column, so the walk reports the end
		// of the table.
		if (entry == null) {
			utils_2.debugPrintLow("WtctBridgeRedirectTableRequestHandler : processGetNextRequest" + " : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * Deletes the row from the table model and ignores any exception raised by the deletion.
	 */
	private void remove(WtctBridgeRedirectEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch (Exception e) {}
	}
}
