/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of web deployment rows held in the
 * AgentTableModel tModelComplete, where each row is a WebDeploymentEntry keyed by an instance
 * index. A request OID is read as the table prefix, then a column sub-id, then the row index. GET
 * and GET-NEXT call ServerInfo.setConfigMBeansVector with this handler before reading the model.
 * Both then use the column-level processGetRequest, which writes the column value as a string and
 * sets the varbind OID. SET never changes a row: each known column ends in NoAccess.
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
 * One handler serves the whole table, keeping the table model and the agent reference that the
 * constructor stores in inherited fields.
 */
public final class WebDeploymentTableRequestHandler extends BaseTableRequestHandler {
  
  /**
   * Column sub-ids; the values are 1, 5, 10, 15, 20, 25 and 30, not consecutive, so each switch
   * matches these exact numbers and any other value falls to its default case.
   */
  static final int WEBDEPLOYMENTINDEX=0x0001;
  static final int WEBDEPLOYMENTOBJECTNAME=0x0005;
  static final int WEBDEPLOYMENTTYPE=0x000a;
  static final int WEBDEPLOYMENTNAME=0x000f;
  static final int WEBDEPLOYMENTPARENT=0x0014;
  static final int WEBDEPLOYMENTTARGETS=0x0019;
  static final int WEBDEPLOYMENTWEBSERVERS=0x001e;
  
  /**
   * Table prefix of ten sub-ids; a full instance OID adds a column sub-id and at least one index
   * sub-id, so it is at least 12 long.
   */
  private static final int[]webDeploymentTableOidRep = {1, 3, 6, 1, 4, 1, 140, 625, 792, 1};
  /**
   * Integer value that a SET uses to ask to delete a row. A GET on a missing row also places it in
   * the varbind.
   */
  private static final int REMOVE_ENTRY = -1;  
  
  /**
   * Starts with an empty table model; this class never adds rows itself.
   */
  public WebDeploymentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the static array itself, so writing into it changes the prefix every handler uses.
   */
  public static int[] getWebDeploymentTableOidRep() { 
    return webDeploymentTableOidRep; 
  } 

  public int[] getOidRep() { 
    return webDeploymentTableOidRep; 
  } 

  /**
   * A new array on each call, listing all seven columns of this table.
   */
  protected int[] getSubidList() {
    return new int[]{ WEBDEPLOYMENTINDEX, WEBDEPLOYMENTOBJECTNAME, WEBDEPLOYMENTTYPE, WEBDEPLOYMENTNAME, WEBDEPLOYMENTPARENT, WEBDEPLOYMENTTARGETS, WEBDEPLOYMENTWEBSERVERS};
  }

  /**
   * GET entry point: checks the OID shape, finds the row by index, then hands off to the
   * column-level method.
   */
  protected void processGetRequest(SnmpVarBind var, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()); 
    WebDeploymentEntry entry = null; 
    final int []oid = (int[])(var.getObjectID().toValue());
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetRequest ");
    // The change event is fired before any check, so listeners see even requests that later fail.
    fireChangeEvent(createChangeEvent((byte) -96, currentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetRequest : oid = "
               + utils_2.intArrayToString(oid));
    // Called before the index is parsed and the model is read.
    ServerInfo.setConfigMBeansVector(this, 1073741832,"WebDeployment","weblogic.management.snmp.agent.WebDeploymentEntry", "webDeployment");
    // Example: an OID of 11 sub-ids names a column but no row, so it is rejected here.
    if (oid.length < webDeploymentTableOidRep.length + 2) {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // Everything after the prefix and column is the row index; for a 14-sub-id OID the index is
    // the last three sub-ids.
    final int []index = AgentUtil.getInstance(oid, webDeploymentTableOidRep.length + 1);
    entry = (WebDeploymentEntry)tModelComplete.get(index);
    // The column sub-id sits directly after the ten-sub-id prefix.
    final int req = oid[webDeploymentTableOidRep.length];
    if(entry == null) {
      // The varbind gets REMOVE_ENTRY before NoSuchInstance is raised for the missing row.
      var.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    processGetRequest(var, req, event, entry);
    // Rebuilds the OID from the requested column and the index parsed above.
    var.setObjectID(AgentUtil.getColumnarOid(webDeploymentTableOidRep, req, index));
  }
  
  /**
   * Column-level GET shared with GET-NEXT: a null column value or an unknown column raises
   * NoSuchInstance, and GET-NEXT relies on that to skip to the next row.
   */
  protected void processGetRequest(SnmpVarBind var,int subid, VarBindRequestEvent event, WebDeploymentEntry entry) throws AgentSnmpException {
    final int []oid = null;
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetRequest : req = "+subid);
    switch(subid) {
      case WEBDEPLOYMENTINDEX:
        String webDeploymentIndex  = entry.getWebDeploymentIndex();
        if(webDeploymentIndex == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentIndex));
        break;
  
      case WEBDEPLOYMENTOBJECTNAME:
        String webDeploymentObjectName  = entry.getWebDeploymentObjectName();
        if(webDeploymentObjectName == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentObjectName));
        break;
  
      case WEBDEPLOYMENTTYPE:
        String webDeploymentType  = entry.getWebDeploymentType();
        if(webDeploymentType == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentType));
        break;
  
      case WEBDEPLOYMENTNAME:
        String webDeploymentName  = entry.getWebDeploymentName();
        if(webDeploymentName == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentName));
        break;
  
      case WEBDEPLOYMENTPARENT:
        String webDeploymentParent  = entry.getWebDeploymentParent();
        if(webDeploymentParent == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentParent));
        break;
  
      case WEBDEPLOYMENTTARGETS:
        String webDeploymentTargets  = entry.getWebDeploymentTargets();
        if(webDeploymentTargets == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentTargets));
        break;
  
      case WEBDEPLOYMENTWEBSERVERS:
        String webDeploymentWebServers  = entry.getWebDeploymentWebServers();
        if(webDeploymentWebServers == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(webDeploymentWebServers));
        break;
  
      default:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // Uses the entry's own instance OID, so under GET-NEXT the varbind names the row actually
    // returned, not the one that was asked for.
    var.setObjectID(AgentUtil.getColumnarOid(webDeploymentTableOidRep, subid, entry.getInstanceOID()));
  }

  /**
   * Handles a SET. Every column is read-only, so the request ends in NoAccess, or NoSuchInstance
   * for an unknown column.
   */
  protected void processSetRequest(SnmpVarBind var, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
    // SET starts the same way as GET: listener, change event, length check and row lookup.
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()); 
    WebDeploymentEntry entry = null; 
    final int []oid = (int[])(var.getObjectID().toValue());
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest ");
    fireChangeEvent(createChangeEvent((byte) -93, currentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : oid = "
               + utils_2.intArrayToString(oid));
    // Same minimum length rule as GET: prefix, column and at least one index sub-id.
    if (oid.length < webDeploymentTableOidRep.length + 2) {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // A null entry here means the row is not in the model.
    final int[] index = AgentUtil.getInstance(oid, webDeploymentTableOidRep.length + 1);
    entry = (WebDeploymentEntry)tModelComplete.get(index);
    SnmpVar newVar = var.getVariable();
    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if((newVar instanceof SnmpInt) && 
           (((Integer) newVar.getVarObject()).intValue() == REMOVE_ENTRY)) {
      if (entry != null) {
        AgentUtil.throwNoAccess(event.getVersion());
      }
      // A removal aimed at a row that does not exist returns without error and changes nothing.
      return;
    }
    SnmpVar []indexVar = new SnmpVar[1];
    // The index must resolve under the single index type given here; if it cannot, the SET fails
    // with BadValue before any column is checked.
    indexVar[ 0] = AgentUtil.resolveIndex(index, new byte[] { (byte) 0x04});
    if(indexVar[ 0 ]==null) {
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }
    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null) {
      entry = new WebDeploymentEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(index);
    }
    // SET takes the column from the node that matched, not from the OID.
    final int req = currentNode.getSubId();
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : req = "+req);
    // Every known column answers NoAccess, so the row built above is never stored or written.
    switch(req) {
      case WEBDEPLOYMENTINDEX:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTOBJECTNAME:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTTYPE:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTNAME:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTPARENT:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTTARGETS:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      case WEBDEPLOYMENTWEBSERVERS:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
  
      default:
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
  }

  /**
   * GET-NEXT: finds the first row after the given index whose value in this column is not null.
   */
  protected void processGetNextRequest(SnmpVarBind var, AgentNode currentNode, VarBindRequestEvent event) throws AgentSnmpException {
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener()); 
    final int []oid = (int[])(var.getObjectID().toValue());
    // The change event is fired before the model is read, matching GET and SET.
    fireChangeEvent(createChangeEvent((byte) -95, currentNode.getSubId(), var, oid));
    utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetNextRequest : oid = "
               + utils_2.intArrayToString(oid));
    ServerInfo.setConfigMBeansVector(this, 1073741832,"WebDeployment","weblogic.management.snmp.agent.WebDeploymentEntry", "webDeployment");
    WebDeploymentEntry entry = null; 
    int []index = null;
    // An OID of only the prefix, or the prefix plus a column, starts the walk at the first row; a
    // longer one resumes after the parsed index.
    if(oid.length < webDeploymentTableOidRep.length + 2) {
      entry = (WebDeploymentEntry)tModelComplete.getFirstEntry();
    } else {
      index = AgentUtil.getInstance(oid, webDeploymentTableOidRep.length + 1);
      entry = (WebDeploymentEntry)tModelComplete.getNext(index);
    }
    // Each failing row is caught and the walk moves on; for example, with rows A, B and C and a
    // null column in B, a request after A returns C.
    while(entry!=null) {
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        processGetRequest(var, currentNode.getSubId(), event, entry);
        return;
      } catch(AgentSnmpException e) {
        // For an unknown column every row fails, so the loop runs through the whole table before
        // ending.
        entry = (WebDeploymentEntry)tModelComplete.getNextEntry(entry);
      }
    }
    if(entry == null) {
      utils_2.debugPrintLow("WebDeploymentTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      // Reached when no row after the starting point has a value, which signals that this table
      // has no next object.
      AgentUtil.throwNoNextObject();
    }
  }
  
  /**
   * Deletes the given row from the table model, catching and discarding any exception that
   * deleteRow throws.
   */
  private void remove(WebDeploymentEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    } catch (Exception e) {
    }
  }
}
