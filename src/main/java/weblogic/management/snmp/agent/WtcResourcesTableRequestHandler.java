/*
 * Serves SNMP Get, GetNext and Set requests for the WTC resources table, whose rows are
 * WtcResourcesEntry objects held in the table model tModelComplete and keyed by instance index. A
 * request OID is split into the table prefix, one column sub-id and the instance index. Get looks
 * the row up by that index and GetNext walks the model in order; both hand the column to the
 * per-column processGetRequest, which fills the varbind and rewrites its OID. Set never changes a
 * row, because every known column is refused. Each entry point first passes the request's
 * property-registration listener to the agent and fires a change event.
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

public class WtcResourcesTableRequestHandler extends BaseTableRequestHandler {
	/**
	 * Column sub-ids are not consecutive, so a sub-id such as 2 or 26 reaches the default branch
	 * of each switch and fails.
	 */
	static final int WTCRESOURCESINDEX =1;
	static final int WTCRESOURCESOBJECTNAME =5;
	static final int WTCRESOURCESTYPE =10;
	static final int WTCRESOURCESNAME =15;
	static final int WTCRESOURCESPARENT =20;
	static final int WTCRESOURCESFLDTBL16CLASSES =21;
	static final int WTCRESOURCESFLDTBL32CLASSES =22;
	static final int WTCRESOURCESTPUSRFILE =23;
	static final int WTCRESOURCESVIEWTBL16CLASSES =24;
	static final int WTCRESOURCESVIEWTBL32CLASSES =25;
	/**
	 * Table OID of ten sub-ids; a request OID carries the column sub-id at zero-based index 10 and
	 * the instance index from index 11 on.
	 */
	private static final int[] wtcResourcesTableOidRep = { 1,3,6,1,4,1,140,625,831,1};
	/**
	 * Integer value treated as a row-removal request in Set, and written into the varbind in Get
	 * before a missing row is reported.
	 */
	private static final int REMOVE_ENTRY = -1;
	/**
	 * Static access to the table OID, the same array getOidRep returns.
	 */
	public static int[] getWtcResourcesTableOidRep(){
		return wtcResourcesTableOidRep;
	}

	public int[] getOidRep() {
  
		return wtcResourcesTableOidRep;
	}

	protected int[] getSubidList() {
		// A new array is built on each call, in ascending sub-id order.
		return new int[] {WTCRESOURCESINDEX,WTCRESOURCESOBJECTNAME,WTCRESOURCESTYPE,WTCRESOURCESNAME,WTCRESOURCESPARENT,WTCRESOURCESFLDTBL16CLASSES,WTCRESOURCESFLDTBL32CLASSES,WTCRESOURCESTPUSRFILE,WTCRESOURCESVIEWTBL16CLASSES,WTCRESOURCESVIEWTBL32CLASSES};
	}

	/**
	 * Starts with an empty table model; no method of this class adds a row to it.
	 */
	public WtcResourcesTableRequestHandler(BEA_WEBLOGIC_MIB agentNameVal){
		tModelComplete = new AgentTableModel();
		this.agentName = agentNameVal;
	}

	protected void processGetRequest(SnmpVarBind someSnmpVarBind, AgentNode someAgentNode, VarBindRequestEvent someVarBindRequestEvent)
	throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(someVarBindRequestEvent.getPropertyRegistrationListener());
 		WtcResourcesEntry theEntry = null;

		// Full OID as an int array, for example the table's ten sub-ids, then column 15, then the
		// instance sub-ids.
		int[] snmpOid = (int[])someSnmpVarBind.getObjectID().toValue();
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processGetRequest ");

	        // The event kind byte differs per request type: -96 here, -95 in GetNext, -93 in Set.
	        fireChangeEvent(createChangeEvent((byte) -96,someAgentNode.getSubId(),someSnmpVarBind,snmpOid));
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(snmpOid));
                // Called on every Get before the length check and the row lookup; Set does not
                // call it.
                ServerInfo.setConfigMBeansVector(this,1145176064,"WTCResources","weblogic.management.snmp.agent.WtcResourcesEntry","wtcResources");
		// Table, column and at least one instance sub-id, 12 in all, are needed. An OID naming
		// only a column, such as the table OID followed by 15, has no instance and gets
		// noSuchInstance.
		if (snmpOid.length < wtcResourcesTableOidRep.length + 2){
			AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
		}

		// The instance index is everything after the column sub-id, from offset 11 on, per the
		// offset passed.
		int instIdx[] = AgentUtil.getInstance(snmpOid,(wtcResourcesTableOidRep.length + 1));
  		theEntry = (WtcResourcesEntry)tModelComplete.get(instIdx);
		// The column is read from the OID here, while GetNext takes it from the agent node
		// instead.
		int requestId = snmpOid[wtcResourcesTableOidRep.length];

		// A missing row puts REMOVE_ENTRY into the varbind and then raises noSuchInstance, so the
		// column overload is never called with a null row.
		if (theEntry == null) {
    			someSnmpVarBind.setVariable(new SnmpInt(REMOVE_ENTRY));
	            utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                    AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
		}

		processGetRequest(someSnmpVarBind,requestId,someVarBindRequestEvent,theEntry);
		// Sets the same column OID the column overload already wrote, built from the request's own
		// instance index.
		someSnmpVarBind.setObjectID(AgentUtil.getColumnarOid(wtcResourcesTableOidRep,requestId,instIdx));
	}

	/**
	 * Fills the varbind for one column of a known row. GetNext also uses it, and there a thrown
	 * exception makes the caller try the next row. Each column is sent as an SnmpString; a null
	 * getter result or an unknown column raises noSuchInstance.
	 */
	protected void processGetRequest(SnmpVarBind someSnmpVarBind, int requestId,VarBindRequestEvent someVarBindRequestEvent, WtcResourcesEntry theEntry)
	throws AgentSnmpException {
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processGetRequest : req = "+requestId);
			switch(requestId) {
		case WTCRESOURCESINDEX:
			String wtcResourcesIndex = theEntry.getWtcResourcesIndex();
                	if ( wtcResourcesIndex == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesIndex));
			break;

		case WTCRESOURCESOBJECTNAME:
			String wtcResourcesObjectName = theEntry.getWtcResourcesObjectName();
                	if ( wtcResourcesObjectName == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesObjectName));
			break;

		case WTCRESOURCESTYPE:
			String wtcResourcesType = theEntry.getWtcResourcesType();
                	if ( wtcResourcesType == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesType));
			break;

		case WTCRESOURCESNAME:
			String wtcResourcesName = theEntry.getWtcResourcesName();
                	if ( wtcResourcesName == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesName));
			break;

		case WTCRESOURCESPARENT:
			String wtcResourcesParent = theEntry.getWtcResourcesParent();
                	if ( wtcResourcesParent == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesParent));
			break;

		case WTCRESOURCESFLDTBL16CLASSES:
			String wtcResourcesFldTbl16Classes = theEntry.getWtcResourcesFldTbl16Classes();
                	if ( wtcResourcesFldTbl16Classes == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesFldTbl16Classes));
			break;

		case WTCRESOURCESFLDTBL32CLASSES:
			String wtcResourcesFldTbl32Classes = theEntry.getWtcResourcesFldTbl32Classes();
                	if ( wtcResourcesFldTbl32Classes == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesFldTbl32Classes));
			break;

		case WTCRESOURCESTPUSRFILE:
			String wtcResourcesTpUsrFile = theEntry.getWtcResourcesTpUsrFile();
                	if ( wtcResourcesTpUsrFile == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesTpUsrFile));
			break;

		case WTCRESOURCESVIEWTBL16CLASSES:
			String wtcResourcesViewTbl16Classes = theEntry.getWtcResourcesViewTbl16Classes();
                	if ( wtcResourcesViewTbl16Classes == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesViewTbl16Classes));
			break;

		case WTCRESOURCESVIEWTBL32CLASSES:
			String wtcResourcesViewTbl32Classes = theEntry.getWtcResourcesViewTbl32Classes();
                	if ( wtcResourcesViewTbl32Classes == null )
                       		AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
                    	someSnmpVarBind.setVariable(new SnmpString(wtcResourcesViewTbl32Classes));
			break;

			default:
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
					AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
			}

	// Rewrites the varbind OID to table plus column plus the row's own instance. For GetNext this
	// points the reply at the row actually found: a request for instance A that is answered from
	// the next row B gets B's OID.
	someSnmpVarBind.setObjectID(AgentUtil.getColumnarOid(wtcResourcesTableOidRep,requestId,theEntry.getInstanceOID()));
	}

	/**
	 * A Set is refused: any existing column gives noAccess, the value REMOVE_ENTRY on an existing
	 * row too, any other sub-id gives noSuchInstance.
	 */
	protected void processSetRequest(SnmpVarBind someSnmpVarBind, AgentNode someAgentNode, VarBindRequestEvent someVarBindRequestEvent)
	throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(someVarBindRequestEvent.getPropertyRegistrationListener());
 		WtcResourcesEntry theEntry = null;

		int[] snmpOid = (int[])someSnmpVarBind.getObjectID().toValue();
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest ");

	        // Fired before any check, so a refused Set still produces a change event.
	        fireChangeEvent(createChangeEvent((byte) -93,someAgentNode.getSubId(),someSnmpVarBind,snmpOid));
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(snmpOid));
		if (snmpOid.length < wtcResourcesTableOidRep.length + 2){
			AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
		}

		int instIdx[] = AgentUtil.getInstance(snmpOid,(wtcResourcesTableOidRep.length + 1));
  		theEntry = (WtcResourcesEntry)tModelComplete.get(instIdx);
		SnmpVar snmpVar = someSnmpVarBind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if ((snmpVar instanceof SnmpInt) &&
              (((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY)) {
			// A -1 on a row that does not exist ends the Set with no error and no change.
			if (theEntry != null) {
		          AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());
		        }
	            return;
	            }

		SnmpVar[] varBindArr = new SnmpVar[1];
		// The instance index must resolve to a single index value of type code 4; if it does not,
		// the Set fails with badValue naming Rowstatus.
		SnmpVar indexVar = AgentUtil.resolveIndex(instIdx, new byte[] { 4, });
		if (indexVar == null) {
	            utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                    AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (theEntry == null) {
			theEntry = new WtcResourcesEntry();
			theEntry.setAgentRef(agentName);
		    theEntry.setInstanceOID(instIdx);
		}

		// The column comes from the agent node, not from the OID.
		int requestId = someAgentNode.getSubId();
        utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : req = "+requestId);
			// Each listed column raises noAccess, so a Set never stores a value; an unknown sub-id
			// raises noSuchInstance.
			switch(requestId) {

		case WTCRESOURCESINDEX:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESOBJECTNAME:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESTYPE:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESNAME:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESPARENT:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESFLDTBL16CLASSES:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESFLDTBL32CLASSES:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESTPUSRFILE:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESVIEWTBL16CLASSES:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

		case WTCRESOURCESVIEWTBL32CLASSES:
			utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(someVarBindRequestEvent.getVersion());		
			break;

			default:
                utils_2.debugPrintLow ("WtcResourcesTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance(someVarBindRequestEvent.getVersion());
			}
	}

	protected void processGetNextRequest(SnmpVarBind someSnmpVarBind, AgentNode someAgentNode, VarBindRequestEvent someVarBindRequestEvent)
	throws AgentSnmpException {
                utils_2.debugPrintLow("WtcResourcesTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(someVarBindRequestEvent.getPropertyRegistrationListener());
 		WtcResourcesEntry theEntry = null;

		int[] snmpOid = (int[])someSnmpVarBind.getObjectID().toValue();
        	fireChangeEvent(createChangeEvent((byte) -95,someAgentNode.getSubId(),someSnmpVarBind,snmpOid));
                utils_2.debugPrintLow("WtcResourcesTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(snmpOid));
                ServerInfo.setConfigMBeansVector(this,1145176064,"WTCResources","weblogic.management.snmp.agent.WtcResourcesEntry","wtcResources");
                // An OID without an instance, such as the table OID plus only a column sub-id,
                // starts at the first row; otherwise the row after the given instance is taken.
                if (snmpOid.length < wtcResourcesTableOidRep.length + 2){
					theEntry = (WtcResourcesEntry)tModelComplete.getFirstEntry();
                }else {
					int[] instanceId = AgentUtil.getInstance(snmpOid,(wtcResourcesTableOidRep.length + 1));
				theEntry = (WtcResourcesEntry)tModelComplete.getNext(instanceId);
                }

				// Tries the column on each row in order. If the call throws, for example on a null
				// value, the next row is tried, so rows lacking the column are skipped. With an
				// unknown column every row throws, so the loop runs through the whole table.
				while(theEntry != null) {
			                utils_2.debugPrintLow("WtcResourcesTableRequestHandler : processGetNextRequest : entry is not null");
					try {
          				processGetRequest(someSnmpVarBind,someAgentNode.getSubId(), someVarBindRequestEvent,theEntry);
						return;
					} catch (AgentSnmpException e) {
				            theEntry = (WtcResourcesEntry)tModelComplete.getNextEntry(theEntry);
					}
				}

				// The loop ends only by returning or by running out of rows, so this condition
				// always holds when reached.
				if( theEntry == null) {
				        utils_2.debugPrintLow("WtcResourcesTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
					AgentUtil.throwNoNextObject();
				}

	}

	/**
	 * Deletes the row from the table model; any exception from deleteRow is caught and dropped, so
	 * the caller learns nothing of a failure.
	 */
	private void remove(WtcResourcesEntry theEntry) {
	try {
	 tModelComplete.deleteRow(theEntry);
	 } catch(Exception tmex) {
	 }
	}
}
