/*
 * Answers SNMP get, get-next and set requests for a table of server runtime rows, with each row a
 * ServerRuntimeEntry held in the inherited table model tModelComplete. The get and get-next paths
 * first refresh the server's runtime vector through ServerInfo. They reload the table model only
 * when a different Vector object comes back, then find the row from the instance part of the
 * request OID. The column-dispatching processGetRequest then fills the variable binding. Both read
 * paths run while holding a lock on the handler, so the refresh, reload and lookup happen as one
 * step. Set requests answer every known column with noAccess, so managers can only read this
 * table.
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
 * Relies on the inherited fields tModelComplete and agentName and on the inherited change-event,
 * table-vector and ServerInfo helpers; this class supplies the table OID, the column numbers and
 * the per-column reads.
 */
public class ServerRuntimeTableRequestHandler extends BaseTableRequestHandler {
  /**
   * Column sub-identifiers. In a request, the number that follows the table OID is matched against
   * these; for example, the table OID followed by 15 selects the name column. The numbers are not
   * contiguous, so a value such as 2 or 89 falls to the default branches below.
   */
  static final int SERVERRUNTIMEINDEX = 1;
  static final int SERVERRUNTIMEOBJECTNAME = 5;
  static final int SERVERRUNTIMETYPE = 10;
  static final int SERVERRUNTIMENAME = 15;
  static final int SERVERRUNTIMEPARENT = 20;
  static final int SERVERRUNTIMEACTIVATIONTIME = 25;
  static final int SERVERRUNTIMELISTENADDRESS = 30;
  static final int SERVERRUNTIMELISTENPORT = 35;
  static final int SERVERRUNTIMESSLLISTENADDRESS = 40;
  static final int SERVERRUNTIMEJVMID = 45;
  static final int SERVERRUNTIMEOPENSOCKETSCURRENTCOUNT = 50;
  static final int SERVERRUNTIMERESTARTSTOTALCOUNT = 55;
  static final int SERVERRUNTIMESTATE = 60;
  static final int SERVERRUNTIMEWEBLOGICVERSION = 65;
  static final int SERVERRUNTIMEADMINSERVERHOST = 70;
  static final int SERVERRUNTIMEADMINSERVERLISTENPORT = 75;
  static final int SERVERRUNTIMECLUSTERRUNTIME = 80;
  static final int SERVERRUNTIMEADMINISTRATIONPORT = 81;
  static final int SERVERRUNTIMESOCKETSOPENEDTOTALCOUNT = 82;
  static final int SERVERRUNTIMESSLLISTENPORT = 83;
  static final int SERVERRUNTIMEADMINISTRATIONPORTENABLED = 84;
  static final int SERVERRUNTIMEADMINSERVER = 85;
  static final int SERVERRUNTIMEADMINSERVERLISTENPORTSECURE = 86;
  static final int SERVERRUNTIMELISTENPORTENABLED = 87;
  static final int SERVERRUNTIMESSLLISTENPORTENABLED = 88;
  
  /**
   * Table OID prefix of ten sub-identifiers. Request OIDs are split at its length, so the column
   * sits at position 10 and the row instance starts at position 11.
   */
  private static final int[] serverRuntimeTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 360, 1 };
  
  /**
   * Returns the shared static array itself, so callers must not modify it or every later lookup in
   * this class would split OIDs against a changed prefix.
   */
  public static int[] getServerRuntimeTableOidRep() {
    return serverRuntimeTableOidRep;
  }
  
  /**
   * Per-instance accessor for the same shared prefix array as the static getter.
   */
  public int[] getOidRep() {
    return serverRuntimeTableOidRep;
  }
  
  /**
   * Builds a new array on every call listing all 25 column sub-identifiers in ascending order, so
   * a caller may alter the result without affecting later calls.
   */
  protected int[] getSubidList() {
    return new int[] {
        SERVERRUNTIMEINDEX, SERVERRUNTIMEOBJECTNAME, SERVERRUNTIMETYPE, SERVERRUNTIMENAME, SERVERRUNTIMEPARENT, 
        SERVERRUNTIMEACTIVATIONTIME, SERVERRUNTIMELISTENADDRESS, SERVERRUNTIMELISTENPORT, SERVERRUNTIMESSLLISTENADDRESS, SERVERRUNTIMEJVMID, 
        SERVERRUNTIMEOPENSOCKETSCURRENTCOUNT, SERVERRUNTIMERESTARTSTOTALCOUNT, SERVERRUNTIMESTATE, SERVERRUNTIMEWEBLOGICVERSION, SERVERRUNTIMEADMINSERVERHOST, 
        SERVERRUNTIMEADMINSERVERLISTENPORT, SERVERRUNTIMECLUSTERRUNTIME, SERVERRUNTIMEADMINISTRATIONPORT, SERVERRUNTIMESOCKETSOPENEDTOTALCOUNT, SERVERRUNTIMESSLLISTENPORT, 
        SERVERRUNTIMEADMINISTRATIONPORTENABLED, SERVERRUNTIMEADMINSERVER, SERVERRUNTIMEADMINSERVERLISTENPORTSECURE, SERVERRUNTIMELISTENPORTENABLED, SERVERRUNTIMESSLLISTENPORTENABLED };
  }
  
  /**
   * Serves two purposes: a set whose value is the integer -1 is treated as a row-removal request,
   * and a get for a missing row writes -1 into the binding before reporting noSuchInstance.
   */
  private static final int REMOVE_ENTRY = -1;
  /**
   * Last Vector passed to setTableVector. It is compared by reference, so the model is rebuilt
   * only when ServerInfo returns a different Vector object and not when the same one changes in
   * place. It starts null, so the first read loads the table unless the returned vector is itself
   * null.
   */
  private Vector preVector = null;
  
  /**
   * Starts with an empty table model, so rows appear only after a get or get-next refreshes the
   * vector. The agent reference is kept so each request can hand its property registration
   * listener to it.
   */
  public ServerRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    this.tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }
  
  /**
   * Handles a get for one binding. It registers the request's listener on the agent, fires the
   * change event, then under the lock refreshes rows, validates the OID, finds the row and
   * delegates the column read. The event is fired before any check, so listeners also see requests
   * that later fail.
   */
  protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    ServerRuntimeEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();
    
    utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetRequest ");
    // Fired ahead of the server-state and OID checks, so it is raised even for requests that end
    // in noSuchInstance.
    fireChangeEvent(createChangeEvent((byte)-96, node.getSubId(), bind, oid));
    utils_2.debugPrintLow(new StringBuffer().append("ServerRuntimeTableRequestHandler : processGetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
    // Holding the handler's monitor keeps the vector refresh, model reload and row lookup from
    // interleaving with another get or get-next on this handler; the set path takes no lock.
    synchronized(this) {
      ServerInfo info = super.setTableVectorForServer(event);
      // Replaces the cached vector with whatever ServerInfo returns for the ServerRuntime type,
      // passing the previous vector in; the numeric argument is passed through unchanged.
      info.serverRuntimeVector = info.getRuntimeMBeansVector(info.serverRuntimeVector, -2139095040, "ServerRuntime", "weblogic.management.snmp.agent.ServerRuntimeEntry", "serverRuntime");
      // Reloads the model only when the vector object differs by identity from the one loaded last
      // time.
      if (this.preVector != info.serverRuntimeVector) {
        setTableVector(info.serverRuntimeVector);
        this.preVector = info.serverRuntimeVector;
      }
      // Checked before the row lookup, so while the server is down every cell reports
      // noSuchInstance, even for rows still in the model.
      if (!info.isServerUp()) {
        utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // Needs at least twelve sub-identifiers: ten for the table, one for the column and at least
      // one for the index. The table OID followed by a column alone is rejected.
      if (oid.length < serverRuntimeTableOidRep.length + 2) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // Takes everything after the column as the row key. For the table OID followed by 15, 7, 2,
      // this gives instance {7, 2}, and the column read below is 15.
      int[] instance = AgentUtil.getInstance(oid, serverRuntimeTableOidRep.length + 1);
      // The lookup uses the model as loaded from the vector just above.
      entry = (ServerRuntimeEntry)this.tModelComplete.get(instance);
      int column = oid[serverRuntimeTableOidRep.length];
      if (entry == null) {
        // The -1 marker is placed in the binding before noSuchInstance is raised for the unknown
        // row.
        bind.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      // The delegate sets the OID from the entry's stored instance; the next line then sets it
      // again from the instance parsed out of this request.
      processGetRequest(bind, column, event, entry);
      bind.setObjectID(AgentUtil.getColumnarOid(serverRuntimeTableOidRep, column, instance));
    }
  }
  
  /**
   * Fills the binding with one column of a known row. String-valued columns become SnmpString and
   * integer-valued ones become SnmpInt. A null from the getter, or an unknown column, is reported
   * as noSuchInstance, which processGetNextRequest catches so it can move on to the next row. The
   * binding's OID is rebuilt from the entry's own instance OID, so on get-next it names the row
   * actually returned rather than the one asked about.
   */
  protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, ServerRuntimeEntry entry) throws AgentSnmpException {
    String stringValue = null;
    utils_2.debugPrintLow(new StringBuffer().append("ServerRuntimeTableRequestHandler : processGetRequest : req = ").append(column).toString());
    Integer intValue;
    switch(column) {
    case SERVERRUNTIMEINDEX:
      stringValue = entry.getServerRuntimeIndex();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEOBJECTNAME:
      stringValue = entry.getServerRuntimeObjectName();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMETYPE:
      stringValue = entry.getServerRuntimeType();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMENAME:
      stringValue = entry.getServerRuntimeName();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEPARENT:
      stringValue = entry.getServerRuntimeParent();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEACTIVATIONTIME:
      stringValue = entry.getServerRuntimeActivationTime();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMELISTENADDRESS:
      stringValue = entry.getServerRuntimeListenAddress();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMELISTENPORT:
      // Integer-valued columns keep their value boxed so that a missing value can be told apart by
      // its null and reported instead of being sent.
      Integer listenPort = entry.getServerRuntimeListenPort();
      if (listenPort == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(listenPort));
      break;
    case SERVERRUNTIMESSLLISTENADDRESS:
      stringValue = entry.getServerRuntimeSSLListenAddress();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEJVMID:
      stringValue = entry.getServerRuntimeJVMID();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEOPENSOCKETSCURRENTCOUNT:
      Integer openSocketsCurrentCount = entry.getServerRuntimeOpenSocketsCurrentCount();
      if (openSocketsCurrentCount == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(openSocketsCurrentCount));
      break;
    case SERVERRUNTIMERESTARTSTOTALCOUNT:
      Integer restartsTotalCount = entry.getServerRuntimeRestartsTotalCount();
      if (restartsTotalCount == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(restartsTotalCount));
      break;
    case SERVERRUNTIMESTATE:
      stringValue = entry.getServerRuntimeState();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEWEBLOGICVERSION:
      stringValue = entry.getServerRuntimeWeblogicVersion();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEADMINSERVERHOST:
      stringValue = entry.getServerRuntimeAdminServerHost();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    case SERVERRUNTIMEADMINSERVERLISTENPORT:
      Integer adminServerListenPort = entry.getServerRuntimeAdminServerListenPort();
      if (adminServerListenPort == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(adminServerListenPort));
      break;
    case SERVERRUNTIMECLUSTERRUNTIME:
      stringValue = entry.getServerRuntimeClusterRuntime();
      if (stringValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpString(stringValue));
      break;
    // From here on the integer columns reuse the shared intValue local rather than declaring one
    // per column.
    case SERVERRUNTIMEADMINISTRATIONPORT:
      intValue = entry.getServerRuntimeAdministrationPort();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMESOCKETSOPENEDTOTALCOUNT:
      intValue = entry.getServerRuntimeSocketsOpenedTotalCount();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMESSLLISTENPORT:
      intValue = entry.getServerRuntimeSSLListenPort();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMEADMINISTRATIONPORTENABLED:
      intValue = entry.getServerRuntimeAdministrationPortEnabled();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMEADMINSERVER:
      intValue = entry.getServerRuntimeAdminServer();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMEADMINSERVERLISTENPORTSECURE:
      intValue = entry.getServerRuntimeAdminServerListenPortSecure();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMELISTENPORTENABLED:
      intValue = entry.getServerRuntimeListenPortEnabled();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    case SERVERRUNTIMESSLLISTENPORTENABLED:
      intValue = entry.getServerRuntimeSSLListenPortEnabled();
      if (intValue == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
      bind.setVariable(new SnmpInt(intValue));
      break;
    // Reached for a column number between or beyond the defined ones, such as 2 or 89.
    default:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // Uses the row's stored instance, which on get-next differs from the instance in the incoming
    // OID.
    bind.setObjectID(AgentUtil.getColumnarOid(serverRuntimeTableOidRep, column, entry.getInstanceOID()));
  }
  
  /**
   * Handles a set for one binding and refuses every write. After the removal check and index
   * validation, each known column answers noAccess and any other sub-identifier gets
   * noSuchInstance. Unlike the read paths, it takes no lock and does not refresh the vector, so
   * the row lookup sees whatever the model held after the last read.
   */
  protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    ServerRuntimeEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();
    
    utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest ");
    // Fired before any validation, as on the read paths, so listeners see every set attempt.
    fireChangeEvent(createChangeEvent((byte)-93, node.getSubId(), bind, oid));
    utils_2.debugPrintLow(new StringBuffer().append("ServerRuntimeTableRequestHandler : processSetRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
    // Same minimum of twelve sub-identifiers as the get path: table OID, column and at least one
    // index component.
    if (oid.length < serverRuntimeTableOidRep.length + 2) {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    int[] instance = AgentUtil.getInstance(oid, serverRuntimeTableOidRep.length + 1);
    entry = (ServerRuntimeEntry)this.tModelComplete.get(instance);
    // The value to be written is examined only to spot the -1 removal marker; no other use is made
    // of it.
    SnmpVar variable = bind.getVariable();
    // an integer value of -1 requests removal of the row, which this read-only table does not allow
    if (variable instanceof SnmpInt && ((Integer)variable.getVarObject()).intValue() == REMOVE_ENTRY) {
      AgentUtil.throwNoAccess(event.getVersion());
      if (entry != null) {
        remove(entry);
      }
      
      return;
    }
    SnmpVar[] vars = new SnmpVar[1];
    byte[] indexTypes = new byte[1];
    // The row index is described as a single component with type code 4. If the instance cannot be
    // resolved against that description, the request is refused as a bad value labelled Rowstatus.
    indexTypes[0] = 4;
    if (AgentUtil.resolveIndex(instance, indexTypes) == null) {
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }
    if (entry == null) {
      ServerRuntimeEntry newEntry = new ServerRuntimeEntry();
      newEntry.setAgentRef(this.agentName);
      newEntry.setInstanceOID(instance);
    }
    // The column comes from the registered node's sub-identifier, not from the request OID as on
    // the get path.
    int subId = node.getSubId();
    utils_2.debugPrintLow(new StringBuffer().append("ServerRuntimeTableRequestHandler : processSetRequest : req = ").append(subId).toString());
    switch(subId) {
    // Each defined column is refused in the same way, so no column of this table is writable
    // through SNMP.
    case SERVERRUNTIMEINDEX:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEOBJECTNAME:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMETYPE:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMENAME:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEPARENT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEACTIVATIONTIME:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMELISTENADDRESS:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMELISTENPORT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMESSLLISTENADDRESS:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEJVMID:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEOPENSOCKETSCURRENTCOUNT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMERESTARTSTOTALCOUNT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMESTATE:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEWEBLOGICVERSION:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINSERVERHOST:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINSERVERLISTENPORT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMECLUSTERRUNTIME:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINISTRATIONPORT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMESOCKETSOPENEDTOTALCOUNT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMESSLLISTENPORT:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINISTRATIONPORTENABLED:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINSERVER:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMEADMINSERVERLISTENPORTSECURE:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMELISTENPORTENABLED:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SERVERRUNTIMESSLLISTENPORTENABLED:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    // Sub-identifiers that match no defined column report noSuchInstance rather than noAccess.
    default:
      utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(event.getVersion());
      break;
    }
  }
  
  /**
   * Handles get-next for the column given by the node's sub-identifier. It finds the row after the
   * requested instance, or the first row when the OID stops at or before the column. It then
   * returns the first row from there on whose column yields a value. Unlike the get path, it
   * registers the agent listener after the first debug print, but still before firing the change
   * event.
   */
  protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetNextRequest ");
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    ServerRuntimeEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();
    fireChangeEvent(createChangeEvent((byte)-95, node.getSubId(), bind, oid));
    utils_2.debugPrintLow(new StringBuffer().append("ServerRuntimeTableRequestHandler : processGetNextRequest : oid = ").append(utils_2.intArrayToString(oid)).toString());
    // Same lock and vector refresh as the get path, so a walk sees the rows current at each step.
    synchronized(this) {
      ServerInfo info = super.setTableVectorForServer(event);
      info.serverRuntimeVector = info.getRuntimeMBeansVector(info.serverRuntimeVector, -2139095040, "ServerRuntime", "weblogic.management.snmp.agent.ServerRuntimeEntry", "serverRuntime");
      if (this.preVector != info.serverRuntimeVector) {
        setTableVector(info.serverRuntimeVector);
        this.preVector = info.serverRuntimeVector;
      }
      // A down server ends the walk with noNextObject rather than noSuchInstance.
      if (!info.isServerUp()) {
        utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> server is down");
        AgentUtil.throwNoNextObject();
      }
      // An OID of the table followed by 15 only (eleven sub-identifiers) starts the walk at the
      // first row. An OID of the table followed by 15, 7 starts it at the row after instance {7}.
      entry = oid.length < serverRuntimeTableOidRep.length + 2 ? (ServerRuntimeEntry)this.tModelComplete.getFirstEntry() : (ServerRuntimeEntry)this.tModelComplete.getNext(AgentUtil.getInstance(oid, serverRuntimeTableOidRep.length + 1));
      // skip entries whose column value is unavailable
      while (entry != null) {
        utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
        try {
          // Any AgentSnmpException from the column read, including a null value, moves on to the
          // next row instead of ending the walk. An unknown column therefore fails for every row
          // and ends in noNextObject.
          processGetRequest(bind, node.getSubId(), event, entry);
          // Returning here releases the lock; the binding already carries the value and the OID of
          // the row found.
          return;
        } catch (AgentSnmpException e) {
          entry = (ServerRuntimeEntry)this.tModelComplete.getNextEntry(entry);
        }
      }
      // Reached once the rows after the starting point are used up, which signals the end of the
      // table to the caller.
      if (entry == null) {
        utils_2.debugPrintLow("ServerRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
        AgentUtil.throwNoNextObject();
      }
    }
  }
  
  /**
   * Deletes the row from the model and discards any exception, so the caller is not told when the
   * delete fails.
   */
  private void remove(ServerRuntimeEntry entry) {
    try {
      this.tModelComplete.deleteRow(entry);
    }
    catch (Exception e) {}
  }
}
