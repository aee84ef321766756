/*
 * Answers SNMP get, get-next and set requests for a table whose rows are JmsQueueEntry objects
 * held in tModelComplete, each row looked up by the instance subids that follow the table OID and
 * a column subid. Each request handler first passes the event's property registration listener to
 * the agent and fires a change event, then splits the request OID into column and instance. Get
 * and get-next both call ServerInfo.setConfigMBeansVector with this handler before reading the
 * table, then share one column switch that reads a getter, wraps strings as SnmpString and
 * integers as SnmpInt, and rewrites the varbind OID. Get-next moves forward through the rows until
 * one has a value for the requested column. Set stores nothing and answers every column with
 * NoAccess or NoSuchInstance.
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
 * Serves the JMS queue table of the agent's MIB. Rows are JmsQueueEntry objects kept in
 * tModelComplete and keyed by their instance OID. Every column is read-only over SNMP; a set
 * changes nothing.
 */
public final class JmsQueueTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column subids as they appear in the request OID right after the table OID. They are not
	 * contiguous: 1, then 5 to 105 in steps of 5, 22 columns in all. Any other subid falls to the
	 * default branch of both switches.
	 */
	static final int JMSQUEUEINDEX = 1;
	static final int JMSQUEUEOBJECTNAME = 5;
	static final int JMSQUEUETYPE = 10;
	static final int JMSQUEUENAME = 15;
	static final int JMSQUEUEPARENT = 20;
	static final int JMSQUEUEDESTINATIONKEYS = 25;
	static final int JMSQUEUEDESTINATIONS = 30;
	static final int JMSQUEUEBYTESMAXIMUM = 35;
	static final int JMSQUEUEBYTESTHRESHOLDHIGH = 40;
	static final int JMSQUEUEBYTESTHRESHOLDLOW = 45;
	static final int JMSQUEUEMESSAGESMAXIMUM = 50;
	static final int JMSQUEUEMESSAGESTHRESHOLDHIGH = 55;
	static final int JMSQUEUEMESSAGESTHRESHOLDLOW = 60;
	static final int JMSQUEUEPRIORITYOVERRIDE = 65;
	static final int JMSQUEUETIMETODELIVEROVERRIDE = 70;
	static final int JMSQUEUEREDELIVERYDELAYOVERRIDE = 75;
	static final int JMSQUEUEREDELIVERYLIMIT = 80;
	static final int JMSQUEUEERRORDESTINATION = 85;
	static final int JMSQUEUETIMETOLIVEOVERRIDE = 90;
	static final int JMSQUEUEDELIVERYMODEOVERRIDE = 95;
	static final int JMSQUEUEJNDINAME = 100;
	static final int JMSQUEUESTOREENABLED = 105;
	/**
	 * Ten subids. Position 10 of a request OID, just past this prefix, holds the column, and
	 * positions 11 onward hold the row instance. A usable OID therefore has at least 12 subids.
	 */
	private static final int 
		jmsQueueTableOidRep[] = {1, 3, 6, 1, 4, 1, 140, 625, 650, 1};

	/**
	 * Row-status style marker. A set carrying this integer asks to delete the row, and a get on a
	 * missing row writes it into the varbind.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Each handler owns a fresh, empty table model. The agent reference is kept so every request
	 * can hand it the event's property registration listener and so rows built during a set can
	 * point back to it.
	 */
	public JmsQueueTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName =agentName;
	}

	/**
	 * get OId of the Table 
	 */
	public static int[] getJmsQueueTableOidRep() {
		// Returns the static array itself, not a copy, so a caller that writes into it changes the
		// table OID used by every handler.
		return jmsQueueTableOidRep;
	}

	/**
	 * Same shared array as the static accessor, exposed through the instance method the base
	 * handler calls.
	 */
	public int[] getOidRep() {
		return jmsQueueTableOidRep;
	}

	/**
	 * get the column OIds of this Table
	 */
	protected int[] getSubidList() {
		// Builds a new array on each call, in ascending subid order, listing exactly the cases the
		// get switch handles.
		int[] subidArray = {JMSQUEUEINDEX,JMSQUEUEOBJECTNAME,JMSQUEUETYPE,
				    JMSQUEUENAME,JMSQUEUEPARENT,JMSQUEUEDESTINATIONKEYS,
				    JMSQUEUEDESTINATIONS,JMSQUEUEBYTESMAXIMUM,JMSQUEUEBYTESTHRESHOLDHIGH,
				    JMSQUEUEBYTESTHRESHOLDLOW,JMSQUEUEMESSAGESMAXIMUM,JMSQUEUEMESSAGESTHRESHOLDHIGH,
				    JMSQUEUEMESSAGESTHRESHOLDLOW,JMSQUEUEPRIORITYOVERRIDE,JMSQUEUETIMETODELIVEROVERRIDE,
				    JMSQUEUEREDELIVERYDELAYOVERRIDE,JMSQUEUEREDELIVERYLIMIT,JMSQUEUEERRORDESTINATION,
				    JMSQUEUETIMETOLIVEOVERRIDE,JMSQUEUEDELIVERYMODEOVERRIDE,JMSQUEUEJNDINAME,
				    JMSQUEUESTOREENABLED};
		return subidArray;
	}

	/**
	 * For Successful GetRequest <code> SnmpVarBind </code> will be received
	 * and have to create an  <code> VarBind </code> and set into request.
	 * Before that the particular entry will be retrieved from the <code> TableModel
	 * </code> by using SubId of a column.
	 */
    	protected void processGetRequest(SnmpVarBind var, AgentNode subnode, VarBindRequestEvent reqEvent) throws AgentSnmpException {
		
	  // Done before any lookup so work triggered by this request can report property registrations
	  // to the listener of this event.
	  agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
	  JmsQueueEntry entry=null;
          // The full requested OID as raw subids. Both the column and the instance are cut from
          // this array, not from the subnode.
          int oidArray[] = (int[])var.getObjectID().toValue();
	 
	  utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetRequest ");
	  
	  // The byte argument tags the event with the request kind. Set and get-next pass different
	  // values at the same point.
	  fireChangeEvent(createChangeEvent((byte)-96,subnode.getSubId(), var,oidArray));
	  
	  utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oidArray));
	  
	  // Runs on every get, before tModelComplete is read below.
	  ServerInfo.setConfigMBeansVector(this, -2147481600, "JMSQueue", "weblogic.management.snmp.agent.JmsQueueEntry", "jmsQueue");
	
	  // Fewer than 12 subids means there is no instance part, e.g. table prefix plus column only,
	  // so no row can be named.
	  if(oidArray.length < jmsQueueTableOidRep.length+2){
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		// Takes the subids from position 11 onward as the row key. Example: ...650.1.15.3.7 gives
		// column 15 and instance {3,7}.
		int[] instance=AgentUtil.getInstance(oidArray,jmsQueueTableOidRep.length +1);
		entry = (JmsQueueEntry)tModelComplete.get(instance);		
		
        	// Column subid, read from position 10 of the request OID. An unknown value reaches the
        	// default case of the inner switch.
        	int req= oidArray[jmsQueueTableOidRep.length];
 		
		if(entry==null) {
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		
		// Fills the varbind value for column req, or ends with NoSuchInstance if the row has no
		// value for that column.
		processGetRequest(var, req, reqEvent, entry);

		// Rewrites the OID from the instance cut out of the request. The inner call has already
		// set it from the row's own instance OID, and this assignment is the one that remains.
		var.setObjectID(AgentUtil.getColumnarOid(jmsQueueTableOidRep,req,instance));
	}

	/**
	 * Shared by get and get-next. It never changes the table. On success the varbind holds the
	 * column value and an OID built from the table prefix, req and the entry's instance OID.
	 * Get-next relies on the NoSuchInstance thrown here for a null value to skip the row.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent reqEvent, JmsQueueEntry entry) throws AgentSnmpException {

		String strValue = null;

		utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetRequest : req = " + req);
		 
		 // String columns become SnmpString and Integer columns become SnmpInt. Every branch
		 // treats a null getter result as a missing instance rather than an empty or zero value.
		 switch(req){
		    case JMSQUEUEINDEX : 
			strValue = entry.getJmsQueueIndex();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUEOBJECTNAME : 
			strValue = entry.getJmsQueueObjectName();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUETYPE : 
			strValue = entry.getJmsQueueType();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUENAME : 
			strValue = entry.getJmsQueueName();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUEPARENT : 
			strValue = entry.getJmsQueueParent();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUEDESTINATIONKEYS : 
			strValue = entry.getJmsQueueDestinationKeys();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUEDESTINATIONS : 
			strValue = entry.getJmsQueueDestinations();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    // Integer columns sit in their own blocks so each can declare its own intValue. A null
		    // result ends the read with NoSuchInstance before the value is unboxed for SnmpInt.
		    case JMSQUEUEBYTESMAXIMUM : {
			Integer intValue = entry.getJmsQueueBytesMaximum();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEBYTESTHRESHOLDHIGH : {
			Integer intValue = entry.getJmsQueueBytesThresholdHigh();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEBYTESTHRESHOLDLOW : {
			Integer intValue = entry.getJmsQueueBytesThresholdLow();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEMESSAGESMAXIMUM : {
			Integer intValue = entry.getJmsQueueMessagesMaximum();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEMESSAGESTHRESHOLDHIGH : {
			Integer intValue = entry.getJmsQueueMessagesThresholdHigh();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEMESSAGESTHRESHOLDLOW : {
			Integer intValue = entry.getJmsQueueMessagesThresholdLow();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEPRIORITYOVERRIDE : {
			Integer intValue = entry.getJmsQueuePriorityOverride();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUETIMETODELIVEROVERRIDE : {
			Integer intValue = entry.getJmsQueueTimeToDeliverOverride();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEREDELIVERYDELAYOVERRIDE : {
			Integer intValue = entry.getJmsQueueRedeliveryDelayOverride();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEREDELIVERYLIMIT : {
			Integer intValue = entry.getJmsQueueRedeliveryLimit();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEERRORDESTINATION : 
			strValue = entry.getJmsQueueErrorDestination();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUETIMETOLIVEOVERRIDE : {
			Integer intValue = entry.getJmsQueueTimeToLiveOverride();
			if(intValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpInt(intValue));
			break;
		    }
		    case JMSQUEUEDELIVERYMODEOVERRIDE : 
			strValue = entry.getJmsQueueDeliveryModeOverride();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUEJNDINAME : 
			strValue = entry.getJmsQueueJNDIName();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    case JMSQUEUESTOREENABLED : 
			strValue = entry.getJmsQueueStoreEnabled();
			if(strValue==null){
                		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			}
			 
			var.setVariable(new SnmpString(strValue));
			break;
		    // Reached for any subid not in the column list, including values in the gaps such as 2
		    // or 7.
		    default:
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}

		 // The instance comes from the entry, not from the request. On get-next this is what moves
		 // the varbind onto the row that was actually read.
		 var.setObjectID(AgentUtil.getColumnarOid(jmsQueueTableOidRep,req,entry.getInstanceOID()));
		 
	}


	/**
	 * Handles an SNMP set. It has no effect: a write to any column is refused with NoAccess, the
	 * -1 marker on an existing row too.
	 */
	protected void processSetRequest( SnmpVarBind var, AgentNode subnode, VarBindRequestEvent reqEvent) throws AgentSnmpException {
     	
	 // Same preamble as the get path. It runs before the OID is validated, so even a rejected set
	 // updates the listener and fires an event.
	 agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
     	 JmsQueueEntry entry=null;
         int oidArray[] = (int[])var.getObjectID().toValue();
	 
	 utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest ");
	 
	 fireChangeEvent(createChangeEvent((byte)-93,subnode.getSubId(), var,oidArray)); 
	  
	  utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oidArray));
	  
	  

		// As with get, an OID without instance subids names no row.
		if(oidArray.length < jmsQueueTableOidRep.length+2){
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
		int[] instance=AgentUtil.getInstance(oidArray,jmsQueueTableOidRep.length +1);
		entry = (JmsQueueEntry)tModelComplete.get(instance);		

		// The value being written. Only its type and, for integers, its value are inspected. It is
		// never stored.
		SnmpVar rstatus = var.getVariable();

		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if(rstatus instanceof SnmpInt && ((Integer)rstatus.getVarObject()).intValue() == REMOVE_ENTRY) {
			if(entry!=null)
				AgentUtil.throwNoAccess(reqEvent.getVersion());
			// An integer -1 aimed at a row that does not exist returns without error, and no
			// column check follows.
			return;
		}
		
			// One slot, because the table is keyed by a single index value.
			SnmpVar[] indexVar = new SnmpVar[1];
			// The instance must resolve to that single index. If resolveIndex returns null, the
			// set fails as BadValue on Rowstatus before any column is checked.
			if((indexVar[0]=AgentUtil.resolveIndex(instance, new byte[]{4}))==null){
				utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
				AgentUtil.throwBadValue("Rowstatus");
			}
		
		// A missing row is made for the column check only; it is not added to the table.
		if(entry==null){
			entry=new JmsQueueEntry();
				
			
			entry.setAgentRef(agentName);
			entry.setInstanceOID(instance);
		}
	
		// Unlike get, the column comes from the subnode rather than from position 10 of the OID.
		int req = subnode.getSubId();

		utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : req = " + req);
		
		 // Every listed column throws NoAccess, so the breaks are not reached and no setter on the
		 // entry is ever called.
		 switch(req){
		    case JMSQUEUEINDEX : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEOBJECTNAME : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUETYPE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUENAME : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEPARENT : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEDESTINATIONKEYS : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEDESTINATIONS : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEBYTESMAXIMUM : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEBYTESTHRESHOLDHIGH : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEBYTESTHRESHOLDLOW : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEMESSAGESMAXIMUM : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEMESSAGESTHRESHOLDHIGH : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEMESSAGESTHRESHOLDLOW : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEPRIORITYOVERRIDE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUETIMETODELIVEROVERRIDE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEREDELIVERYDELAYOVERRIDE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEREDELIVERYLIMIT : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEERRORDESTINATION : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUETIMETOLIVEOVERRIDE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEDELIVERYMODEOVERRIDE : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUEJNDINAME : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		    case JMSQUEUESTOREENABLED : 
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(reqEvent.getVersion());
			break;
		// An unknown column answers NoSuchInstance rather than NoAccess.
		default:
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		}
	}
	/**
	 * For Successful GetNextRequest or Walk <code> SnmpVarBind </code> will be received
	 * and have to create an  <code> VarBind </code> and set into request.
	 * Before that the particular entry will be retrieved,if its not valid,next entry will
	 * tried, from the <code> TableModel
	 * </code> by using SubId of a column
	 */
	protected void processGetNextRequest(SnmpVarBind var , AgentNode subnode, VarBindRequestEvent reqEvent) throws AgentSnmpException {
			// Order differs slightly from get: the debug line comes before the listener is set,
			// but the listener is still set before any table access.
			utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
            	int oidArray[] = (int[])var.getObjectID().toValue();
		fireChangeEvent(createChangeEvent((byte)-95,subnode.getSubId(), var,oidArray)); 
		JmsQueueEntry  entry=null;
		int[] instance;

		utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oidArray));
		// Called with the same arguments as in get, before the table is walked.
		ServerInfo.setConfigMBeansVector(this, -2147481600, "JMSQueue", "weblogic.management.snmp.agent.JmsQueueEntry", "jmsQueue");
		
		// An OID with no instance part, e.g. just the table prefix and a column, starts the walk
		// at the first row. The request OID's own column is then ignored, since the column comes
		// from the subnode below.
		if(oidArray.length < jmsQueueTableOidRep.length+2){
			entry=(JmsQueueEntry)tModelComplete.getFirstEntry();
		}
		else{
		// With an instance present, getNext returns the row after that key, so the row named in
		// the request is never returned again.
		instance = AgentUtil.getInstance(oidArray, jmsQueueTableOidRep.length+1);
		entry=(JmsQueueEntry)tModelComplete.getNext(instance);
		}
		// Walks row by row until one yields a value for the requested column. Rows whose getter
		// returns null are skipped instead of ending the walk.
		while(entry!=null){
		  utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetNextRequest : entry is not null");
    		  try{
			// Uses the subnode's column. On success the inner call has already written the value
			// and the new OID into the varbind.
			processGetRequest(var,subnode.getSubId(),reqEvent,entry);
			break;
		  }catch(AgentSnmpException e){
					// Any AgentSnmpException from the read, not only a null value, moves on to the
					// following row.
					entry = (JmsQueueEntry)tModelComplete.getNextEntry(entry);
		  }
		}
		  // Reached when the table is empty or no later row has a value for this column, and
		  // answered with NoNextObject.
		  if(entry==null) {
                     utils_2.debugPrintLow("JmsQueueTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                     AgentUtil.throwNoNextObject();
		  }
	}

	private void remove(JmsQueueEntry entry) {
        	try {
            		tModelComplete.deleteRow(entry);
        	}catch(Exception e) {
            		
        	}
    	}

}
