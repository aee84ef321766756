/*
 * Answers SNMP get, set and get-next requests on a table of connector component rows held in the
 * inherited tModelComplete model, keyed by the instance part of each request OID. Get and get-next
 * first call ServerInfo.setConfigMBeansVector with this handler, then look up a
 * ConnectorComponentEntry, and the four-argument processGetRequest copies one column of it into
 * the varbind. Get-next walks rows in model order and skips rows whose requested column is empty.
 * Set changes no value: each of the seven columns rejects writes, and a -1 integer aimed at a
 * missing row is accepted without effect. Each request first passes the event's property
 * registration listener to agentName and fires a change event.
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
 * Request handler for tablerequests
 */

public final class ConnectorComponentTableRequestHandler extends BaseTableRequestHandler {
  /**
   * Column subids of the table; get reads them from the OID element just after the table prefix,
   * while set and get-next take them from node.getSubId().
   */
  static final int CONNECTORCOMPONENTINDEX = 1;
  static final int CONNECTORCOMPONENTOBJECTNAME = 5;
  static final int CONNECTORCOMPONENTTYPE = 10;
  static final int CONNECTORCOMPONENTNAME = 15;
  static final int CONNECTORCOMPONENTPARENT = 20;
  static final int CONNECTORCOMPONENTCONNECTIONMAXIDLETIME = 25;
  static final int CONNECTORCOMPONENTCONNECTIONPROFILINGENABLED = 30;
  /**
   * Table OID prefix; its length of 10 drives all index arithmetic: element 10 of a request OID is
   * the column, and elements from 11 on are the row instance.
   */
  private static final int[] connectorComponentTableOidRep = {0x1, 0x3, 0x6, 0x1, 0x4, 0x1, 0x8c, 0x271, 0x1ff, 0x1};
  /**
   * Integer value -1: written into the varbind when a get finds no row, and treated specially when
   * it arrives as a set value.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * tModelComplete and agentName are inherited fields; the model starts empty here.
   */
  public ConnectorComponentTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    super();
    this.tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the prefix
   * used by every request.
   */
  public static int[] getConnectorComponentTableOidRep() {
    return connectorComponentTableOidRep;
  }

  /* General methods of TableRequestHandler */

  @Override public int[] getOidRep() {
    return ConnectorComponentTableRequestHandler.connectorComponentTableOidRep;
  }

  /**
   * Same seven values as the constants, one per column handled in the get and set switches.
   */
  @Override protected int[] getSubidList() {
    return new int[] {CONNECTORCOMPONENTINDEX,
                        CONNECTORCOMPONENTOBJECTNAME,
                        CONNECTORCOMPONENTTYPE,
                        CONNECTORCOMPONENTNAME,
                        CONNECTORCOMPONENTPARENT,
                        CONNECTORCOMPONENTCONNECTIONMAXIDLETIME,
                        CONNECTORCOMPONENTCONNECTIONPROFILINGENABLED,
                        };
  }

  /**
   processGetRequest implements the logic to handle a SNMP-Get request on
     the ConnectorComponentTable
   */
  @Override protected void processGetRequest(SnmpVarBind var ,AgentNode node , VarBindRequestEvent evt) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

    ConnectorComponentEntry entry = null;

    int[] oid = (int[])(var.getObjectID()).toValue();
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetRequest ");
    // The byte codes -96, -93 and -95 tag the change event as coming from get, set and get-next.
    fireChangeEvent(createChangeEvent((byte) -96,node.getSubId(),var,oid));
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
    ServerInfo.setConfigMBeansVector(this,1073742080,
                           "ConnectorComponent","weblogic.management.snmp.agent.ConnectorComponentEntry","connectorComponent");
    // Needs the 10 prefix elements, a column and at least one instance element; an 11-element OID
    // such as prefix plus column 15 has no row part and is refused.
    if(oid.length < connectorComponentTableOidRep.length + 2){
      AgentUtil.throwNoSuchInstance(evt.getVersion());
    }
    /* Get the entry corresponding to the instance id */
    int[] strtoid = AgentUtil.getInstance(oid ,connectorComponentTableOidRep.length + 1);
    entry = (ConnectorComponentEntry)tModelComplete.get(strtoid);

    // Column taken from the OID itself, not from node.getSubId() as set and get-next do.
    int req = oid[connectorComponentTableOidRep.length];
    if ( entry == null ){
      // The varbind holds -1 when the no-such-instance report is raised for a missing row.
      var.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
       AgentUtil.throwNoSuchInstance(evt.getVersion());
    }

    // Fills the value; the OID is then rebuilt from strtoid, replacing the one the helper set from
    // the entry's stored instance.
    processGetRequest(var ,req ,evt ,entry);
    /* Construct oid */
    var.setObjectID(AgentUtil.getColumnarOid(connectorComponentTableOidRep ,req ,strtoid));
  }

  /**
   * Shared by get and get-next; a null column value or unknown column raises AgentSnmpException,
   * which get-next relies on to skip a row.
   */
  protected void processGetRequest(SnmpVarBind var ,int req ,VarBindRequestEvent evt , ConnectorComponentEntry entry ) throws AgentSnmpException {
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetRequest : req = " + req);
    switch(req){
/* InstanceVariable */
    case CONNECTORCOMPONENTINDEX:
      String ConnectorComponentIndexVar = entry.getConnectorComponentIndex();
      if ( ConnectorComponentIndexVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentIndexVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTOBJECTNAME:
      String ConnectorComponentObjectNameVar = entry.getConnectorComponentObjectName();
      if ( ConnectorComponentObjectNameVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentObjectNameVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTTYPE:
      String ConnectorComponentTypeVar = entry.getConnectorComponentType();
      if ( ConnectorComponentTypeVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentTypeVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTNAME:
      String ConnectorComponentNameVar = entry.getConnectorComponentName();
      if ( ConnectorComponentNameVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentNameVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTPARENT:
      String ConnectorComponentParentVar = entry.getConnectorComponentParent();
      if ( ConnectorComponentParentVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentParentVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTCONNECTIONMAXIDLETIME:
      // The only numeric column; it is checked for null before the Integer is turned into an
      // SnmpInt.
      Integer ConnectorComponentConnectionMaxIdleTimeVar = entry.getConnectorComponentConnectionMaxIdleTime();
      if ( ConnectorComponentConnectionMaxIdleTimeVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpInt(ConnectorComponentConnectionMaxIdleTimeVar));
      break;
/* InstanceVariable */
    case CONNECTORCOMPONENTCONNECTIONPROFILINGENABLED:
      String ConnectorComponentConnectionProfilingEnabledVar = entry.getConnectorComponentConnectionProfilingEnabled();
      if ( ConnectorComponentConnectionProfilingEnabledVar == null ){
        AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
      var.setVariable(new SnmpString(ConnectorComponentConnectionProfilingEnabledVar));
      break;
    // Any subid outside the seven constants, e.g. 2 or 35, lands here.
    default :
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(evt.getVersion());
      break;
    }

    // OID is built from the entry's own instance, so for get-next the response names the row
    // actually found rather than the requested one.
    var.setObjectID(AgentUtil.getColumnarOid(connectorComponentTableOidRep,req, entry.getInstanceOID()));
  }

  /**
   processSetRequest implements the logic to handle a SNMP-Set  request on
     the  ConnectorComponent table
   */

  @Override protected void processSetRequest(SnmpVarBind var ,AgentNode node ,VarBindRequestEvent evt) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

    ConnectorComponentEntry entry = null;

    int[] oid = (int[])(var.getObjectID()).toValue();
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest ");
    // The event fires before the length check, so listeners also see requests that are then
    // refused.
    fireChangeEvent(createChangeEvent((byte) -93,node.getSubId(),var , oid));
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
      if(oid.length < connectorComponentTableOidRep.length +2){
         AgentUtil.throwNoSuchInstance(evt.getVersion());
      }
    int[] strtoid = AgentUtil.getInstance(oid ,connectorComponentTableOidRep.length + 1);
    entry =(ConnectorComponentEntry)tModelComplete.get(strtoid) ;
    SnmpVar val = var.getVariable();
    // A -1 integer is refused with no-access when the row exists, and when it does not exist the
    // set returns quietly before any index or column check.
    if(val instanceof SnmpInt){
      if(((Integer)(val.getVarObject())).intValue() == REMOVE_ENTRY){
        if(entry != null){
          AgentUtil.throwNoAccess(evt.getVersion());
        }
        return;
      }
    }
    SnmpVar [] indices = new SnmpVar[1];
    // The instance must resolve as an index using the type code 4; if it cannot, the set fails
    // with a bad-value error naming Rowstatus.
    SnmpVar indexVar = AgentUtil.resolveIndex(strtoid ,new byte[]{4});
    if (indexVar == null){
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
        AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row gets a fresh entry bound to agentName and the requested instance; it is kept
    // only in this local variable and never added to tModelComplete.
    if (entry == null ){
      entry = new ConnectorComponentEntry();

    entry.setAgentRef(agentName);
      entry.setInstanceOID(strtoid);


    }

    int req = node.getSubId();
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : req = " + req);
    // Every known column answers no-access and anything else answers no-such-instance, so no path
    // through this switch writes a value.
    switch (req) {
/* InstanceAccess variable */
    case CONNECTORCOMPONENTINDEX:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTOBJECTNAME:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTTYPE:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTNAME:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTPARENT:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTCONNECTIONMAXIDLETIME:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
/* InstanceAccess variable */
    case CONNECTORCOMPONENTCONNECTIONPROFILINGENABLED:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(evt.getVersion());
      break;
    default:
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(evt.getVersion());
      break;
    }   //end of switch
  }

  /**
   * Finds the next row after the requested instance that has a value in column node.getSubId(),
   * and reports no-next-object when none remains.
   */
  protected void processGetNextRequest(SnmpVarBind var ,AgentNode node ,VarBindRequestEvent evt ) throws AgentSnmpException {
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(evt.getPropertyRegistrationListener());

    ConnectorComponentEntry entry = null;

    int[] oid = (int[])(var.getObjectID()).toValue();
    fireChangeEvent(createChangeEvent((byte) -95,node.getSubId(),var,oid));
    utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
ServerInfo.setConfigMBeansVector(this,1073742080,
                                "ConnectorComponent","weblogic.management.snmp.agent.ConnectorComponentEntry","connectorComponent");

    // An OID with no instance part, such as the bare prefix plus a column, starts the walk at the
    // model's first row.
    if(oid.length < connectorComponentTableOidRep.length + 2){
      entry =(ConnectorComponentEntry)tModelComplete.getFirstEntry();
    }
    else {
      int[] strtoid = AgentUtil.getInstance(oid , connectorComponentTableOidRep.length +1);
      // getNext looks for the row after strtoid, so an exact match on the requested instance is
      // skipped.
      entry =(ConnectorComponentEntry)tModelComplete.getNext(strtoid);
    }
    // A failed column read on one row moves on to the following row, so rows lacking this column
    // are passed over instead of ending the walk.
    while(entry != null){
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        processGetRequest(var, node.getSubId() , evt , entry);
        return;
      }catch(AgentSnmpException exc){

        entry =(ConnectorComponentEntry)tModelComplete.getNextEntry(entry);
      }
    }
    // Reached only after the loop ran out of rows without a successful read.
    if (entry == null){
      utils_2.debugPrintLow("ConnectorComponentTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }

  /**
   * Any exception from deleteRow is caught and ignored, so the caller learns nothing of a failed
   * delete.
   */
  private void remove(ConnectorComponentEntry entry){
    try {
      tModelComplete.deleteRow(entry);
    }catch(Exception exc){}
  }
}
