/*
 * Serves SNMP get, get-next and set requests for a table of connector connection runtime rows.
 * Each row is a ConnectorConnectionRuntimeEntry kept in the inherited table model and found by the
 * index arcs that follow a column subid under the table OID. Get and get-next first refresh the
 * row vector from the server info under a lock on this handler, load it into the table only when a
 * new vector object appears, and reject the request while the server is down. Get then reads one
 * column of one row, get-next walks forward to the first row that yields a value for the column,
 * and set refuses every column write. Both lookup paths share the four-argument processGetRequest
 * to fill the varbind.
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
 * Each handler instance owns its own table model and remembers the last loaded vector, so this
 * state is per handler; the constructor fills the inherited agentName and tModelComplete.
 */
public final class ConnectorConnectionRuntimeTableRequestHandler extends BaseTableRequestHandler {

	/**
	 * Column subids of the table, spaced by five; a request OID carries one of these right after
	 * the table OID, and both switch statements dispatch on them.
	 */
	static final int CONNECTORCONNECTIONRUNTIMEINDEX                    =	1;
	static final int CONNECTORCONNECTIONRUNTIMEOBJECTNAME               =	5;
	static final int CONNECTORCONNECTIONRUNTIMETYPE                     =	10;
	static final int CONNECTORCONNECTIONRUNTIMENAME                     =	15;
	static final int CONNECTORCONNECTIONRUNTIMEPARENT                   =	20;
	static final int CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESCURRENTCOUNT =	25;
	static final int CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESHIGHCOUNT   =	30;
	static final int CONNECTORCONNECTIONRUNTIMEHANDLESCREATEDTOTALCOUNT =	35;
	static final int CONNECTORCONNECTIONRUNTIMECURRENTLYINUSE           =	40;
	static final int CONNECTORCONNECTIONRUNTIMEINTRANSACTION            =	45;
	static final int CONNECTORCONNECTIONRUNTIMESHARED                   =	50;

/**
 * Arcs of the table OID, ten long; request OIDs need at least two more arcs, a column subid at
 * position 10 and at least one index arc from position 11.
 */
private static final int[] connectorConnectionRuntimeTableOidRep =
 	{ 1, 3, 6, 1, 4, 1, 140, 625, 454, 1 };

	// Integer value that, when set on a row, requests its removal
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Returns the shared array itself, not a copy, so callers must leave it unchanged; getOidRep
	 * hands out the same array.
	 */
	public static int[] getConnectorConnectionRuntimeTableOidRep(){
		return connectorConnectionRuntimeTableOidRep; 
	}

	public int[] getOidRep(){
      return connectorConnectionRuntimeTableOidRep;
   }

	/**
	 * Starts with an empty table model; rows are loaded later by get and get-next through
	 * setTableVector.
	 */
	public ConnectorConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
	}

	/**
	 * Lists all eleven columns in ascending subid order, as a fresh array on each call.
	 */
	protected int[] getSubidList() {
		return new int[] {
CONNECTORCONNECTIONRUNTIMEINDEX,CONNECTORCONNECTIONRUNTIMEOBJECTNAME,CONNECTORCONNECTIONRUNTIMETYPE,CONNECTORCONNECTIONRUNTIMENAME,CONNECTORCONNECTIONRUNTIMEPARENT,CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESCURRENTCOUNT,CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESHIGHCOUNT,CONNECTORCONNECTIONRUNTIMEHANDLESCREATEDTOTALCOUNT,CONNECTORCONNECTIONRUNTIMECURRENTLYINUSE,CONNECTORCONNECTIONRUNTIMEINTRANSACTION,CONNECTORCONNECTIONRUNTIMESHARED
              };
	}

    /**
     * Vector last passed to setTableVector, compared by reference; it is read and written only
     * inside the synchronized blocks of get and get-next.
     */
    private Vector preVector = null;

	protected void processGetRequest(SnmpVarBind var, AgentNode childNode , VarBindRequestEvent requestEvent) throws AgentSnmpException {
       agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
       ServerInfo serverInfo = null;

       int[] varInstance = (int[])var.getObjectID().toValue();
       utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest ");
       // The change event carries a byte code for this request kind, the child node's column subid
       // and the full request OID; set and get-next pass their own codes.
       fireChangeEvent(createChangeEvent((byte) -96, childNode.getSubId(), var, varInstance));
       utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(varInstance));

       // The lock covers refresh, vector swap and server check together, so concurrent get and
       // get-next calls on this handler do not interleave table reloads.
       synchronized(this){
           serverInfo = super.setTableVectorForServer(requestEvent);
            // getRuntimeMBeansVector receives the previous vector, and its result is stored back
            // on the server info, so the next request starts from it.
            serverInfo.connectorConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.connectorConnectionRuntimeVector, 1073741952,
                "ConnectorConnectionRuntime","weblogic.management.snmp.agent.ConnectorConnectionRuntimeEntry" ,"connectorConnectionRuntime");
           // Reloading is skipped while the same vector object comes back, and preVector is
           // updated only after the reload.
           if(preVector != serverInfo.connectorConnectionRuntimeVector){
             super.setTableVector(serverInfo.connectorConnectionRuntimeVector);
             preVector = serverInfo.connectorConnectionRuntimeVector;
           }
           // Checked after the reload, so the table may already be refreshed when a down server
           // makes the request fail with NoSuchInstance.
           if(! serverInfo.isServerUp()) {
             utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
             AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
           }
       }

		// Needs twelve or more arcs for the ten-arc table OID: one column subid plus at least one
		// index arc. The table arcs followed by 15 and 3 pass; the table arcs followed by 15 alone
		// fail.
		if (varInstance.length < connectorConnectionRuntimeTableOidRep.length + 2) 
			AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
		// Row key taken from position 11 onward, past the column subid, and used as the lookup key
		// in the table model.
		int[] oidRep = AgentUtil.getInstance(varInstance, connectorConnectionRuntimeTableOidRep.length+1);
		
		ConnectorConnectionRuntimeEntry entry = (ConnectorConnectionRuntimeEntry)tModelComplete.get(oidRep);
	
		// The column subid is read straight from the OID at position 10, not from the child node;
		// in the example above it is 15, the name column.
		int req = varInstance[connectorConnectionRuntimeTableOidRep.length];

		// A missing row puts -1 into the varbind value before the request fails with
		// NoSuchInstance.
		if (entry == null) {
			var.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
		}
		// The inner call fills the value and sets the OID from the entry's instance OID; the next
		// line sets the OID again from the requested row key and column.
		processGetRequest(var, req, requestEvent, entry);
		var.setObjectID(AgentUtil.getColumnarOid(connectorConnectionRuntimeTableOidRep, req, oidRep));
	}

	/**
	 * Turns one column of one entry into the varbind value and OID. Callers supply the column
	 * because get reads it from the OID and get-next from the child node.
	 */
	protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent requestEvent, ConnectorConnectionRuntimeEntry entry) throws AgentSnmpException {
       utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req) {
			case CONNECTORCONNECTIONRUNTIMEINDEX:
				String connectorConnectionRuntimeIndex = entry.getConnectorConnectionRuntimeIndex();
				// A null attribute means no instance for this row, and get-next relies on that
				// exception to skip to a later row.
				if (connectorConnectionRuntimeIndex == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpString(connectorConnectionRuntimeIndex));
				break;
			case CONNECTORCONNECTIONRUNTIMEOBJECTNAME:
				String connectorConnectionRuntimeObjectName = entry.getConnectorConnectionRuntimeObjectName();
				if (connectorConnectionRuntimeObjectName == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpString(connectorConnectionRuntimeObjectName));
				break;
			case CONNECTORCONNECTIONRUNTIMETYPE:
				String connectorConnectionRuntimeType = entry.getConnectorConnectionRuntimeType();
				if (connectorConnectionRuntimeType == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpString(connectorConnectionRuntimeType));
				break;
			case CONNECTORCONNECTIONRUNTIMENAME:
				String connectorConnectionRuntimeName = entry.getConnectorConnectionRuntimeName();
				if (connectorConnectionRuntimeName == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpString(connectorConnectionRuntimeName));
				break;
			case CONNECTORCONNECTIONRUNTIMEPARENT:
				String connectorConnectionRuntimeParent = entry.getConnectorConnectionRuntimeParent();
				if (connectorConnectionRuntimeParent == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpString(connectorConnectionRuntimeParent));
				break;
			case CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESCURRENTCOUNT:
				// Integer columns are unboxed into SnmpInt; the null check before each one keeps
				// that unboxing from failing.
				Integer connectorConnectionRuntimeActiveHandlesCurrentCount = entry.getConnectorConnectionRuntimeActiveHandlesCurrentCount();
				if (connectorConnectionRuntimeActiveHandlesCurrentCount == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeActiveHandlesCurrentCount));
				break;
			case CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESHIGHCOUNT:
				Integer connectorConnectionRuntimeActiveHandlesHighCount = entry.getConnectorConnectionRuntimeActiveHandlesHighCount();
				if (connectorConnectionRuntimeActiveHandlesHighCount == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeActiveHandlesHighCount));
				break;
			case CONNECTORCONNECTIONRUNTIMEHANDLESCREATEDTOTALCOUNT:
				Integer connectorConnectionRuntimeHandlesCreatedTotalCount = entry.getConnectorConnectionRuntimeHandlesCreatedTotalCount();
				if (connectorConnectionRuntimeHandlesCreatedTotalCount == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeHandlesCreatedTotalCount));
				break;
			case CONNECTORCONNECTIONRUNTIMECURRENTLYINUSE:
				Integer connectorConnectionRuntimeCurrentlyInUse = entry.getConnectorConnectionRuntimeCurrentlyInUse();
				if (connectorConnectionRuntimeCurrentlyInUse == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeCurrentlyInUse));
				break;
			case CONNECTORCONNECTIONRUNTIMEINTRANSACTION:
				Integer connectorConnectionRuntimeInTransaction = entry.getConnectorConnectionRuntimeInTransaction();
				if (connectorConnectionRuntimeInTransaction == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeInTransaction));
				break;
			case CONNECTORCONNECTIONRUNTIMESHARED:
				Integer connectorConnectionRuntimeShared = entry.getConnectorConnectionRuntimeShared();
				if (connectorConnectionRuntimeShared == null) 
					AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
				var.setVariable(new SnmpInt(connectorConnectionRuntimeShared));
				break;
			// Subids outside the eleven columns, such as 2, fail with NoSuchInstance.
			default:
			utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
			AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
		}
		// The OID is rebuilt from the entry, so when get-next lands on a later row the response
		// names that row, not the requested one.
		var.setObjectID(AgentUtil.getColumnarOid(connectorConnectionRuntimeTableOidRep, req, entry.getInstanceOID()));
	}

	/**
	 * Set handling: every known column refuses the write, an integer -1 (row removal) too; -1 on a
	 * missing row does nothing.
	 */
	protected void processSetRequest(SnmpVarBind var, AgentNode childNode , VarBindRequestEvent requestEvent) throws AgentSnmpException {
     agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());

     int[] varInstance = (int[])var.getObjectID().toValue();
    utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest ");
      fireChangeEvent(createChangeEvent((byte) -93, childNode.getSubId(), var, varInstance));
      utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(varInstance));

		// Same length rule as get. Set does no refresh or server check, so it works against
		// whatever rows the last get or get-next loaded.
		if (varInstance.length < connectorConnectionRuntimeTableOidRep.length + 2) 
			AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
		int[] oidRep = AgentUtil.getInstance(varInstance, connectorConnectionRuntimeTableOidRep.length+1);
		
		// May be null; a null entry leads either to the quiet return for -1 or to the temporary
		// row below.
		ConnectorConnectionRuntimeEntry entry = (ConnectorConnectionRuntimeEntry)tModelComplete.get(oidRep);

      SnmpVar snmpVar = var.getVariable();
      // The removal check runs before index validation: -1 on an existing row is refused, as every
      // column is read-only, and does nothing when no row exists.
      if(snmpVar instanceof SnmpInt){
         if(((Integer)snmpVar.getVarObject()).intValue() == REMOVE_ENTRY){
            if (entry != null) {
               AgentUtil.throwNoAccess(requestEvent.getVersion());
            }
            return;
         }
      }

      SnmpVar[] vars = new SnmpVar[1];
      // The row key must resolve as an index with the given type code; if it cannot, the set fails
      // with BadValue before any column is checked.
      Object indexVar = AgentUtil.resolveIndex(oidRep, new byte[]{4});
      if(indexVar == null){
         utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
         AgentUtil.throwBadValue("Rowstatus");
      }
      // A missing row is made for the column check only; it is not added to the table.
      if(entry == null){
         entry = new ConnectorConnectionRuntimeEntry();
         entry.setAgentRef(agentName);
         entry.setInstanceOID(oidRep);
      }


		// Unlike get, the column comes from the child node rather than from the request OID.
		int req = childNode.getSubId();
		
   utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : req = "+req);
		// Every listed column ends the request with NoAccess, so no path through this switch
		// changes an entry.
		switch(req) {

			case CONNECTORCONNECTIONRUNTIMEINDEX:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEOBJECTNAME:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMETYPE:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMENAME:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEPARENT:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESCURRENTCOUNT:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEACTIVEHANDLESHIGHCOUNT:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEHANDLESCREATEDTOTALCOUNT:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMECURRENTLYINUSE:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMEINTRANSACTION:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;
			case CONNECTORCONNECTIONRUNTIMESHARED:
                utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(requestEvent.getVersion());
				break;

			// Unknown subids fail with NoSuchInstance rather than NoAccess.
			default:
            utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
             AgentUtil.throwNoSuchInstance(requestEvent.getVersion());

		}
		
	} 
	
	/**
	 * Walks rows in table order from the requested index and answers with the first row whose
	 * value for the child node's column can be read.
	 */
	protected void processGetNextRequest(SnmpVarBind var, AgentNode childNode , 	VarBindRequestEvent requestEvent) throws AgentSnmpException {
    utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(requestEvent.getPropertyRegistrationListener());
    ServerInfo serverInfo = null;

    int[] varInstance = (int[])var.getObjectID().toValue();
    fireChangeEvent(createChangeEvent((byte) -95, childNode.getSubId(), var, varInstance));
    utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(varInstance));
    // Same locked refresh, vector swap and server check as get.
    synchronized(this){
        serverInfo = super.setTableVectorForServer(requestEvent);
        serverInfo.connectorConnectionRuntimeVector = serverInfo.getRuntimeMBeansVector(serverInfo.connectorConnectionRuntimeVector, 1073741952,
            "ConnectorConnectionRuntime","weblogic.management.snmp.agent.ConnectorConnectionRuntimeEntry" ,"connectorConnectionRuntime");
        if(preVector != serverInfo.connectorConnectionRuntimeVector){
            super.setTableVector(serverInfo.connectorConnectionRuntimeVector);
            preVector = serverInfo.connectorConnectionRuntimeVector;
        }
        if(! serverInfo.isServerUp()) {
          utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
          AgentUtil.throwNoSuchInstance(requestEvent.getVersion());
        }
    }
      ConnectorConnectionRuntimeEntry entry = null;
      // An OID with no index arc, such as the table arcs plus a column subid, starts at the first
      // row. Otherwise getNext is asked for the row following the given index, e.g. for the table
      // arcs, 15, 3 it looks past row 3.
      if (varInstance.length < connectorConnectionRuntimeTableOidRep.length + 2) 
			entry = (ConnectorConnectionRuntimeEntry)tModelComplete.getFirstEntry();
		else {
			int[] oidInstance = AgentUtil.getInstance(varInstance, connectorConnectionRuntimeTableOidRep.length+1);
			entry = (ConnectorConnectionRuntimeEntry)tModelComplete.getNext(oidInstance);
		}
		
		// skip entries whose column cannot be read
		while (entry != null) {
      utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
			try {
				// Any AgentSnmpException from the read, such as NoSuchInstance for a null
				// attribute, moves on to the following row; a successful read returns with the
				// varbind already filled.
				processGetRequest(var, childNode.getSubId(), requestEvent, entry);
				return;
			}catch (AgentSnmpException e) {
				entry = (ConnectorConnectionRuntimeEntry)tModelComplete.getNextEntry(entry);
			}
		}
      // Reached only after the loop runs out of rows, including when the table is empty; the
      // request then ends with NoNextObject.
      if(entry == null) {
         utils_2.debugPrintLow("ConnectorConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
         AgentUtil.throwNoNextObject();
      }
	}

   /**
    * Deletes the given row from the table model; any exception from deleteRow is caught and
    * dropped, so callers get no signal when the delete fails.
    */
   private void remove(ConnectorConnectionRuntimeEntry entry){
      try{
         tModelComplete.deleteRow(entry);
      }catch(Exception e){
      }
   }
}
