/*
 * Answers SNMP get, get-next and set requests for one table whose rows are
 * JmsPooledConnectionRuntimeEntry objects held in the inherited table model tModelComplete. Before
 * reading, the get and get-next paths fetch the current runtime vector from the per-server
 * ServerInfo. They hand it to setTableVector only when a different Vector object comes back, and
 * they answer NoSuchInstance while the server is down. The first get overload splits the request
 * OID into column and instance and finds the row, then delegates to a second overload that turns
 * one entry getter into an SNMP value. Get-next reuses that overload row by row, and set rejects
 * every known column.
 */
package weblogic.management.snmp.agent;

import com.adventnet.snmp.snmp2.SnmpCounter;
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
 * Handler for a read-only table: each column sub-id below has a case in both switch statements,
 * and the set path throws NoAccess for every one of them.
 */
public final class JmsPooledConnectionRuntimeTableRequestHandler extends BaseTableRequestHandler {
 
 /**
  * Column sub-ids, one per readable attribute; the value of each is the sub-id that follows the
  * table OID in a request, and the switch statements dispatch on these values.
  */
 static final int JMSPOOLEDCONNECTIONRUNTIMEINDEX = 1;
 static final int JMSPOOLEDCONNECTIONRUNTIMEOBJECTNAME = 5;
 static final int JMSPOOLEDCONNECTIONRUNTIMETYPE = 10;
 static final int JMSPOOLEDCONNECTIONRUNTIMENAME = 15;
 static final int JMSPOOLEDCONNECTIONRUNTIMEPARENT = 20;
 /**
  * From this sub-id on the columns are numeric, read from Integer getters, except column 27, which
  * is read from a Long and returned as a counter.
  */
 static final int JMSPOOLEDCONNECTIONRUNTIMEAVERAGERESERVED = 21;
 static final int JMSPOOLEDCONNECTIONRUNTIMECREATIONDELAYTIME = 22;
 static final int JMSPOOLEDCONNECTIONRUNTIMECURRCAPACITY = 23;
 static final int JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMAVAILABLE = 24;
 static final int JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMRESERVED = 25;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMAVAILABLE = 26;
 static final int JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMWAITERS = 27;
 static final int JMSPOOLEDCONNECTIONRUNTIMEHIGHESTWAITSECONDS = 28;
 static final int JMSPOOLEDCONNECTIONRUNTIMEMAXCAPACITY = 29;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMCONNECTIONOBJECTS = 30;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMFAILURESTOREFRESH = 31;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMLEAKED = 32;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMRESERVED = 33;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMUNAVAILABLE = 34;
 static final int JMSPOOLEDCONNECTIONRUNTIMENUMWAITERS = 35;
 static final int JMSPOOLEDCONNECTIONRUNTIMETOTALNUMALLOCATED = 36;
 static final int JMSPOOLEDCONNECTIONRUNTIMETOTALNUMDESTROYED = 37;

 /**
  * Table OID whose length (10) fixes every offset used below: the column sub-id sits at index 10
  * and the row instance starts at index 11 of a request OID.
  */
 private static final int[] jmsPooledConnectionRuntimeTableOidRep = {1,3,6,1,4,1,140,625,231,1};
 /**
  * Sentinel value: a get on a missing row writes it into the variable binding before failing, and
  * a set carrying this integer is handled as a row-removal request instead of a column write.
  */
 private static final int REMOVE_ENTRY = -1;

 /**
  * Static access to the table OID, returning the shared array itself rather than a copy.
  */
 public static int[] getJmsPooledConnectionRuntimeTableOidRep() { return jmsPooledConnectionRuntimeTableOidRep; }
 /**
  * Instance form of the same accessor, returning the same array as the static one.
  */
 public int[] getOidRep() { return jmsPooledConnectionRuntimeTableOidRep; }

 /**
  * Lists all 22 column sub-ids in ascending order, matching the constants above, so the base class
  * knows which columns this table has.
  */
 protected int[] getSubidList() {
	return new int[]{
		JMSPOOLEDCONNECTIONRUNTIMEINDEX,
		JMSPOOLEDCONNECTIONRUNTIMEOBJECTNAME,
		JMSPOOLEDCONNECTIONRUNTIMETYPE,
		JMSPOOLEDCONNECTIONRUNTIMENAME,
		JMSPOOLEDCONNECTIONRUNTIMEPARENT,
		JMSPOOLEDCONNECTIONRUNTIMEAVERAGERESERVED,
		JMSPOOLEDCONNECTIONRUNTIMECREATIONDELAYTIME,
		JMSPOOLEDCONNECTIONRUNTIMECURRCAPACITY,
		JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMAVAILABLE,
		JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMRESERVED,
		JMSPOOLEDCONNECTIONRUNTIMENUMAVAILABLE,
		JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMWAITERS,
		JMSPOOLEDCONNECTIONRUNTIMEHIGHESTWAITSECONDS,
		JMSPOOLEDCONNECTIONRUNTIMEMAXCAPACITY,
		JMSPOOLEDCONNECTIONRUNTIMENUMCONNECTIONOBJECTS,
		JMSPOOLEDCONNECTIONRUNTIMENUMFAILURESTOREFRESH,
		JMSPOOLEDCONNECTIONRUNTIMENUMLEAKED,
		JMSPOOLEDCONNECTIONRUNTIMENUMRESERVED,
		JMSPOOLEDCONNECTIONRUNTIMENUMUNAVAILABLE,
		JMSPOOLEDCONNECTIONRUNTIMENUMWAITERS,
		JMSPOOLEDCONNECTIONRUNTIMETOTALNUMALLOCATED,
		JMSPOOLEDCONNECTIONRUNTIMETOTALNUMDESTROYED,
	};
 }

      /**
       * Vector last handed to setTableVector; compared by reference so the table model is reloaded
       * only when ServerInfo returns a new Vector object. Read and written only inside the
       * synchronized blocks of the get and get-next paths.
       */
      private Vector preVector = null;


 /**
  * Starts with an empty table model; rows appear only once a get or get-next request loads the
  * server's runtime vector into it.
  */
 public JmsPooledConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
  super();
  tModelComplete = new AgentTableModel();
  this.agentName = agentName;
 }


 protected void processGetRequest(SnmpVarBind varBind,
				  AgentNode subNode,
				  VarBindRequestEvent reqEvent)
     throws AgentSnmpException {

	 // Forwards the request's property registration listener to the agent before any work, so
	 // later calls on the agent see the listener for this request.
	 agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

	 int[] requestedOidRep = (int[]) varBind.getObjectID().toValue();
	 utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest ");
	 // Announces the request to change listeners before the table is touched; the byte tags the
	 // event with this request kind, and the get-next and set paths pass different bytes.
	 fireChangeEvent(createChangeEvent((byte) -96, subNode.getSubId(), varBind, requestedOidRep));
	 utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(requestedOidRep));

     // Locks the handler so refreshing the table model, updating preVector and looking up the row
     // happen as one step against concurrent get and get-next calls.
     synchronized (this)
     {
      // Picks the ServerInfo for the server this request is aimed at; the vector and up/down state
      // below come from it.
      ServerInfo serverInfo = super.setTableVectorForServer(reqEvent);
	  // Refreshes the server's pooled-connection runtime vector, passing the old one in and
	  // storing whatever comes back, so a reused vector keeps its identity and the check below can
	  // skip the reload.
	  serverInfo.jmsPooledConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jmsPooledConnectionRuntimeVector,1140850704,"JMSPooledConnectionRuntime","weblogic.management.snmp.agent.JmsPooledConnectionRuntimeEntry","jmsPooledConnectionRuntime");	  
	  // Reference comparison, not equals: a new Vector with the same contents still triggers a
	  // reload of the table model.
	  if (preVector != serverInfo.jmsPooledConnectionRuntimeVector)
      {
		  setTableVector(serverInfo.jmsPooledConnectionRuntimeVector);
		  preVector = serverInfo.jmsPooledConnectionRuntimeVector;
      }
	  // The down check comes after the refresh, so the table model is already updated even when
	  // this request is refused.
	  if(!serverInfo.isServerUp())
	  {
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
	    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
	  }
     

 JmsPooledConnectionRuntimeEntry entry;
 // A valid instance OID needs at least the 10 table sub-ids, one column sub-id and one index
 // sub-id, so anything shorter than 12 cannot name a cell and is refused.
 if (requestedOidRep.length < ( JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+2))
	 AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
 
  int[] instanceOid = AgentUtil.getInstance(requestedOidRep, JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+1);
  // Rows are looked up by their instance OID in the table model that the refresh above loaded.
  entry = (JmsPooledConnectionRuntimeEntry)tModelComplete.get(instanceOid);

  // The column comes from the requested OID itself at offset 10, not from the agent node, so the
  // same handler serves every column of the table.
  int columnIndex = requestedOidRep[JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length];
  // A missing row marks the variable with the removal sentinel before failing; processGetRequest
  // below assumes a non-null entry, so the code relies on this branch ending the call.
  if (entry == null) {
  	varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
	utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
	AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
  }

  // Delegates the column lookup and value wrapping; any NoSuchInstance thrown there, such as for a
  // null attribute, propagates out of this method unchanged.
  processGetRequest(varBind, columnIndex, reqEvent, entry);
	 
  // Rebuilds the response OID from the table OID, column and the instance taken from the request,
  // replacing the one the delegate set from entry.getInstanceOID().
  varBind.setObjectID(AgentUtil.getColumnarOid(JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep, columnIndex, instanceOid));
     }
 }

 /**
  * Fills the binding with one cell of the given row: each case calls the matching entry getter,
  * fails with NoSuchInstance when it returns null, and otherwise wraps the value. Get-next depends
  * on that exception to skip rows whose attribute is absent.
  */
 protected void processGetRequest(SnmpVarBind varBind,
								  int columnIndex,
								  VarBindRequestEvent reqEvent,
								  JmsPooledConnectionRuntimeEntry entry)
				throws AgentSnmpException {


	  utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : req = " + columnIndex);
	  // Column values outside the 22 listed sub-ids fall to the default case and are reported as
	  // NoSuchInstance.
	  switch(columnIndex)
	  {
	   // The first five columns are text and are returned as SnmpString values.
	   case JMSPOOLEDCONNECTIONRUNTIMEINDEX:
		String jmsPooledConnectionRuntimeIndex = entry.getJmsPooledConnectionRuntimeIndex();
		if (jmsPooledConnectionRuntimeIndex == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpString(jmsPooledConnectionRuntimeIndex));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEOBJECTNAME:
		String jmsPooledConnectionRuntimeObjectName = entry.getJmsPooledConnectionRuntimeObjectName();
		if (jmsPooledConnectionRuntimeObjectName == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpString(jmsPooledConnectionRuntimeObjectName));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMETYPE:
		String jmsPooledConnectionRuntimeType = entry.getJmsPooledConnectionRuntimeType();
		if (jmsPooledConnectionRuntimeType == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpString(jmsPooledConnectionRuntimeType));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENAME:
		String jmsPooledConnectionRuntimeName = entry.getJmsPooledConnectionRuntimeName();
		if (jmsPooledConnectionRuntimeName == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpString(jmsPooledConnectionRuntimeName));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEPARENT:
		String jmsPooledConnectionRuntimeParent = entry.getJmsPooledConnectionRuntimeParent();
		if (jmsPooledConnectionRuntimeParent == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpString(jmsPooledConnectionRuntimeParent));
		 break;
	   // Integer getters are auto-unboxed into SnmpInt; the null check just before each one keeps
	   // that unboxing from being reached with null.
	   case JMSPOOLEDCONNECTIONRUNTIMEAVERAGERESERVED:
		Integer jmsPooledConnectionRuntimeAverageReserved = entry.getJmsPooledConnectionRuntimeAverageReserved();
		if (jmsPooledConnectionRuntimeAverageReserved == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeAverageReserved));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMECREATIONDELAYTIME:
		Integer jmsPooledConnectionRuntimeCreationDelayTime = entry.getJmsPooledConnectionRuntimeCreationDelayTime();
		if (jmsPooledConnectionRuntimeCreationDelayTime == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeCreationDelayTime));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMECURRCAPACITY:
		Integer jmsPooledConnectionRuntimeCurrCapacity = entry.getJmsPooledConnectionRuntimeCurrCapacity();
		if (jmsPooledConnectionRuntimeCurrCapacity == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeCurrCapacity));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMAVAILABLE:
		Integer jmsPooledConnectionRuntimeHighestNumAvailable = entry.getJmsPooledConnectionRuntimeHighestNumAvailable();
		if (jmsPooledConnectionRuntimeHighestNumAvailable == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeHighestNumAvailable));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMRESERVED:
		Integer jmsPooledConnectionRuntimeHighestNumReserved = entry.getJmsPooledConnectionRuntimeHighestNumReserved();
		if (jmsPooledConnectionRuntimeHighestNumReserved == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeHighestNumReserved));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMAVAILABLE:
		Integer jmsPooledConnectionRuntimeNumAvailable = entry.getJmsPooledConnectionRuntimeNumAvailable();
		if (jmsPooledConnectionRuntimeNumAvailable == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumAvailable));
		 break;
	   // The only Long-valued column, returned as an SnmpCounter rather than an SnmpInt; the other
	   // numeric columns use SnmpInt.
	   case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMWAITERS:
		Long jmsPooledConnectionRuntimeHighestNumWaiters = entry.getJmsPooledConnectionRuntimeHighestNumWaiters();
		if (jmsPooledConnectionRuntimeHighestNumWaiters == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpCounter(jmsPooledConnectionRuntimeHighestNumWaiters));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTWAITSECONDS:
		Integer jmsPooledConnectionRuntimeHighestWaitSeconds = entry.getJmsPooledConnectionRuntimeHighestWaitSeconds();
		if (jmsPooledConnectionRuntimeHighestWaitSeconds == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeHighestWaitSeconds));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMEMAXCAPACITY:
		Integer jmsPooledConnectionRuntimeMaxCapacity = entry.getJmsPooledConnectionRuntimeMaxCapacity();
		if (jmsPooledConnectionRuntimeMaxCapacity == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeMaxCapacity));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMCONNECTIONOBJECTS:
		Integer jmsPooledConnectionRuntimeNumConnectionObjects = entry.getJmsPooledConnectionRuntimeNumConnectionObjects();
		if (jmsPooledConnectionRuntimeNumConnectionObjects == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumConnectionObjects));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMFAILURESTOREFRESH:
		Integer jmsPooledConnectionRuntimeNumFailuresToRefresh = entry.getJmsPooledConnectionRuntimeNumFailuresToRefresh();
		if (jmsPooledConnectionRuntimeNumFailuresToRefresh == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumFailuresToRefresh));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMLEAKED:
		Integer jmsPooledConnectionRuntimeNumLeaked = entry.getJmsPooledConnectionRuntimeNumLeaked();
		if (jmsPooledConnectionRuntimeNumLeaked == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumLeaked));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMRESERVED:
		Integer jmsPooledConnectionRuntimeNumReserved = entry.getJmsPooledConnectionRuntimeNumReserved();
		if (jmsPooledConnectionRuntimeNumReserved == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumReserved));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMUNAVAILABLE:
		Integer jmsPooledConnectionRuntimeNumUnavailable = entry.getJmsPooledConnectionRuntimeNumUnavailable();
		if (jmsPooledConnectionRuntimeNumUnavailable == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumUnavailable));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMENUMWAITERS:
		Integer jmsPooledConnectionRuntimeNumWaiters = entry.getJmsPooledConnectionRuntimeNumWaiters();
		if (jmsPooledConnectionRuntimeNumWaiters == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeNumWaiters));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMETOTALNUMALLOCATED:
		Integer jmsPooledConnectionRuntimeTotalNumAllocated = entry.getJmsPooledConnectionRuntimeTotalNumAllocated();
		if (jmsPooledConnectionRuntimeTotalNumAllocated == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeTotalNumAllocated));
		 break;
	   case JMSPOOLEDCONNECTIONRUNTIMETOTALNUMDESTROYED:
		Integer jmsPooledConnectionRuntimeTotalNumDestroyed = entry.getJmsPooledConnectionRuntimeTotalNumDestroyed();
		if (jmsPooledConnectionRuntimeTotalNumDestroyed == null)
			AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 varBind.setVariable(new SnmpInt(jmsPooledConnectionRuntimeTotalNumDestroyed));
		 break;
	   // An unknown column sub-id is treated the same as a missing value, which lets get-next move
	   // past it.
	   default:
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
		AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		break;
	  }
	  // Sets the response OID from the entry's own stored instance OID, so get-next answers name
	  // the row actually found rather than the one requested.
	  varBind.setObjectID(AgentUtil.getColumnarOid(JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep, columnIndex, entry.getInstanceOID())); 
 }

 /**
  * Handles writes; runs without the lock and without refreshing the table. Every known column ends
  * in NoAccess and an unknown one in NoSuchInstance, so only the removal request for an absent row
  * returns normally.
  */
 protected void processSetRequest(SnmpVarBind varBind,
				  AgentNode subNode,
			      VarBindRequestEvent reqEvent)
				throws AgentSnmpException {

	agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

	 int[] requestedOidRep = (int[]) varBind.getObjectID().toValue();
	 utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest ");
	 // Fires the same change event as the get paths, tagged with the byte for this request kind,
	 // before any validation.
	 fireChangeEvent(createChangeEvent((byte) -93, subNode.getSubId(), varBind, requestedOidRep));
	 utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(requestedOidRep));
 
 JmsPooledConnectionRuntimeEntry entry;
 // Same 12-sub-id minimum as the get path: table OID, one column sub-id and at least one index
 // sub-id.
 if (requestedOidRep.length < ( JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+2))
	 AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
 
  int[] instanceOid = AgentUtil.getInstance(requestedOidRep, JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+1);
  entry = (JmsPooledConnectionRuntimeEntry)tModelComplete.get(instanceOid);

  SnmpVar svar = varBind.getVariable();
  // A write of the integer -1 is taken as a removal request: an existing row cannot be removed and
  // gets NoAccess, while a row that is not there returns at once with nothing to do.
  if (svar instanceof SnmpInt && ((Integer)svar.getVarObject()).intValue()==REMOVE_ENTRY) {
   if (entry != null)
       AgentUtil.throwNoAccess(reqEvent.getVersion());
	 return;
  }

  SnmpVar[] cols = new SnmpVar[1];
  // Checks that the instance OID can be decoded as an index of the given type; when it cannot, the
  // request fails as a bad value before any entry is built.
  Object indexVar = AgentUtil.resolveIndex(instanceOid,new byte[]{4});

  if (indexVar == null) {
      utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
  }
  // A row not yet in the table gets a fresh entry tied to the agent and the requested instance; it
  // is not added to tModelComplete here.
  if (entry == null) {
      entry = new JmsPooledConnectionRuntimeEntry();
  	  entry.setAgentRef(agentName);
  	  entry.setInstanceOID(instanceOid);
  }

  // Unlike the get path, the column comes from the agent node's sub-id rather than from the
  // requested OID.
  int columnIndex = subNode.getSubId();
  utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : req = " + columnIndex);
  // Each case logs and answers NoAccess, so every listed column is read-only through this handler.
  switch(columnIndex){
    case JMSPOOLEDCONNECTIONRUNTIMEINDEX :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEOBJECTNAME :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMETYPE :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENAME :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEPARENT :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEAVERAGERESERVED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMECREATIONDELAYTIME :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMECURRCAPACITY :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMAVAILABLE :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMRESERVED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMAVAILABLE :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTNUMWAITERS :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEHIGHESTWAITSECONDS :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMEMAXCAPACITY :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMCONNECTIONOBJECTS :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMFAILURESTOREFRESH :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMLEAKED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMRESERVED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMUNAVAILABLE :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMENUMWAITERS :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMETOTALNUMALLOCATED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
    case JMSPOOLEDCONNECTIONRUNTIMETOTALNUMDESTROYED :
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(reqEvent.getVersion());
    	break;
   // A sub-id that is not one of the table's columns is reported as NoSuchInstance rather than
   // NoAccess.
   default:
    	utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
    	AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
 }
}

 /**
  * Finds the first readable cell after the requested OID within the column given by the agent
  * node, walking rows in table-model order and skipping rows whose value for that column is
  * missing.
  */
 protected void processGetNextRequest(SnmpVarBind varBind,
				  AgentNode subNode,
				  VarBindRequestEvent reqEvent)
     throws AgentSnmpException {
     utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetNextRequest ");
   	 agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());

	 int[] requestedOidRep = (int[]) varBind.getObjectID().toValue();
	 // The get-next event is fired with its own request-kind byte, before the table refresh.
	 fireChangeEvent(createChangeEvent((byte) -95, subNode.getSubId(), varBind, requestedOidRep));
	 utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(requestedOidRep));

     // Holds the same lock as the get path, so the refresh, the preVector update and the walk over
     // rows see one consistent table model.
     synchronized (this)
     {
      ServerInfo serverInfo = super.setTableVectorForServer(reqEvent);
	  serverInfo.jmsPooledConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.jmsPooledConnectionRuntimeVector,1140850704,"JMSPooledConnectionRuntime","weblogic.management.snmp.agent.JmsPooledConnectionRuntimeEntry","jmsPooledConnectionRuntime");	  
	  if (preVector != serverInfo.jmsPooledConnectionRuntimeVector)
      {
		  setTableVector(serverInfo.jmsPooledConnectionRuntimeVector);
		  preVector = serverInfo.jmsPooledConnectionRuntimeVector;
      }
	  if(!serverInfo.isServerUp())
	  {
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
	    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
	  }

     JmsPooledConnectionRuntimeEntry entry = null;
     int[] instanceOid = null;

     // A request OID too short to hold an instance, such as the bare table or column OID, starts
     // the walk at the first row; a full instance OID starts at the row after it.
     if (requestedOidRep.length < ( JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+2))
  		entry = (JmsPooledConnectionRuntimeEntry)tModelComplete.getFirstEntry();
     else
     {
  		instanceOid = AgentUtil.getInstance(requestedOidRep, JmsPooledConnectionRuntimeTableRequestHandler.jmsPooledConnectionRuntimeTableOidRep.length+1);
	  	entry = (JmsPooledConnectionRuntimeEntry)tModelComplete.getNext(instanceOid);
     }
		 // Tries rows in order until one yields a value: with rows A, B, C where B's attribute is
		 // null, a request after A fails on B and is answered from C.
		 while (entry != null) {
		utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
  		try{
	 		// The column passed here is the agent node's sub-id, so the walk stays in one column
	 		// and the response OID is set to the row found.
	 		processGetRequest(varBind, subNode.getSubId(), reqEvent, entry);
	 		break;
	 	}catch(AgentSnmpException ex){
	 		 // Any AgentSnmpException from the lookup, including the default case for an unknown
	 		 // column, advances to the next row instead of failing the request.
	 		 entry = (JmsPooledConnectionRuntimeEntry)tModelComplete.getNextEntry(entry);
	 	}
  	 }
  		// Reached with a null entry when the table is empty or every remaining row lacked a value,
  		// which is reported as no next object.
  		if (entry == null)
	 	{
			utils_2.debugPrintLow("JmsPooledConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
	 	}
     }
 }

 /**
  * Deletes one row from the table model, ignoring any exception the deletion throws; nothing else
  * in this class calls it.
  */
 private void remove(JmsPooledConnectionRuntimeEntry entry) {
 	try {
  		tModelComplete.deleteRow(entry);
 	}catch(Exception ex) {}
 }

}
