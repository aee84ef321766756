/*
 * Answers SNMP get, get-next and set requests for a table of distributed JMS destinations. Each
 * row is a JmsDistributedDestinationEntry held in tModelComplete and keyed by the instance sub-ids
 * that follow the table OID and a column sub-id. Get splits the request OID into column and
 * instance, looks the row up and hands it to a per-column reader that fills the varbind. Get-next
 * walks the rows from the requested instance and reuses that reader, skipping rows it rejects, and
 * set refuses every listed column. Each handler first stores the request's property registration
 * listener on the shared agent and fires a change event.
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

public class JmsDistributedDestinationTableRequestHandler extends BaseTableRequestHandler  {

	/**
	 * Column sub-ids of the table; they are not contiguous, so any number between them (for
	 * example 2 or 11) falls to the default branches and is treated as a missing instance.
	 */
	static final int JMSDISTRIBUTEDDESTINATIONINDEX = 1;
	static final int JMSDISTRIBUTEDDESTINATIONOBJECTNAME = 5;
	static final int JMSDISTRIBUTEDDESTINATIONTYPE = 10;
	static final int JMSDISTRIBUTEDDESTINATIONNAME = 15;
	static final int JMSDISTRIBUTEDDESTINATIONPARENT = 20;
	static final int JMSDISTRIBUTEDDESTINATIONLOADBALANCINGPOLICY = 21;

	/**
	 * Ten sub-ids, so in a request OID the column sits at position 10 and the row instance starts
	 * at position 11; a valid instance OID therefore has at least 12 sub-ids.
	 */
	private static final int[] jmsDistributedDestinationTableOidRep =   { 1, 3, 6, 1, 4, 1, 140, 625, 623, 1 };
	/**
	 * A set whose value is an SnmpInt equal to this asks to delete the row instead of writing a
	 * column.
	 */
	private static final int    REMOVE_ENTRY=-1;

	
	
	public static int[] getJmsDistributedDestinationTableOidRep() {
		return jmsDistributedDestinationTableOidRep;
	}

	public int[] getOidRep() {
		return  jmsDistributedDestinationTableOidRep;
	}
	
	/**
	 * The model starts empty, and no code in this class adds rows to it.
	 */
	public JmsDistributedDestinationTableRequestHandler( BEA_WEBLOGIC_MIB agentName) 
    { 
        tModelComplete = new AgentTableModel();
		this.agentName = agentName;		
    }
	
	protected void processGetRequest(SnmpVarBind var,AgentNode subNode,VarBindRequestEvent reqEv) throws AgentSnmpException
	{
		agentName.setPropertyRegistrationListener(reqEv.getPropertyRegistrationListener());


		int[] reqObjId = (int[])var.getObjectID().toValue();
		utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetRequest ");
		// 160 is the SNMP GetRequest PDU tag; the set and get-next handlers pass 163 and 161 for
		// their own request types.
		fireChangeEvent(createChangeEvent((byte)160,subNode.getSubId(),var,reqObjId));

		utils_2.debugPrintLow ("JmsDistributedDestinationTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(reqObjId));
		// Runs before tModelComplete is read for this request; the set path makes no such call.
		ServerInfo.setConfigMBeansVector(this,1142947841,"JMSDistributedDestination","weblogic.management.snmp.agent.JmsDistributedDestinationEntry","jmsDistributedDestination");


		// get the oid relative to the table using which other values will be retrieved from the cache
		if (reqObjId.length < jmsDistributedDestinationTableOidRep.length+1+1) {
			// Fewer than 12 sub-ids means the OID names at most a column and no row, so there is
			// nothing to read.
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}

		// For 1.3.6.1.4.1.140.625.623.1.15.7 the instance is {7}, the sub-ids after the table
		// prefix and the column.
		int[] instance = AgentUtil.getInstance(reqObjId,jmsDistributedDestinationTableOidRep.length + 1);
		JmsDistributedDestinationEntry entry = (JmsDistributedDestinationEntry)tModelComplete.get(instance);
		// In the same example req is 15, the name column, read from position 10.
		int req = reqObjId[jmsDistributedDestinationTableOidRep.length];

		if (entry == null) { 
			// The varbind's value is replaced before the NoSuchInstance error is thrown.
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(reqEv.getVersion()); 
		}

		processGetRequest(var,req,reqEv,entry);
		// The reader sets the OID from the entry's stored instance, and this line sets it again
		// from the instance taken from the request.
		var.setObjectID(AgentUtil.getColumnarOid(jmsDistributedDestinationTableOidRep,req,instance));
		return;
	}

	protected void processGetRequest(SnmpVarBind var,int req,VarBindRequestEvent reqEv,JmsDistributedDestinationEntry entry) throws AgentSnmpException
	{
	utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetRequest : req = " + req);

	// Every known column is a string; a null value is reported as NoSuchInstance, which is the
	// signal get-next uses to skip that row.
	switch(req)
	{
		   case JMSDISTRIBUTEDDESTINATIONINDEX:
		{
		String jmsDistributedDestinationIndex = entry.getJmsDistributedDestinationIndex();
		if (jmsDistributedDestinationIndex == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationIndex) );
		break;
		}
		   case JMSDISTRIBUTEDDESTINATIONOBJECTNAME:
		{
		String jmsDistributedDestinationObjectName = entry.getJmsDistributedDestinationObjectName();
		if (jmsDistributedDestinationObjectName == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationObjectName) );
		break;
		}
		   case JMSDISTRIBUTEDDESTINATIONTYPE:
		{
		String jmsDistributedDestinationType = entry.getJmsDistributedDestinationType();
		if (jmsDistributedDestinationType == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationType) );
		break;
		}
		   case JMSDISTRIBUTEDDESTINATIONNAME:
		{
		String jmsDistributedDestinationName = entry.getJmsDistributedDestinationName();
		if (jmsDistributedDestinationName == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationName) );
		break;
		}
		   case JMSDISTRIBUTEDDESTINATIONPARENT:
		{
		String jmsDistributedDestinationParent = entry.getJmsDistributedDestinationParent();
		if (jmsDistributedDestinationParent == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationParent) );
		break;
		}
		   case JMSDISTRIBUTEDDESTINATIONLOADBALANCINGPOLICY:
		{
		String jmsDistributedDestinationLoadBalancingPolicy = entry.getJmsDistributedDestinationLoadBalancingPolicy();
		if (jmsDistributedDestinationLoadBalancingPolicy == null) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		var.setVariable( new SnmpString(jmsDistributedDestinationLoadBalancingPolicy) );
		break;
		}

		   default:
			utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
	 }

	 // Builds the reply OID from the table prefix, the column and the entry's own instance, so
	 // get-next replies name the row actually returned.
	 var.setObjectID(AgentUtil.getColumnarOid(jmsDistributedDestinationTableOidRep,req,entry.getInstanceOID()));
		return;
}

	/**
	 * Every column is read-only, so a set never changes a value or a row.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode subNode, VarBindRequestEvent reqEv) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(reqEv.getPropertyRegistrationListener());

		SnmpVar value=null;

		int[] reqObjId = (int[])var.getObjectID().toValue();

		utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte)163,subNode.getSubId(),var,reqObjId));
		utils_2.debugPrintLow ("JmsDistributedDestinationTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(reqObjId));
		// get the oid relative to the table using which other values will be retrieved from the cache
		if (reqObjId.length < jmsDistributedDestinationTableOidRep.length+1+1) {
			AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}

		int[] instance = AgentUtil.getInstance(reqObjId,jmsDistributedDestinationTableOidRep.length + 1);
		JmsDistributedDestinationEntry entry = (JmsDistributedDestinationEntry)tModelComplete.get(instance);
		value = var.getVariable();
		// Only an SnmpInt equal to -1 takes this path; on a missing row it returns without error,
		// and on an existing row it ends in NoAccess.
		if ( ( value instanceof SnmpInt) && (((Integer)value.getVarObject()).intValue() == REMOVE_ENTRY ) ) {
			if (entry != null ) AgentUtil.throwNoAccess(reqEv.getVersion());
			return;
		}

		SnmpVar indexVariable =null;
		// Type code 4 is the ASN.1 OCTET STRING tag, so the instance must decode as one string
		// index; if it does not, the set fails with BadValue before any column is checked.
		indexVariable = AgentUtil.resolveIndex(instance, new byte[] {4});


		if (indexVariable == null) {
			utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) {
			entry = new JmsDistributedDestinationEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);

		}

		int req;
		req =  subNode.getSubId();
		utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : req = " + req);

		// The column comes from the sub-node, not from the OID; each listed column ends in
		// NoAccess and any other number in NoSuchInstance, so no branch writes a value.
		switch(req)
		{
				case JMSDISTRIBUTEDDESTINATIONINDEX:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;
				case JMSDISTRIBUTEDDESTINATIONOBJECTNAME:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;
				case JMSDISTRIBUTEDDESTINATIONTYPE:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;
				case JMSDISTRIBUTEDDESTINATIONNAME:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;
				case JMSDISTRIBUTEDDESTINATIONPARENT:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;
				case JMSDISTRIBUTEDDESTINATIONLOADBALANCINGPOLICY:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(reqEv.getVersion());
				break;

				default:
				utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(reqEv.getVersion());
		}
		return;
	}

	protected void processGetNextRequest(SnmpVarBind var,AgentNode subNode,VarBindRequestEvent reqEv) throws AgentSnmpException {

		utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqEv.getPropertyRegistrationListener());


		int[] reqObjId = (int[])var.getObjectID().toValue();

		fireChangeEvent(createChangeEvent((byte)161,subNode.getSubId(),var,reqObjId));
		utils_2.debugPrintLow ("JmsDistributedDestinationTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(reqObjId));
		ServerInfo.setConfigMBeansVector(this,1142947841,"JMSDistributedDestination","weblogic.management.snmp.agent.JmsDistributedDestinationEntry","jmsDistributedDestination");


		// get the oid relative to the table using which other values will be retrieved from the cache
		JmsDistributedDestinationEntry entry =  null;
		JmsDistributedDestinationEntry nextEntry = null;


		// A short OID, such as the bare column, starts the walk at the first row; otherwise the
		// walk starts at the row after the requested instance.
		if (reqObjId.length < jmsDistributedDestinationTableOidRep.length+1+1) {
			nextEntry = (JmsDistributedDestinationEntry)tModelComplete.getFirstEntry();
		}
		else {
			int[] instance = AgentUtil.getInstance(reqObjId,jmsDistributedDestinationTableOidRep.length + 1);
			nextEntry = (JmsDistributedDestinationEntry)tModelComplete.getNext(instance);
		}



		// skip rows whose value for this column cannot be read
		while (nextEntry != null) {
			utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetNextRequest : entry is not null");

			entry = nextEntry;

			try {
					processGetRequest(var,subNode.getSubId(),reqEv,entry);
				return;
			}
			catch (AgentSnmpException ex) {
					nextEntry = (JmsDistributedDestinationEntry)tModelComplete.getNextEntry(entry);
			}
		} // end of while loop

		// The loop exits only with nextEntry null, so reaching here always means the column had no
		// readable row past the request.
		if (nextEntry == null) {
			utils_2.debugPrintLow("JmsDistributedDestinationTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
		return;
	}

	private void remove(JmsDistributedDestinationEntry removeEntry ) {
		try    { tModelComplete.deleteRow(removeEntry); }
		catch (Exception e) {}
	}

	/**
	 * Returns a new array on each call with the six columns in ascending order, so a caller cannot
	 * change the list other callers see.
	 */
	protected int[] getSubidList() {
		int subId[] = {JMSDISTRIBUTEDDESTINATIONINDEX,JMSDISTRIBUTEDDESTINATIONOBJECTNAME,JMSDISTRIBUTEDDESTINATIONTYPE,JMSDISTRIBUTEDDESTINATIONNAME,JMSDISTRIBUTEDDESTINATIONPARENT,JMSDISTRIBUTEDDESTINATIONLOADBALANCINGPOLICY};
		return subId;
	}
}
