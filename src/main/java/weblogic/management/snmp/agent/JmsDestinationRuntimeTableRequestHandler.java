/*
 * Serves SNMP get, get-next and set requests for a read-only table of JMS destination runtime
 * rows, one row per runtime entry held in the inherited table model. Get and get-next first
 * refresh the per-server row vector inside a lock on this handler, reload the table model only
 * when that vector object has changed, and refuse with NoSuchInstance while the server is down.
 * Both then go through the column-level processGetRequest, which turns one entry field into a
 * string or integer value and rewrites the variable's OID. Set never changes data: each known
 * column answers NoAccess and unknown columns answer NoSuchInstance.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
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

public final class JmsDestinationRuntimeTableRequestHandler extends BaseTableRequestHandler{

	/**
	 * Column subids, used both as the OID component after the table prefix and as switch labels;
	 * apart from the index column (1) they run from 5 to 90 in steps of 5, so 19 columns in all.
	 */
	final static int JMSDESTINATIONRUNTIMEINDEX = 1;
	final static int JMSDESTINATIONRUNTIMEOBJECTNAME = 5;
	final static int JMSDESTINATIONRUNTIMETYPE = 10;
	final static int JMSDESTINATIONRUNTIMENAME = 15;
	final static int JMSDESTINATIONRUNTIMEPARENT = 20;
	final static int JMSDESTINATIONRUNTIMECONSUMERSCURRENTCOUNT = 25;
	final static int JMSDESTINATIONRUNTIMECONSUMERSHIGHCOUNT = 30;
	final static int JMSDESTINATIONRUNTIMECONSUMERSTOTALCOUNT = 35;
	final static int JMSDESTINATIONRUNTIMEMESSAGESCURRENTCOUNT = 40;
	final static int JMSDESTINATIONRUNTIMEMESSAGESPENDINGCOUNT = 45;
	final static int JMSDESTINATIONRUNTIMEMESSAGESHIGHCOUNT = 50;
	final static int JMSDESTINATIONRUNTIMEMESSAGESRECEIVEDCOUNT = 55;
	final static int JMSDESTINATIONRUNTIMEMESSAGESTHRESHOLDTIME = 60;
	final static int JMSDESTINATIONRUNTIMEBYTESCURRENTCOUNT = 65;
	final static int JMSDESTINATIONRUNTIMEBYTESPENDINGCOUNT = 70;
	final static int JMSDESTINATIONRUNTIMEBYTESHIGHCOUNT = 75;
	final static int JMSDESTINATIONRUNTIMEBYTESRECEIVEDCOUNT = 80;
	final static int JMSDESTINATIONRUNTIMEBYTESTHRESHOLDTIME = 85;
	final static int JMSDESTINATIONRUNTIMEDURABLESUBSCRIBERS = 90;

	/**
	 * Table prefix of 10 subids; its length is the offset used everywhere below, so oid[10] is the
	 * column and subids from position 11 onward form the row instance.
	 */
	private static final int[] jmsDestinationRuntimeTableOidRep = {1,3,6,1,4,1,140,625,220,1};
	/**
	 * Last row vector handed to setTableVector, compared by reference so the table model is
	 * reloaded only when the refresh returns a different Vector object.
	 */
	private Vector preVector = null;
	/**
	 * Value written into a variable when a get finds no row, and the integer value a set treats as
	 * a row-removal request.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Starts with an empty table model; rows arrive only when a get or get-next refreshes the
	 * server vector.
	 */
	public JmsDestinationRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName){
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	/**
	 * Returns the shared static array itself, not a copy, so callers must not write into it.
	 */
	public static int[] getJmsDestinationRuntimeTableOidRep(){
		return jmsDestinationRuntimeTableOidRep;
	}
	/**
	 * Same shared array as the static accessor.
	 */
	public int[] getOidRep(){
		return jmsDestinationRuntimeTableOidRep;
	}
	/**
	 * Builds a fresh array on each call, listing the 19 columns in ascending subid order.
	 */
	protected int[] getSubidList(){
		int[] subdidList ={JMSDESTINATIONRUNTIMEINDEX,
				JMSDESTINATIONRUNTIMEOBJECTNAME,
				JMSDESTINATIONRUNTIMETYPE,
				JMSDESTINATIONRUNTIMENAME,
				JMSDESTINATIONRUNTIMEPARENT,
				JMSDESTINATIONRUNTIMECONSUMERSCURRENTCOUNT,
				JMSDESTINATIONRUNTIMECONSUMERSHIGHCOUNT,
				JMSDESTINATIONRUNTIMECONSUMERSTOTALCOUNT,
				JMSDESTINATIONRUNTIMEMESSAGESCURRENTCOUNT,
				JMSDESTINATIONRUNTIMEMESSAGESPENDINGCOUNT,
				JMSDESTINATIONRUNTIMEMESSAGESHIGHCOUNT,
				JMSDESTINATIONRUNTIMEMESSAGESRECEIVEDCOUNT,
				JMSDESTINATIONRUNTIMEMESSAGESTHRESHOLDTIME,
				JMSDESTINATIONRUNTIMEBYTESCURRENTCOUNT,
				JMSDESTINATIONRUNTIMEBYTESPENDINGCOUNT,
				JMSDESTINATIONRUNTIMEBYTESHIGHCOUNT,
				JMSDESTINATIONRUNTIMEBYTESRECEIVEDCOUNT,
				JMSDESTINATIONRUNTIMEBYTESTHRESHOLDTIME,
				JMSDESTINATIONRUNTIMEDURABLESUBSCRIBERS
};
		return subdidList;
	}



	/**
	 * Answers a get for one variable: refresh rows, check the server and OID shape, find the row
	 * by its instance part, then fill in the column value.
	 */
	protected void processGetRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent event)throws AgentSnmpException{
		// Hands this request's registration listener to the agent before any other work.
		this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		SnmpOID oid_0=var.getObjectID();
		int[] oid=(int[])oid_0.toValue();
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest ");
		// Notifies change listeners with the node's subid and the raw OID before the table is
		// refreshed; the byte code differs from the set (-93) and get-next (-95) paths.
		fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),var,oid));
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// The refresh, the table-model reload and the row lookup share one lock on this handler,
		// so concurrent get and get-next calls see one consistent table.
		synchronized(this){
			ServerInfo si = super.setTableVectorForServer(event);
			// Passes the current vector back in and stores the result on the ServerInfo, which is
			// then compared against preVector.
			si.jmsDestinationRuntimeVector = si.getRuntimeMBeansVector(si.jmsDestinationRuntimeVector,-2147481600,"JMSDestinationRuntime","weblogic.management.snmp.agent.JmsDestinationRuntimeEntry","jmsDestinationRuntime");
			if(preVector != si.jmsDestinationRuntimeVector){
				setTableVector(si.jmsDestinationRuntimeVector);
				preVector = si.jmsDestinationRuntimeVector;
			}
			// Checked after the refresh, so even with rows cached a down server answers
			// NoSuchInstance.
			if(!si.isServerUp()){
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			// Needs at least the 10 prefix subids, one column and one instance subid: a 12-element
			// OID passes, an 11-element one (no instance) is refused.
			if(oid.length<jmsDestinationRuntimeTableOidRep.length+2)
				AgentUtil.throwNoSuchInstance(event.getVersion());
			// For an OID of 14 subids the column is oid[10] and the instance passed to the table
			// model is oid[11..13].
			int[] retOid=AgentUtil.getInstance(oid,jmsDestinationRuntimeTableOidRep.length+1);
			JmsDestinationRuntimeEntry entry=(JmsDestinationRuntimeEntry)tModelComplete.get(retOid);

			// Column subid read straight from the OID; an unknown value is rejected later by the
			// default branch.
			int subid=oid[jmsDestinationRuntimeTableOidRep.length];

			// No row for this instance: the variable is set to integer -1 before NoSuchInstance is
			// thrown.
			if(entry==null){
				SnmpVar indexVar=new SnmpInt(REMOVE_ENTRY);
				var.setVariable(indexVar);
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			processGetRequest(var,subid,event,entry);
			var.setObjectID(AgentUtil.getColumnarOid(jmsDestinationRuntimeTableOidRep,subid,retOid));	
		}//end of synchronized
	}
	/**
	 * Column-level get shared with get-next: fills var from the chosen field of entry and throws
	 * NoSuchInstance if the field is null or the column is unknown, so a caller can treat the
	 * throw as no value for this row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent event, JmsDestinationRuntimeEntry entry )throws AgentSnmpException{
		Object obj= null;
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest : req = "+req);
		// Index, object name, type, name, parent and durable subscribers are sent as strings; the
		// remaining 13 columns are sent as integers from Integer values.
		switch(req){
			case JMSDESTINATIONRUNTIMEINDEX:
				obj=entry.getJmsDestinationRuntimeIndex();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			case JMSDESTINATIONRUNTIMEOBJECTNAME:
				obj=entry.getJmsDestinationRuntimeObjectName();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			case JMSDESTINATIONRUNTIMETYPE:
				obj=entry.getJmsDestinationRuntimeType();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			case JMSDESTINATIONRUNTIMENAME:
				obj=entry.getJmsDestinationRuntimeName();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			case JMSDESTINATIONRUNTIMEPARENT:
				obj=entry.getJmsDestinationRuntimeParent();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSCURRENTCOUNT:
				obj=entry.getJmsDestinationRuntimeConsumersCurrentCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSHIGHCOUNT:
				obj=entry.getJmsDestinationRuntimeConsumersHighCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSTOTALCOUNT:
				obj=entry.getJmsDestinationRuntimeConsumersTotalCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESCURRENTCOUNT:
				obj=entry.getJmsDestinationRuntimeMessagesCurrentCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESPENDINGCOUNT:
				obj=entry.getJmsDestinationRuntimeMessagesPendingCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESHIGHCOUNT:
				obj=entry.getJmsDestinationRuntimeMessagesHighCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESRECEIVEDCOUNT:
				obj=entry.getJmsDestinationRuntimeMessagesReceivedCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESTHRESHOLDTIME:
				obj=entry.getJmsDestinationRuntimeMessagesThresholdTime();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEBYTESCURRENTCOUNT:
				obj=entry.getJmsDestinationRuntimeBytesCurrentCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEBYTESPENDINGCOUNT:
				obj=entry.getJmsDestinationRuntimeBytesPendingCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEBYTESHIGHCOUNT:
				obj=entry.getJmsDestinationRuntimeBytesHighCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEBYTESRECEIVEDCOUNT:
				obj=entry.getJmsDestinationRuntimeBytesReceivedCount();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEBYTESTHRESHOLDTIME:
				obj=entry.getJmsDestinationRuntimeBytesThresholdTime();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpInt((Integer)obj));	
			break;
			case JMSDESTINATIONRUNTIMEDURABLESUBSCRIBERS:
				obj=entry.getJmsDestinationRuntimeDurableSubscribers();
				if(obj==null)
					AgentUtil.throwNoSuchInstance(event.getVersion());
				var.setVariable(new SnmpString((String)obj));	
			break;
			default:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Rebuilds the OID from prefix, column and the entry's own instance OID; for get-next this
		// is what moves the answer to the row that was actually found rather than the requested
		// one.
		var.setObjectID(AgentUtil.getColumnarOid(jmsDestinationRuntimeTableOidRep,req,entry.getInstanceOID()));	
	}


	/**
	 * Answers a set: validates the OID and index, then rejects every known column with NoAccess;
	 * no field of any entry is written.
	 */
	protected void processSetRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent event)throws AgentSnmpException{
		this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());		Object obj=null;
		SnmpOID oid_0=var.getObjectID();
		int[] oid=(int[])oid_0.toValue();

		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest ");
		fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),var,oid));
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		// Same minimum length rule as get: prefix, column and at least one instance subid.
		if(oid.length<jmsDestinationRuntimeTableOidRep.length+2)
			AgentUtil.throwNoSuchInstance(event.getVersion());
		int[] retOid=AgentUtil.getInstance(oid,jmsDestinationRuntimeTableOidRep.length+1);
		// Lookup is done without the handler lock and without refreshing the server vector, so it
		// sees whatever rows the last get or get-next loaded.
		JmsDestinationRuntimeEntry entry=(JmsDestinationRuntimeEntry)tModelComplete.get(retOid);
		// The value's type decides the next branch: only an SnmpInt holding -1 is treated as a
		// removal request.
		SnmpVar indexVar= var.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if(indexVar instanceof SnmpInt && ((Integer)indexVar.getVarObject()).intValue()==REMOVE_ENTRY){ 
			if(entry!=null)
				AgentUtil.throwNoAccess(event.getVersion()); 
			// With no existing row a removal request is accepted and nothing happens.
			return;
		}  
		SnmpVar[] snmpIndex = new SnmpVar[1];
		// The instance part must resolve as an index of the single type given in the byte array;
		// if it does not, the set fails with BadValue naming Rowstatus.
		if(AgentUtil.resolveIndex(retOid,new byte[] {4})==null){
			utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row gets a new entry bound to the agent and this instance OID, built before
		// the column check.
		if(entry==null){
			entry=new JmsDestinationRuntimeEntry();
			entry.setAgentRef(this.agentName);
			entry.setInstanceOID(retOid);
		}
		// The column comes from the node's subid here, not from oid[10] as in get.
		int req=node.getSubId();
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : req = "+req);
		// Every column of the table is listed and each one throws NoAccess, so a set always fails
		// at this point; any other subid gets NoSuchInstance.
		switch(req){

			case JMSDESTINATIONRUNTIMEINDEX:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMETYPE:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMENAME:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEPARENT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSCURRENTCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSHIGHCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMECONSUMERSTOTALCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESCURRENTCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESPENDINGCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESHIGHCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESRECEIVEDCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEMESSAGESTHRESHOLDTIME:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEBYTESCURRENTCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEBYTESPENDINGCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEBYTESHIGHCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEBYTESRECEIVEDCOUNT:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEBYTESTHRESHOLDTIME:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			case JMSDESTINATIONRUNTIMEDURABLESUBSCRIBERS:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
			break;
			default:
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
		}
	}
	/**
	 * Answers a get-next within one column: finds the row after the given instance, or the first
	 * row when no instance is given, and skips rows whose value in that column is missing.
	 */
	protected void processGetNextRequest(SnmpVarBind var,AgentNode node,VarBindRequestEvent event)throws AgentSnmpException{
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetNextRequest ");
		this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		SnmpOID oid_0=var.getObjectID();
		int[] oid=(int[])oid_0.toValue();

		fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),var,oid));
		utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		// Same lock, refresh and server-down check as get, so walking the table and single gets
		// share one view of the rows.
		synchronized(this){
			ServerInfo si = super.setTableVectorForServer(event);
			si.jmsDestinationRuntimeVector = si.getRuntimeMBeansVector(si.jmsDestinationRuntimeVector,-2147481600,"JMSDestinationRuntime","weblogic.management.snmp.agent.JmsDestinationRuntimeEntry","jmsDestinationRuntime");
			if(preVector != si.jmsDestinationRuntimeVector){
				setTableVector(si.jmsDestinationRuntimeVector);
				preVector = si.jmsDestinationRuntimeVector;
			}
 			if(!si.isServerUp()){
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			int[] retOid=null;
			JmsDestinationRuntimeEntry entry=null;
			// An OID with no instance subid, such as prefix plus column (11 subids), starts the
			// walk at the first row of the table.
			if(oid.length<jmsDestinationRuntimeTableOidRep.length+2){
				entry=(JmsDestinationRuntimeEntry)tModelComplete.getFirstEntry();
			}
			else{
				retOid=AgentUtil.getInstance(oid,jmsDestinationRuntimeTableOidRep.length+1);
				// Otherwise the walk starts from the row following the given instance, never the
				// instance itself.
				entry=(JmsDestinationRuntimeEntry)tModelComplete.getNext(retOid);
			}
			// Each candidate is tried with the column-level get; a throw means a null value for
			// this column, and the walk moves to the next row. Example: rows A, B, C where B's
			// value is null and the request follows A, so B throws and C is returned.
			while(entry!=null){
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try{
					processGetRequest(var,node.getSubId(),event,entry);
					// Success returns at once; the var already carries C's value and the OID built
					// from C's instance.
					return;
				}
				catch (AgentSnmpException ex){
					entry=(JmsDestinationRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			}
			// Reached only after the rows are exhausted, which ends this column with NoNextObject.
			if(entry==null){
				utils_2.debugPrintLow("JmsDestinationRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}//end of synchronized
	}
	/**
	 * Deletes one row from the table model; any exception from the model is caught and ignored, so
	 * the caller is never told whether a row was removed.
	 */
	private void remove(JmsDestinationRuntimeEntry entry){
		try{
			this.tModelComplete.deleteRow(entry);
		}catch(Exception e){}
	}
}
