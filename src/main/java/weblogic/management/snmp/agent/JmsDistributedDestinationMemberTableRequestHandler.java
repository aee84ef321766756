/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of JMS distributed destination member
 * rows held in an AgentTableModel keyed by instance OID. Each request handler first registers the
 * event's property listener on the agent and fires a change event, then splits the request OID
 * into a column sub-id and an instance suffix that follow the table prefix. GET looks up one row
 * and passes it to a per-column reader that turns a null value into NoSuchInstance. GETNEXT walks
 * rows in model order until one yields a value for the column. SET never changes a row: each
 * column is refused with NoAccess.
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


/**
 * Table handler for one MIB table; tModelComplete and agentName are not declared here, so they
 * come from BaseTableRequestHandler and are shared by all three request paths.
 */
public class JmsDistributedDestinationMemberTableRequestHandler extends BaseTableRequestHandler {

	
	// Definitions for objects in the JmsDistributedDestinationMemberTable
	static final int JMSDISTRIBUTEDDESTINATIONMEMBERINDEX = 1;
	/**
	 * Column sub-ids are sparse (1, 5, 10, 15, 20, 21), so any other value in the column position
	 * falls to the default branches below.
	 */
	static final int JMSDISTRIBUTEDDESTINATIONMEMBEROBJECTNAME = 5;
	static final int JMSDISTRIBUTEDDESTINATIONMEMBERTYPE = 10;
	static final int JMSDISTRIBUTEDDESTINATIONMEMBERNAME = 15;
	static final int JMSDISTRIBUTEDDESTINATIONMEMBERPARENT = 20;
	static final int JMSDISTRIBUTEDDESTINATIONMEMBERWEIGHT = 21;

	/**
	 * Table prefix of ten sub-ids; every length check and columnar OID in this class is computed
	 * from its length.
	 */
	private static final int[] jmsDistributedDestinationMemberTableOidRep=
	 {1,3,6,1,4,1,140,625,624,1,};

	// Value of an SnmpInt variable that marks a row for removal
	private static final int REMOVE_ENTRY = -1;


	/**
	 * Returns the same array object the handler uses, not a copy.
	 */
	public static int[] getJmsDistributedDestinationMemberTableOidRep() {
		return jmsDistributedDestinationMemberTableOidRep;
	}
	/**
	 * Same array as the static getter, exposed through the instance method.
	 */
	public int[] getOidRep() {
		return jmsDistributedDestinationMemberTableOidRep;
	}

	
	protected int[] getSubidList() {
		 				 				 				 				 				 				
				// Columns are listed in ascending sub-id order.
				return new int[] {
					JMSDISTRIBUTEDDESTINATIONMEMBERINDEX,
					 
					JMSDISTRIBUTEDDESTINATIONMEMBEROBJECTNAME,
					 
					JMSDISTRIBUTEDDESTINATIONMEMBERTYPE,
					 
					JMSDISTRIBUTEDDESTINATIONMEMBERNAME,
					 
					JMSDISTRIBUTEDDESTINATIONMEMBERPARENT,
					 
					JMSDISTRIBUTEDDESTINATIONMEMBERWEIGHT,
					 
				};
	}


	/**
	 * Constructor for the object
	 */
	
	public JmsDistributedDestinationMemberTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		super();
		// Each handler gets its own empty model; GET and GETNEXT look rows up in it by instance
		// OID.
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
		
		
			}

	/**
	 * Method to process the GET request
	 *
	 * @param	: Varbind
	 * @param	: AgentNode
	 * @param	: VarBindRequestEvent
	 * @return	: Nothing
	 */
	protected void processGetRequest(SnmpVarBind varbind, AgentNode curNode, VarBindRequestEvent e) throws AgentSnmpException {
		JmsDistributedDestinationMemberEntry entry;
		    agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
		entry = null;
		int oid[] = (int[])varbind.getObjectID().toValue();
		
		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetRequest ");
		//Fire a Change event (GET PDU type)
		fireChangeEvent(this.createChangeEvent((byte) -96, curNode.getSubId(), varbind, oid));

		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
		// Registers this handler with ServerInfo using the given number and names; GET and GETNEXT
		// do this before the row lookup, SET does not.
		ServerInfo.setConfigMBeansVector(this, 
					 1142947842 , 
					 "JMSDistributedDestinationMember", 
					 "weblogic.management.snmp.agent.JmsDistributedDestinationMemberEntry", 
					 "jmsDistributedDestinationMember") ;

		
		// A usable OID needs the ten prefix sub-ids, one column sub-id and at least one instance
		// sub-id, so it must be 12 or more long; e.g. an 11-long OID ending at the column is
		// refused.
		if (oid.length < jmsDistributedDestinationMemberTableOidRep.length + 2) {
		    AgentUtil.throwNoSuchInstance(e.getVersion());
		}
			
		// Takes the instance part that starts after the column position; e.g. prefix + [15, 3]
		// gives instance [3] and column 15.
		int instOid[] = AgentUtil.getInstance(oid, jmsDistributedDestinationMemberTableOidRep.length+1);

		// The column for the switch is read from the OID position right after the prefix.
		entry = (JmsDistributedDestinationMemberEntry) tModelComplete.get(instOid);
		//Retreive the request ID
		int req = oid[jmsDistributedDestinationMemberTableOidRep.length];

	
		//Check if the entry exists
		if (entry == null) {
			// The varbind holds the REMOVE_ENTRY value at the moment NoSuchInstance is thrown for
			// a missing row.
			varbind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(e.getVersion());
		}
		// After the column reader fills the value, the OID is rebuilt from prefix, column and the
		// request's instance.
		processGetRequest(varbind,req,e,entry);
		varbind.setObjectID(AgentUtil.getColumnarOid(jmsDistributedDestinationMemberTableOidRep,req,instOid));
		return;
	}

	/**
	 * Reads one column of a given row; string columns become SnmpString and the weight becomes
	 * SnmpInt, and a null value throws NoSuchInstance.
	 */
	protected void processGetRequest(SnmpVarBind varbind, int req, VarBindRequestEvent e, JmsDistributedDestinationMemberEntry entry) throws AgentSnmpException {
		SnmpVar myvalue = null;
		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetRequest : req = " + req); 
		switch (req) {

			case JMSDISTRIBUTEDDESTINATIONMEMBERINDEX :
				{
				String result = entry.getJmsDistributedDestinationMemberIndex();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpString(result);
				varbind.setVariable(myvalue);
				break;
				}
			case JMSDISTRIBUTEDDESTINATIONMEMBEROBJECTNAME :
				{
				String result = entry.getJmsDistributedDestinationMemberObjectName();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpString(result);
				varbind.setVariable(myvalue);
				break;
				}
			case JMSDISTRIBUTEDDESTINATIONMEMBERTYPE :
				{
				String result = entry.getJmsDistributedDestinationMemberType();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpString(result);
				varbind.setVariable(myvalue);
				break;
				}
			case JMSDISTRIBUTEDDESTINATIONMEMBERNAME :
				{
				String result = entry.getJmsDistributedDestinationMemberName();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpString(result);
				varbind.setVariable(myvalue);
				break;
				}
			case JMSDISTRIBUTEDDESTINATIONMEMBERPARENT :
				{
				String result = entry.getJmsDistributedDestinationMemberParent();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpString(result);
				varbind.setVariable(myvalue);
				break;
				}
			case JMSDISTRIBUTEDDESTINATIONMEMBERWEIGHT :
				{
				Integer result = entry.getJmsDistributedDestinationMemberWeight();
				

				if (result == null) {
					AgentUtil.throwNoSuchInstance(e.getVersion());
				}
				myvalue = new SnmpInt(result);
				varbind.setVariable(myvalue);
				break;
				}
			// A column id outside the six defined ones is treated as a missing instance.
			default :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(e.getVersion());
			}
		// Uses the row's own instance OID, not the request's, so GETNEXT reports the OID of the
		// row it actually found.
		varbind.setObjectID(AgentUtil.getColumnarOid(jmsDistributedDestinationMemberTableOidRep,req,entry.getInstanceOID()));
	}

	/**
	 * Method to process the SET request
	 *
	 * @param	: Varbind
	 * @param	: AgentNode
	 * @param	: VarBindRequestEvent
	 * @return	: Nothing
	 */
	protected void processSetRequest(SnmpVarBind varbind, AgentNode curNode, VarBindRequestEvent e) throws AgentSnmpException {
		SnmpVar[] myvarbind = null;
		JmsDistributedDestinationMemberEntry entry;
		    agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
		entry = null;
		int oid[] = (int[])varbind.getObjectID().toValue();
		
		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest ");
		
		//Fire a Change event (SET PDU type)
		fireChangeEvent(this.createChangeEvent((byte) -93, curNode.getSubId(), varbind, oid));

		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
		
		// Same length rule as GET: prefix, column and at least one instance sub-id.
		if (oid.length < jmsDistributedDestinationMemberTableOidRep.length + 2) {
		    AgentUtil.throwNoSuchInstance(e.getVersion());
		}
	
		int instOid[] = AgentUtil.getInstance(oid, jmsDistributedDestinationMemberTableOidRep.length+1);

		entry = (JmsDistributedDestinationMemberEntry) tModelComplete.get(instOid);
		SnmpVar var = varbind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if((var instanceof SnmpInt) && ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) {
			// Removing an existing row is refused with NoAccess; the return after it only runs if
			// that call does not throw.
			if(entry != null) {
				AgentUtil.throwNoAccess(e.getVersion());
				return;
			}
			// An integer -1 for a row that does not exist is accepted and nothing happens.
			return;
		}

		//validate the row index
		myvarbind = new SnmpVar[1];
		SnmpVar indexVar = null;
		byte[] rsInfo = new byte[1];
		rsInfo[0] = 4;
		// The instance suffix is checked against a one-element index description; a null result
		// means it does not form a valid index and is rejected as a bad RowStatus value.
		indexVar = AgentUtil.resolveIndex(instOid,rsInfo);
		if(indexVar == null) {
			utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

		// A missing row is made for the column check only; it is not added to the table.
		if(entry == null) {
			entry = new JmsDistributedDestinationMemberEntry();
			entry.setAgentRef(agentName);
			// The temporary row gets the agent and the requested instance OID so it looks like a
			// real one for the checks below.
			entry.setInstanceOID(instOid);
		}
		//Retreive the request ID
		int req = curNode.getSubId();
		// In SET the column comes from the node's sub-id, not from the OID position that GET
		// reads.
		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : req = " + req);
		
		// Every defined column answers NoAccess and any other id NoSuchInstance, so a SET that
		// reaches this switch never stores a value.
		switch (req) {

			case JMSDISTRIBUTEDDESTINATIONMEMBERINDEX :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case JMSDISTRIBUTEDDESTINATIONMEMBEROBJECTNAME :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case JMSDISTRIBUTEDDESTINATIONMEMBERTYPE :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case JMSDISTRIBUTEDDESTINATIONMEMBERNAME :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case JMSDISTRIBUTEDDESTINATIONMEMBERPARENT :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			case JMSDISTRIBUTEDDESTINATIONMEMBERWEIGHT :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(e.getVersion());
				break;
			default :
				utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(e.getVersion());
			}
		
	}

	/**
	 * Method to process the GETNEXT request
	 *
	 * @param	: Varbind
	 * @param	: AgentNode
	 * @param	: VarBindRequestEvent
	 * @return	: Nothing
	 */
	protected void processGetNextRequest(SnmpVarBind varbind, AgentNode curNode, VarBindRequestEvent e) throws AgentSnmpException {
		// Finds the next row after the requested instance that has a value for the node's column.
		JmsDistributedDestinationMemberEntry entry = null;
		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(e.getPropertyRegistrationListener());
		entry = null;
		int oid[] = (int[])varbind.getObjectID().toValue();
		
		//Fire a Change event (GETNEXT PDU type)
		fireChangeEvent(this.createChangeEvent((byte) -95, curNode.getSubId(), varbind, oid));

		utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
		ServerInfo.setConfigMBeansVector(this, 
					 1142947842 , 
					 "JMSDistributedDestinationMember", 
					 "weblogic.management.snmp.agent.JmsDistributedDestinationMemberEntry", 
					 "jmsDistributedDestinationMember") ;

		
		int tableIdLen = jmsDistributedDestinationMemberTableOidRep.length;

		// A short OID, such as the prefix with only a column, starts from the first row; otherwise
		// the search starts at the row after the given instance.
		if (oid.length < jmsDistributedDestinationMemberTableOidRep.length + 2) {
			entry = (JmsDistributedDestinationMemberEntry) tModelComplete.getFirstEntry();
		} else {
			int nextOID[] = AgentUtil.getInstance(oid,tableIdLen+1);
			entry = (JmsDistributedDestinationMemberEntry) tModelComplete.getNext(nextOID);
		}
		// A row whose column value is null makes processGetRequest throw; the exception is caught
		// and the next row is tried. E.g. with rows A and B where A's weight is null, a weight
		// GETNEXT returns B's weight with B's OID.
		while(entry != null) {
			utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				// The column comes from the node's sub-id, so the walk stays in one column across
				// rows.
				processGetRequest(varbind,curNode.getSubId(),e,entry);
				return;
			}
			catch(AgentSnmpException ae) {
				entry = (JmsDistributedDestinationMemberEntry)tModelComplete.getNextEntry(entry);
			}
		}

		// Reached only when the model has no row left that can answer, including an empty model.
		if(entry == null) {
			utils_2.debugPrintLow("JmsDistributedDestinationMemberTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}

	/** Removes the Entry from the Model
	* @param	: JmsDistributedDestinationMemberEntry
	* @return	: Nothing
	*/
	private void remove(JmsDistributedDestinationMemberEntry entry) {
		try {
		tModelComplete.deleteRow(entry);
		}
		catch (Exception e) {
		}
	}

}
