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
 * SNMP request handler for the machine table; rows live in tModelComplete and are keyed by the
 * instance OID that follows the table OID and column sub-identifier.
 */
public final class MachineTableRequestHandler extends BaseTableRequestHandler {

	static final int MACHINEINDEX = 1;
	static final int MACHINEOBJECTNAME = 5;
	static final int MACHINETYPE = 10;
	static final int MACHINENAME = 15;
	static final int MACHINEPARENT = 20;
	static final int MACHINEADDRESSES = 25;
	/**
	 * Table OID prefix, ten sub-identifiers long; request OIDs are parsed as this prefix, then one
	 * column sub-id at index 10, then the instance OID from index 11 onward.
	 */
	private static final int[] machineTableOidRep = { 1 ,3 ,6 ,1 ,4 ,1 ,140 ,625 ,702 ,1 } ;

	/**
	 * Sentinel integer: a SET carrying this value deletes the row, and a failed GET writes it into
	 * the varbind before throwing.
	 */
	private static final int REMOVE_ENTRY = -1;


	/**
	 * Constructor that creates an instance of the table constructor
	 * @param agentName Reference to the instance of the base class	
	 */
	public MachineTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete  = new AgentTableModel();
		this.agentName = agentName;
	}

	public static int[] getMachineTableOidRep() {
		return machineTableOidRep;
	}


	public int[] getOidRep() {
		return machineTableOidRep;
	}


	/**
	 * Gets the columns of the table that include index columns as well.
	 * @return int[] oidList. List of index columns and accessible columns of the table.
	 */
	protected int[] getSubidList() {
		// Must match the column constants above; the order is ascending, as in the MIB.
		int subidList[] = { MACHINEINDEX,MACHINEOBJECTNAME,MACHINETYPE,MACHINENAME,MACHINEPARENT,MACHINEADDRESSES };
		return subidList;  
	}


	/**
	 * This method does the get operation on the table.
	 * @param snmpVarBind Variable that needs to be updated with the give	
 	 * @param node Node on which get operation is to be performed
	 * @param reqEvent VarBindRequetEvent for this operation	
	 * @exception AgentSnmpException The exception which will be triggered in the event of 
	 * an error during the operation
	 */
	
	protected void processGetRequest(SnmpVarBind snmpVarBind, AgentNode node, 
					VarBindRequestEvent reqEvent) throws AgentSnmpException {
		
		// The listener is refreshed on every request, so the agent always reports to the listener
		// of the event in progress.
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

		int[] oidValue = (int[])snmpVarBind.getObjectID().toValue();
		utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest ");
		fireChangeEvent(createChangeEvent((byte) -96,
					node.getSubId(), snmpVarBind, oidValue));

		utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : oid = "
				+ utils_2.intArrayToString(oidValue));

	       	// Refreshes the machine rows from the configuration MBeans before the lookup, so a GET
	       	// sees current machines rather than only rows added earlier.
	       	ServerInfo.setConfigMBeansVector(this, 1073750016, "Machine","weblogic.management.snmp.agent.MachineEntry","machine"); 

							
		// An OID needs the prefix, a column and at least one instance sub-id; with the ten-element
		// prefix, anything shorter than 12 cannot name a cell.
		if (oidValue.length < (machineTableOidRep.length + 2)) {
			AgentUtil.throwNoSuchInstance (reqEvent.getVersion());
		}
        // Everything after prefix plus column is the instance, e.g. for a 14-long OID the last
        // three sub-ids.
        int[] instOid = AgentUtil.getInstance(oidValue, machineTableOidRep.length + 1);
        MachineEntry entry = (MachineEntry) tModelComplete.get(instOid);
        // The column comes from the OID itself, not from the node, so it must sit at index 10,
        // just after the prefix.
        int subId = oidValue[machineTableOidRep.length];
		if (entry == null) {
			snmpVarBind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}

        // The row-level overload throws NoSuchInstance for an unknown column or a null value, so
        // the OID below is reset only on success.
        processGetRequest(snmpVarBind, subId, reqEvent, entry);
        snmpVarBind.setObjectID(AgentUtil.getColumnarOid(machineTableOidRep, subId, instOid));
	}

	/**
	 * This method does the get operation on a table object.
	 * @param snmpVarBind Variable that needs to be updated with the give	
 	 * @param subId Instance id of the oid
	 * @param reqEvent VarBindRequetEvent for this operation	
	 * @param entry MachineEntry object on which operation needs to be performed
	 * @exception AgentSnmpException The exception which will be triggered in the event of 
	 * an error during the operation
	 */
 
	protected void processGetRequest(SnmpVarBind snmpVarBind, int subId, 
					VarBindRequestEvent reqEvent, MachineEntry entry) throws AgentSnmpException {
		
		utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : req = " + subId);

		// Every column is read-only text; a null value is reported as NoSuchInstance instead of an
		// empty string.
		switch(subId) {
			case MACHINEINDEX:  {
						String value = entry.getMachineIndex();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
			case MACHINEOBJECTNAME:  {
						String value = entry.getMachineObjectName();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
			case MACHINETYPE:  {
						String value = entry.getMachineType();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
			case MACHINENAME:  {
						String value = entry.getMachineName();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
			case MACHINEPARENT:  {
						String value = entry.getMachineParent();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
			case MACHINEADDRESSES:  {
						String value = entry.getMachineAddresses();
						if(value == null) {
							AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
						}
						snmpVarBind.setVariable(new SnmpString(value));
					}
					break;
					default:{
					utils_2.debugPrintLow("MachineTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
					AgentUtil.throwNoSuchInstance(reqEvent.getVersion());	
					}
		}
		// Uses the entry's stored instance OID, so GETNEXT callers get the OID of the row actually
		// returned, not the one requested.
		snmpVarBind.setObjectID(AgentUtil.getColumnarOid(machineTableOidRep, subId, entry.getInstanceOID()));
	}

	/**
	 * This method does the set operation on a objects.
	 * @param snmpVarBind Variable that needs to be updated with the give	
 	 * @param node Node on which set operation is to be performed
	 * @param reqEvent VarBindRequetEvent for this operation	
	 * @exception AgentSnmpException The exception which will be triggered in the event of 
	 * an error during the operation
	 */
	
	protected void processSetRequest(SnmpVarBind snmpVarBind, AgentNode node, 
					VarBindRequestEvent reqEvent) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

		int[] oidValue = (int[]) snmpVarBind.getObjectID().toValue();
		utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93,
                        node.getSubId(), snmpVarBind, oidValue));
		utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidValue));
		if (oidValue.length < (machineTableOidRep.length + 2)) {
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
        int[] instOid = AgentUtil.getInstance(oidValue, machineTableOidRep.length + 1);
        MachineEntry entry = (MachineEntry) tModelComplete.get(instOid);

		SnmpVar scalarVar = snmpVarBind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if((scalarVar instanceof SnmpInt) && (((Integer) scalarVar.getVarObject()).intValue() == REMOVE_ENTRY)){
			if (entry != null) AgentUtil.throwNoAccess(reqEvent.getVersion());
			return; 
		}
	

		// One index component of SNMP type tag 4 (OCTET STRING); the instance OID must decode as a
		// single string.
		byte[] objByteOid = { (byte)4   };
        SnmpVar[] indexVar = new SnmpVar[1];
        indexVar[0] = AgentUtil.resolveIndex(instOid, objByteOid);
	    if (indexVar[0] == null) {
            utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        }

		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) {
			entry = new MachineEntry ();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instOid);
		}
		int subId = node.getSubId();
		utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : req = " + subId);
		// All columns are read-only; any SET ends in NoAccess or NoSuchInstance.
		switch(subId) {
			case MACHINEINDEX : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
			case MACHINEOBJECTNAME : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
			case MACHINETYPE : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
			case MACHINENAME : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
			case MACHINEPARENT : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
			case MACHINEADDRESSES : {
				 utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");	
				 AgentUtil.throwNoAccess(reqEvent.getVersion());
				 break;

				}
				default:{
				
				utils_2.debugPrintLow("MachineTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());	
				}
			}

	}

	/**
	 * This method does the Get Next operation.
	 * @param snmpVarBind Variable that needs to be updated with the give	
 	 * @param node Node on which get next operation is to be performed
	 * @param reqEvent VarBindRequetEvent for this operation
	 * @exception AgentSnmpException The exception which will be triggered in the event of 
	 * an error during the operation
	 */
	
	protected void processGetNextRequest(SnmpVarBind snmpVarBind, AgentNode node, 
					VarBindRequestEvent reqEvent) throws AgentSnmpException {
		utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
		
		MachineEntry entry = null;
	
		int[] oidValue = (int[]) snmpVarBind.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte) -95,
						node.getSubId(), snmpVarBind, oidValue));


		utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidValue));
	
	  	// Same refresh as in GET, so the walk moves over the current set of machines.
	  	ServerInfo.setConfigMBeansVector(this, 1073750016, "Machine","weblogic.management.snmp.agent.MachineEntry","machine"); 

	
		// An OID that stops at the table or column starts the walk at the first row; otherwise it
		// continues after the given instance.
		if (oidValue.length < (machineTableOidRep.length + 2)) {
			entry = (MachineEntry) tModelComplete.getFirstEntry();
		} else {
			int[] instOid =  AgentUtil.getInstance(oidValue, machineTableOidRep.length + 1);
			entry = (MachineEntry) tModelComplete.getNext(instOid);
		}
		while (entry != null) {
			utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : entry is not null" );
			try {
				// The column comes from the node, since the requested OID may not reach the column
				// position.
				processGetRequest(snmpVarBind, node.getSubId(), reqEvent, entry);
				return;
			} catch (AgentSnmpException ex) {
				// A row whose value for this column is null is skipped, and the walk moves to the
				// next row.
				entry = (MachineEntry) tModelComplete.getNextEntry(entry);
			}
		}
		// Only reached once no row remains, which ends the column with NoNextObject.
		if(entry == null) {
			utils_2.debugPrintLow("MachineTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/**
	 * A failure to delete is ignored, so a removal request never fails the SET.
	 */
	private void remove(MachineEntry entry) {
		try {

			tModelComplete.deleteRow(entry);
		}
		catch(Exception ex) {
			return;
		}
	}

}
