/*
 * Serves SNMP get, get-next and set requests for a table of JMS runtime rows that sits under a
 * fixed OID prefix. Get and get-next first refresh the server's runtime vector and reload the
 * table model while holding a lock on this handler. They then split the requested OID into a
 * column sub-id and a row instance, and read one column value from a JmsRuntimeEntry. Get-next
 * walks the rows from the requested instance until some row yields a value for the column. Set
 * requests write no column: they return early for the -1 removal value or raise an SNMP error.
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

public final class JmsRuntimeTableRequestHandler extends BaseTableRequestHandler
{
  /**
   * Column sub-ids of the table, spaced by 5. Get compares them with the OID element right after
   * the table prefix, while set and get-next compare them with node.getSubId().
   */
  static final int JMSRUNTIMEINDEX = 1;
  static final int JMSRUNTIMEOBJECTNAME = 5;
  static final int JMSRUNTIMETYPE = 10;
  static final int JMSRUNTIMENAME = 15;
  static final int JMSRUNTIMEPARENT = 20;
  static final int JMSRUNTIMECONNECTIONS = 25;
  static final int JMSRUNTIMECONNECTIONSCURRENTCOUNT = 30;
  static final int JMSRUNTIMECONNECTIONSHIGHCOUNT = 35;
  static final int JMSRUNTIMECONNECTIONSTOTALCOUNT = 40;
  static final int JMSRUNTIMEJMSSERVERS = 45;
  static final int JMSRUNTIMEJMSSERVERSCURRENTCOUNT = 50;
  static final int JMSRUNTIMEJMSSERVERSHIGHCOUNT = 55;
  static final int JMSRUNTIMEJMSSERVERSTOTALCOUNT = 60;
  /**
   * Table prefix of ten sub-ids. A full column OID is this prefix, then a column sub-id, then the
   * row instance, so a valid request OID has at least 12 elements.
   */
  private static final int[] jmsRuntimeTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 240, 1};
  /**
   * Sentinel value: get writes it into the varbind when a row is missing, and set treats an
   * SnmpInt holding this value as a row removal request.
   */
  private static final int REMOVE_ENTRY = -1;
  /**
   * Identity of the last vector passed to setTableVector. It is compared by reference, so the
   * table model is reloaded only when the server hands back a different Vector object.
   */
  private Vector preVector = null;

  /**
   * Starts with an empty table model; rows arrive later through setTableVector during get and
   * get-next requests.
   */
  public JmsRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agent) {
    tModelComplete = new AgentTableModel();
    agentName = agent;
  }
  
  /**
   * Returns the shared prefix array itself, not a copy, so writing into it would change every
   * later OID check and every response OID.
   */
  public static int[] getJmsRuntimeTableOidRep( ) {
    return jmsRuntimeTableOidRep;
  }

  public int[] getOidRep() {
     return jmsRuntimeTableOidRep;
  }
  
  /**
   * Lists all thirteen column sub-ids in ascending order, from 1 to 60.
   */
  protected int[] getSubidList() {
    return new int[]{JMSRUNTIMEINDEX,JMSRUNTIMEOBJECTNAME,JMSRUNTIMETYPE,JMSRUNTIMENAME,JMSRUNTIMEPARENT,JMSRUNTIMECONNECTIONS,JMSRUNTIMECONNECTIONSCURRENTCOUNT,JMSRUNTIMECONNECTIONSHIGHCOUNT,JMSRUNTIMECONNECTIONSTOTALCOUNT,JMSRUNTIMEJMSSERVERS,JMSRUNTIMEJMSSERVERSCURRENTCOUNT,JMSRUNTIMEJMSSERVERSHIGHCOUNT,JMSRUNTIMEJMSSERVERSTOTALCOUNT};
  }
  protected void processGetRequest(com.adventnet.snmp.snmp2.SnmpVarBind varBind, AgentNode node, VarBindRequestEvent request) throws AgentSnmpException {

      // The request's property registration listener is handed to the agent before any table
      // access, on every request kind.
      agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());

    JmsRuntimeEntry entry = null;
    int[] oid = (int[])varBind.getObjectID().toValue();
    utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest ");
       fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), varBind, oid));
       utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
       // The lock covers the refresh of the runtime vector, the preVector comparison and the row
       // lookup, so concurrent requests cannot reload the model while a row is being read.
       synchronized(this) {
          ServerInfo server = super.setTableVectorForServer(request);
          // Rebuilds or reuses the server's JMS runtime vector from its current value and stores
          // the result back on the server, so later requests start from it.
          server.jmsRuntimeVector = server.getRuntimeMBeansVector(server.jmsRuntimeVector,-2147475456,
									  "JMSRuntime","weblogic.management.snmp.agent.JmsRuntimeEntry","jmsRuntime");
            if (preVector != server.jmsRuntimeVector) {
               this.setTableVector(server.jmsRuntimeVector);
               preVector = server.jmsRuntimeVector;
            }
       
         // A down server answers NoSuchInstance even though the table was just refreshed.
         if ((!server.isServerUp() )) {
             utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
          AgentUtil.throwNoSuchInstance( request.getVersion());
	 }  
        // With the 10-element prefix, an OID shorter than 12 elements has no room for both a
        // column and an instance, so no row can match.
        if (oid.length < (jmsRuntimeTableOidRep.length + 2)) 
            AgentUtil.throwNoSuchInstance( request.getVersion());
       
      // For example, with a 13-element OID, oid[10] is the column (say 30) and the elements from
      // offset 11 form the instance key used to look up the row.
      int[] instance = AgentUtil.getInstance(oid, jmsRuntimeTableOidRep.length + 1);
      entry = (JmsRuntimeEntry)tModelComplete.get(instance);
      int req = oid[jmsRuntimeTableOidRep.length];
      // A missing row first gets the -1 sentinel in its varbind and then fails with
      // NoSuchInstance.
      if (entry == null) {
        varBind.setVariable(new SnmpInt(REMOVE_ENTRY)); 
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance( request.getVersion());
      }
      processGetRequest(varBind, req, request, entry);
      varBind.setObjectID(AgentUtil.getColumnarOid(jmsRuntimeTableOidRep, req, instance));
    }
  }
  /**
   * Maps one column sub-id to one entry getter: string columns become SnmpString and Integer
   * columns become SnmpInt. A null value raises NoSuchInstance, and get-next relies on that to
   * skip rows that lack the column. An unknown sub-id also raises NoSuchInstance.
   */
  protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent request, JmsRuntimeEntry entry) throws AgentSnmpException {
    utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest : req = "+req);
    switch (req) {
    
      case JMSRUNTIMEINDEX: {
        String ret = entry.getJmsRuntimeIndex();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMEOBJECTNAME: {
        String ret = entry.getJmsRuntimeObjectName();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMETYPE: {
        String ret = entry.getJmsRuntimeType();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMENAME: {
        String ret = entry.getJmsRuntimeName();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMEPARENT: {
        String ret = entry.getJmsRuntimeParent();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMECONNECTIONS: {
        String ret = entry.getJmsRuntimeConnections();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMECONNECTIONSCURRENTCOUNT: {
        Integer ret = entry.getJmsRuntimeConnectionsCurrentCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
    
      case JMSRUNTIMECONNECTIONSHIGHCOUNT: {
        Integer ret = entry.getJmsRuntimeConnectionsHighCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
    
      case JMSRUNTIMECONNECTIONSTOTALCOUNT: {
        Integer ret = entry.getJmsRuntimeConnectionsTotalCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
  
      case JMSRUNTIMEJMSSERVERS: {
        String ret = entry.getJmsRuntimeJMSServers();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpString(ret));
        break;
      }
  
      case JMSRUNTIMEJMSSERVERSCURRENTCOUNT: {
        Integer ret = entry.getJmsRuntimeJMSServersCurrentCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
    
      case JMSRUNTIMEJMSSERVERSHIGHCOUNT: {
        Integer ret = entry.getJmsRuntimeJMSServersHighCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
    
      case JMSRUNTIMEJMSSERVERSTOTALCOUNT: {
        Integer ret = entry.getJmsRuntimeJMSServersTotalCount();
        if (ret == null) AgentUtil.throwNoSuchInstance( request.getVersion());
        varBind.setVariable(new SnmpInt(ret));
        break;
      }
    
      default:
       utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance( request.getVersion());
    }
    // The response OID is rebuilt from the entry's own stored instance OID, so in get-next it
    // names the row that was actually found rather than the requested one.
    varBind.setObjectID(AgentUtil.getColumnarOid(jmsRuntimeTableOidRep, req, entry.getInstanceOID()));
  }
  protected void processSetRequest(com.adventnet.snmp.snmp2.SnmpVarBind varBind,  AgentNode node, VarBindRequestEvent request) throws AgentSnmpException {
  
      agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());

    JmsRuntimeEntry entry = null;
    SnmpVar indexVar=null;
    // Unlike get and get-next, set does not refresh the runtime vector or take the lock; it looks
    // the row up in the model as it currently stands.
    int[] oid = (int[])varBind.getObjectID().toValue();
    utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest ");
       fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varBind, oid));
       utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
      
       if (oid.length < (jmsRuntimeTableOidRep.length + 2)) 
            AgentUtil.throwNoSuchInstance( request.getVersion());
       
      int[] instance = AgentUtil.getInstance(oid, jmsRuntimeTableOidRep.length + 1);
      entry = (JmsRuntimeEntry)tModelComplete.get(instance);
      SnmpVar value = varBind.getVariable();
      // Removal path: if the row exists the request fails with NoAccess, and if it does not exist
      // the set returns with no error and no change.
      if ((value instanceof SnmpInt) && (((Integer)value.getVarObject()).intValue() == REMOVE_ENTRY)) {
        if (entry != null) {
          AgentUtil.throwNoAccess(request.getVersion());
        }
        return;
      }
      SnmpVar[] tempVar = new SnmpVar[1];
      // The instance must resolve as an index of the given type. If it does not, the request fails
      // with BadValue naming Rowstatus before any column is examined.
      indexVar = AgentUtil.resolveIndex(instance, new byte[] {(byte) 4});
      if (indexVar == null) {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
       AgentUtil.throwBadValue("Rowstatus");
      }
      // The new entry exists only inside this call; it receives just the agent reference and the
      // instance OID, and it is not put into the table model here.
      if (entry == null) {
        //Row is not present,create a new row for the column check.
        entry = new JmsRuntimeEntry();
        entry.setAgentRef(agentName);
        entry.setInstanceOID(instance);
      }
    int req = node.getSubId();
    utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : req = "+req);
    // Every known column answers NoAccess and any other sub-id answers NoSuchInstance, so past the
    // removal check no set request succeeds.
    switch (req) {
      case JMSRUNTIMEINDEX: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMEOBJECTNAME: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMETYPE: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMENAME: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMEPARENT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMECONNECTIONS: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMECONNECTIONSCURRENTCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMECONNECTIONSHIGHCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMECONNECTIONSTOTALCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      case JMSRUNTIMEJMSSERVERS: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMEJMSSERVERSCURRENTCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMEJMSSERVERSHIGHCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }

      case JMSRUNTIMEJMSSERVERSTOTALCOUNT: {
        utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess( request.getVersion());
        break;
      }
    
      default:
       utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
       AgentUtil.throwNoSuchInstance( request.getVersion());
    }
  }
  protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent request) throws AgentSnmpException {
    utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());

    JmsRuntimeEntry entry = null;
    int[] oid = (int[])varBind.getObjectID().toValue();
       fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varBind, oid));
       utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
       synchronized(this) {
          ServerInfo server = super.setTableVectorForServer(request);
          server.jmsRuntimeVector = server.getRuntimeMBeansVector(server.jmsRuntimeVector,-2147475456,
								  "JMSRuntime","weblogic.management.snmp.agent.JmsRuntimeEntry","jmsRuntime");
            if (preVector != server.jmsRuntimeVector) {
               this.setTableVector(server.jmsRuntimeVector);
               preVector = server.jmsRuntimeVector;
            }
       if ((!server.isServerUp() )) {
	   utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
          AgentUtil.throwNoSuchInstance( request.getVersion());
	 }  	  
    
    entry = (JmsRuntimeEntry)null;
    // An OID holding only the prefix and column, or less, starts the walk at the first row; a
    // longer OID starts at the row after its instance.
    if (oid.length < (jmsRuntimeTableOidRep.length + 2)) {
      entry = (JmsRuntimeEntry)tModelComplete.getFirstEntry();
    }
    else {
      int[] instance = AgentUtil.getInstance(oid, jmsRuntimeTableOidRep.length + 1);
      entry = (JmsRuntimeEntry)tModelComplete.getNext(instance);
    }
    // Each row is tried in model order. A row whose getter returns null throws inside
    // processGetRequest, and the walk moves on to the next entry. For example, with rows A, B and
    // C, a get-next after A for column 30 skips B if B's count is null and answers from C.
    while (entry != null) {
      utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        processGetRequest(varBind, node.getSubId(), request, entry);
        return;
      }
      catch (AgentSnmpException e) {
        entry = (JmsRuntimeEntry)tModelComplete.getNextEntry(entry);
      }
    }
    // Reached only when the walk runs out of rows; the request then ends with NoNextObject so the
    // manager moves past this column.
    if (entry == null) {
      utils_2.debugPrintLow("JmsRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
    }
  }
    /**
     * Deletes the given row from the complete table model, and any exception from deleteRow is
     * discarded, so callers see no failure.
     */
    private void remove(JmsRuntimeEntry entry) {
    try {
     tModelComplete.deleteRow(entry);
      }
      catch (Exception e) {
    }
  }
}
