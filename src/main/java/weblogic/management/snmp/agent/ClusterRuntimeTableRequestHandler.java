/*
 * Answers SNMP get, get-next and set requests for a table of cluster runtime rows kept in an
 * inherited table model. Get and get-next first refresh the server's row vector under this
 * handler's lock, reload the model only when the vector object changes, and refuse with
 * no-such-instance while the server is down. Both then pass a row and a column to the column-level
 * get, which turns the row's value into an SnmpString or SnmpInt and rewrites the bind's OID.
 * Get-next walks rows forward from the requested instance and uses the exceptions from the
 * column-level get to skip rows that lack a value. Set never stores a value: known columns answer
 * no-access and unknown ones no-such-instance.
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
 * tModelComplete, agentName, setTableVector, setTableVectorForServer and fireChangeEvent come from
 * BaseTableRequestHandler. This class fills the first two in its constructor and looks rows up in
 * the model by their instance sub-identifiers.
 */
public final class ClusterRuntimeTableRequestHandler extends BaseTableRequestHandler  {
	
	/*-------------------------------------------------------------------------------------------------*/
	/*--------------------------------------Table attributes-----------------------------------------*/
	/*-------------------------------------------------------------------------------------------------*/
	
	
	
	static final int CLUSTERRUNTIMEINDEX = 1;
	/**
	 * Column sub-identifiers of the table: the index column is 1 and the others step by five from
	 * 5 to 60. getSubidList, the get switch and the set switch all key on these values, so a
	 * column added here must be added to all three.
	 */
	static final int CLUSTERRUNTIMEOBJECTNAME = 5;
	static final int CLUSTERRUNTIMETYPE = 10;
	static final int CLUSTERRUNTIMENAME = 15;
	static final int CLUSTERRUNTIMEPARENT = 20;
	static final int CLUSTERRUNTIMEALIVESERVERCOUNT = 25;
	static final int CLUSTERRUNTIMERESENDREQUESTSCOUNT = 30;
	static final int CLUSTERRUNTIMEFRAGMENTSSENTCOUNT = 35;
	static final int CLUSTERRUNTIMEFRAGMENTSRECEIVEDCOUNT = 40;
	static final int CLUSTERRUNTIMEMULTICASTMESSAGESLOSTCOUNT = 45;
	static final int CLUSTERRUNTIMESERVERNAMES = 50;
	static final int CLUSTERRUNTIMESECONDARYDISTRIBUTIONNAMES = 55;
	static final int CLUSTERRUNTIMEPRIMARYCOUNT = 60;
	/**
	 * Table OID prefix of ten sub-identifiers. A request OID carries the column at position 10 and
	 * the row instance from position 11 on, so twelve sub-identifiers is the shortest OID that
	 * names a cell.
	 */
	private static final int        clusterRuntimeTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 110, 1 };
	/**
	 * Marker value. A failed get writes it into the bind before throwing, and set reads an SnmpInt
	 * of this value as a row-removal request rather than as a column value.
	 */
	private static final int        REMOVE_ENTRY                         = -1;
	
	
	/**
	 * Last row vector handed to setTableVector. Get and get-next compare it by reference, so the
	 * model is rebuilt only when the server info returns a different vector object, not when the
	 * same vector's contents change.
	 */
	private Vector preVector = null;

	
	/**
	 * Starts with an empty table model; rows appear only after the first get or get-next loads the
	 * server's vector.
	 */
	public ClusterRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)  {
		
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}
	
	/**
	 * Returns the handler's own static array rather than a copy, so a caller that writes into it
	 * changes the prefix every request here uses.
	 */
	public static int[] getClusterRuntimeTableOidRep()  {
		return clusterRuntimeTableOidRep;
	}
	
	/**
	 * Same shared array as the static accessor.
	 */
	public int[] getOidRep() {
		
		return clusterRuntimeTableOidRep;
	}
	
	/**
	 * Builds a new array on each call, listing every column in ascending order.
	 */
	protected int[] getSubidList()  {
		return(new int[] { CLUSTERRUNTIMEINDEX, CLUSTERRUNTIMEOBJECTNAME, CLUSTERRUNTIMETYPE, CLUSTERRUNTIMENAME, CLUSTERRUNTIMEPARENT, CLUSTERRUNTIMEALIVESERVERCOUNT, CLUSTERRUNTIMERESENDREQUESTSCOUNT, CLUSTERRUNTIMEFRAGMENTSSENTCOUNT, CLUSTERRUNTIMEFRAGMENTSRECEIVEDCOUNT, CLUSTERRUNTIMEMULTICASTMESSAGESLOSTCOUNT, CLUSTERRUNTIMESERVERNAMES, CLUSTERRUNTIMESECONDARYDISTRIBUTIONNAMES, CLUSTERRUNTIMEPRIMARYCOUNT });
	}
	
	/**
	 * Resolves one cell named by the full request OID. It checks the OID length, splits off the
	 * column and instance, and delegates the value lookup to the column-level overload. A missing
	 * row, a missing value or an unknown column ends in no-such-instance.
	 */
	protected void processGetRequest(SnmpVarBind bind, AgentNode node,
		VarBindRequestEvent event) throws AgentSnmpException {
		
		// Registered with the agent before any other step, so listeners triggered while this
		// request is handled reach the caller of this event.
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		
		ServerInfo serverInfo = null;
		
		int entryOid[] = (int[])bind.getObjectID().toValue();
		utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest ");
		// The byte passed here tags the change event with the request kind; set and get-next pass
		// their own values.
		fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), bind, entryOid));
		utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(entryOid));
		
		// Refreshing the vector, reloading the model and reading the row all happen under one
		// lock, shared with get-next. That keeps a concurrent request from reading the model while
		// setTableVector is replacing it.
		synchronized(this)  {
			
			serverInfo = super.setTableVectorForServer(event);
			
			// The current vector goes in and the result is stored back, so the next request starts
			// from whatever this call returned.
			serverInfo.clusterRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.clusterRuntimeVector, -2147483647, "ClusterRuntime","weblogic.management.snmp.agent.ClusterRuntimeEntry", "clusterRuntime");
			
			if (preVector != serverInfo.clusterRuntimeVector) {
				setTableVector(serverInfo.clusterRuntimeVector);
				preVector=serverInfo.clusterRuntimeVector;
			}
			
			
			// Checked after the refresh, so a down server still has its vector refreshed but
			// answers no-such-instance.
			if (!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion()); 
			}
			
			
			
			/* If entryOid has no instance part after the column, there is no such instance.
			 */
			if (entryOid.length < clusterRuntimeTableOidRep.length + 2)  {
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}

			// With the ten-part prefix, a request OID of prefix.15.3 gives column 15 and the
			// instance {3}.
			int[] instance = AgentUtil.getInstance(entryOid,clusterRuntimeTableOidRep.length+1);
		    ClusterRuntimeEntry entry = (ClusterRuntimeEntry)tModelComplete.get(instance);
			
			// The column is read from the OID itself, not from the node.
			int column  = entryOid[clusterRuntimeTableOidRep.length];
			
			if (entry == null)  {
				
				// The marker goes into the bind just before the exception, so a caller that keeps
				// the bind after the failure sees -1 instead of a stale value.
				bind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			processGetRequest(bind,column,event,entry);
		// Sets the OID again from the instance parsed here, after the overload has already set it
		// from the entry's stored instance OID.
		bind.setObjectID(AgentUtil.getColumnarOid(clusterRuntimeTableOidRep,column,instance));
		}
	}
	
	/**
	 * Maps one column of one row to an SNMP value. Text columns become SnmpString and count
	 * columns become SnmpInt. A null getter result or an unknown column throws no-such-instance,
	 * and get-next depends on that exception to move to the next row.
	 */
	protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, ClusterRuntimeEntry entry)  throws AgentSnmpException   {
		
		String clusterRuntimeIndex = null;
		String clusterRuntimeObjectName = null;
		String clusterRuntimeType = null;
		String clusterRuntimeName = null;
		Integer clusterRuntimeAliveServerCount = null;
		Integer clusterRuntimeResendRequestsCount = null;
		Integer clusterRuntimeFragmentsSentCount = null;
		Integer clusterRuntimeFragmentsReceivedCount = null;
		Integer clusterRuntimeMulticastMessagesLostCount = null;
		String clusterRuntimeServerNames = null;
		String clusterRuntimeSecondaryDistributionNames = null;
		Integer clusterRuntimePrimaryCount = null;
		String clusterRuntimeParent = null;
		utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest : req = " + column);
		// Every case follows the same three steps: read the getter, throw no-such-instance on
		// null, then wrap the value. A new column needs a case here in that form.
		switch (column) {
			case CLUSTERRUNTIMEINDEX : //for clusterRuntimeIndex
				
				clusterRuntimeIndex = entry.getClusterRuntimeIndex();
				if ((Object)clusterRuntimeIndex == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeIndex));
				break;
			case CLUSTERRUNTIMEOBJECTNAME : //for clusterRuntimeObjectName
				
				clusterRuntimeObjectName = entry.getClusterRuntimeObjectName();
				if ((Object)clusterRuntimeObjectName == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeObjectName));
				break;
			case CLUSTERRUNTIMETYPE : //for clusterRuntimeType
				
				clusterRuntimeType = entry.getClusterRuntimeType();
				if ((Object)clusterRuntimeType == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeType));
				break;
			case CLUSTERRUNTIMENAME : //for clusterRuntimeName
				
				clusterRuntimeName = entry.getClusterRuntimeName();
				if ((Object)clusterRuntimeName == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeName));
				break;
			case CLUSTERRUNTIMEPARENT : //for clusterRuntimeParent
				
				clusterRuntimeParent = entry.getClusterRuntimeParent();
				if ((Object)clusterRuntimeParent == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeParent));
				break;
			case CLUSTERRUNTIMEALIVESERVERCOUNT : //for clusterRuntimeAliveServerCount
				
				clusterRuntimeAliveServerCount = entry.getClusterRuntimeAliveServerCount();
				if ((Object)clusterRuntimeAliveServerCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimeAliveServerCount));
				break;
			case CLUSTERRUNTIMERESENDREQUESTSCOUNT : //for clusterRuntimeResendRequestsCount
				
				clusterRuntimeResendRequestsCount = entry.getClusterRuntimeResendRequestsCount();
				if ((Object)clusterRuntimeResendRequestsCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimeResendRequestsCount));
				break;
			case CLUSTERRUNTIMEFRAGMENTSSENTCOUNT : //for clusterRuntimeFragmentsSentCount
				
				clusterRuntimeFragmentsSentCount = entry.getClusterRuntimeFragmentsSentCount();
				if ((Object)clusterRuntimeFragmentsSentCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimeFragmentsSentCount));
				break;
			case CLUSTERRUNTIMEFRAGMENTSRECEIVEDCOUNT : //for clusterRuntimeFragmentsReceivedCount
				
				clusterRuntimeFragmentsReceivedCount = entry.getClusterRuntimeFragmentsReceivedCount();
				if ((Object)clusterRuntimeFragmentsReceivedCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimeFragmentsReceivedCount));
				break;
			case CLUSTERRUNTIMEMULTICASTMESSAGESLOSTCOUNT : //for clusterRuntimeMulticastMessagesLostCount
				
				clusterRuntimeMulticastMessagesLostCount = entry.getClusterRuntimeMulticastMessagesLostCount();
				if ((Object)clusterRuntimeMulticastMessagesLostCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimeMulticastMessagesLostCount));
				break;
			case CLUSTERRUNTIMESERVERNAMES : //for clusterRuntimeServerNames
				
				clusterRuntimeServerNames = entry.getClusterRuntimeServerNames();
				if ((Object)clusterRuntimeServerNames == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeServerNames));
				break;
			case CLUSTERRUNTIMESECONDARYDISTRIBUTIONNAMES : //for clusterRuntimeSecondaryDistributionNames
				
				clusterRuntimeSecondaryDistributionNames = entry.getClusterRuntimeSecondaryDistributionNames();
				if ((Object)clusterRuntimeSecondaryDistributionNames == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable( new SnmpString((String)(Object)clusterRuntimeSecondaryDistributionNames));
				break;
			case CLUSTERRUNTIMEPRIMARYCOUNT : //for clusterRuntimePrimaryCount
				
				clusterRuntimePrimaryCount = entry.getClusterRuntimePrimaryCount();
				if ((Object)clusterRuntimePrimaryCount == null){AgentUtil.throwNoSuchInstance(event.getVersion());}
				bind.setVariable(new SnmpInt((Integer)(Object)clusterRuntimePrimaryCount));
				break;
			// Covers subids not in getSubidList. For example, column 7 falls between defined
			// columns and ends here.
			default : 
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Only reached when a case succeeded, because every throw above leaves before this point.
		// The OID is rebuilt from the entry's own instance, which lets get-next report the row it
		// actually found.
		bind.setObjectID(AgentUtil.getColumnarOid(clusterRuntimeTableOidRep,column,entry.getInstanceOID()));
	}
	
	
	/**
	 * Runs without the handler's lock and never reloads the row vector. It checks the removal
	 * marker and the index before choosing a column, so a badly formed request can fail before it
	 * reaches the no-access switch.
	 */
	protected void processSetRequest(SnmpVarBind bind, AgentNode node,
		VarBindRequestEvent event) throws AgentSnmpException {
		
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		
			int        entryOid[] = (int[])bind.getObjectID().toValue();
			utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest ");
			fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), bind, entryOid));
			utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(entryOid));
			
			
			
			/*
			 * If entryOid has no instance part after the column, there is no such instance.
			 */
			if (entryOid.length < clusterRuntimeTableOidRep.length + 2)  {
				AgentUtil.throwNoSuchInstance(event.getVersion());    
			}
			
			// The instance is cut the same way as in get, so the table-model lookup key matches
			// the one get uses for the same OID.
			int[] instance = AgentUtil.getInstance(entryOid,clusterRuntimeTableOidRep.length+1);
			ClusterRuntimeEntry entry = (ClusterRuntimeEntry)tModelComplete.get(instance);
			SnmpVar value = bind.getVariable();
			// A removal request aimed at an existing row is refused with no-access. One aimed at a
			// missing row returns with no error and no change.
			if ((value instanceof SnmpInt) && (((Integer)(value.getVarObject())).intValue() == REMOVE_ENTRY))  {
				
				if (entry != null)
				AgentUtil.throwNoAccess(event.getVersion());
				
				return;                     
			}
			SnmpVar[] comp = new SnmpVar[1];
			
			// The instance has to parse as the table's index type. If it does not, the request
			// fails with bad-value, and that error is thrown before any column check.
			SnmpVar indexVar = AgentUtil.resolveIndex(instance,new byte[] { 4 });
			if (indexVar == null)  {
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
			}
			// Only this request works with the new entry, and it is given the agent and the
			// instance parsed from the OID.
			if (entry == null) {
								
				entry = new ClusterRuntimeEntry();
				entry.setAgentRef( agentName);
				entry.setInstanceOID(instance);
				
			}
			
			
			// Unlike get, the column comes from the node's subid rather than from the OID.
			int req = node.getSubId();
			utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : req = " + req);
			// Every defined column is read-only here. Each case throws no-access, so the break
			// lines after the throws are never reached.
			switch (req) {
				case CLUSTERRUNTIMEINDEX : //for clusterRuntimeIndex 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEOBJECTNAME : //for clusterRuntimeObjectName 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMETYPE : //for clusterRuntimeType 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMENAME : //for clusterRuntimeName 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEPARENT : //for clusterRuntimeParent 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEALIVESERVERCOUNT : //for clusterRuntimeAliveServerCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMERESENDREQUESTSCOUNT : //for clusterRuntimeResendRequestsCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEFRAGMENTSSENTCOUNT : //for clusterRuntimeFragmentsSentCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEFRAGMENTSRECEIVEDCOUNT : //for clusterRuntimeFragmentsReceivedCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEMULTICASTMESSAGESLOSTCOUNT : //for clusterRuntimeMulticastMessagesLostCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMESERVERNAMES : //for clusterRuntimeServerNames 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMESECONDARYDISTRIBUTIONNAMES : //for clusterRuntimeSecondaryDistributionNames 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				case CLUSTERRUNTIMEPRIMARYCOUNT : //for clusterRuntimePrimaryCount 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
					AgentUtil.throwNoAccess(event.getVersion());
					break;
				// An unknown column answers no-such-instance rather than no-access, which matches
				// the get default.
				default : 
					utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
			}
			return;
	}
	
	
	/**
	 * Returns the next row's value for the node's column. It refreshes the model under the same
	 * lock and with the same rules as get, then starts from the first row or from the row after
	 * the requested instance. Rows whose value is missing are skipped, and no-next-object is
	 * thrown when the model runs out of rows.
	 */
	protected void processGetNextRequest(SnmpVarBind bind, AgentNode node,
		VarBindRequestEvent event) throws AgentSnmpException {
		utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetNextRequest ");
		
		agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		
		ServerInfo serverInfo = null;
		
		int entryOid[] = (int[])bind.getObjectID().toValue();
		
		fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), bind, entryOid));
		utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(entryOid));
		
		synchronized(this) {
			
			serverInfo = super.setTableVectorForServer(event);
			
			serverInfo.clusterRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.clusterRuntimeVector, -2147483647, "ClusterRuntime","weblogic.management.snmp.agent.ClusterRuntimeEntry", "clusterRuntime");
			
			if (preVector != serverInfo.clusterRuntimeVector) {
				setTableVector(serverInfo.clusterRuntimeVector);
				preVector=serverInfo.clusterRuntimeVector;
			}
			
			if (!serverInfo.isServerUp()) {
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(event.getVersion()); 
			}
			
			
			
			ClusterRuntimeEntry entry = null;
			
			/*
			 * If entryOid is not more than the fixed part of an index oid length then
			 * we have to get the first one from the whole model.
			 */  
			if (entryOid.length < clusterRuntimeTableOidRep.length + 2)  {
				
				// A short OID, such as the bare table or column OID, names no instance, so the
				// walk starts at the model's first row.
				entry  = (ClusterRuntimeEntry)tModelComplete.getFirstEntry();
			}       
			else {
				
				int[] instance = AgentUtil.getInstance(entryOid,clusterRuntimeTableOidRep.length+1);
				
				// This gets the row after the given instance, not the row at it, so asking for
				// prefix.15.3 yields the row that follows instance 3.
				entry   = (ClusterRuntimeEntry)tModelComplete.getNext(instance);
			}    
			
			// The first row whose column-level get succeeds is answered, and the bind then carries
			// that row's OID. For example, if the row after 3 has a null value for this column,
			// that attempt throws and the loop tries the following row.
			while (entry != null)  {
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				
				try  {
					
					processGetRequest(bind,(node.getSubId()),event,entry);
					return;                    
				}
				catch (AgentSnmpException ase)  {
					
					// Any AgentSnmpException from the column-level get, including one from an
					// unknown column, advances to the next row. So an unknown column runs through
					// every row before ending in no-next-object.
					entry = (ClusterRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			}       
			// Reached only once every remaining row has failed or none were left.
			if (entry == null)  {
				utils_2.debugPrintLow("ClusterRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();       
			}
			return;
			
		}
	}
	/**
	 * Deletes the row from the model. Any exception from deleteRow is caught and dropped, so a
	 * failed removal is silent and the row stays in the model.
	 */
	private void remove(ClusterRuntimeEntry entry)  {
		
		try {
			
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e) {
			
		}
	}
}
