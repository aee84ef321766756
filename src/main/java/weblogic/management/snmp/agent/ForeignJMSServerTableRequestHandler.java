/*
 * Answers SNMP get, get-next and set requests for a read-only table of foreign JMS server rows.
 * The rows are held in the inherited tModelComplete model and keyed by instance OIDs under the
 * table OID. Each entry point first binds agentName to the event's property registration listener
 * and fires a change event, then splits the request OID into a column number and a row instance.
 * Get and get-next refresh the rows through ServerInfo.setConfigMBeansVector and share the
 * four-argument processGetRequest, which turns one string column of a ForeignJMSServerEntry into
 * the response value. Set never changes a row: every known column is answered with no-access.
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
 * The column constants are the subidentifiers that follow the table OID in a request. They are not
 * contiguous, so a request naming any other number, such as 2 or 23, falls to the default branches
 * of the switches.
 */
public class ForeignJMSServerTableRequestHandler extends BaseTableRequestHandler {

  static final int FOREIGNJMSSERVERINDEX = 1;

  static final int FOREIGNJMSSERVEROBJECTNAME = 5;

  static final int FOREIGNJMSSERVERTYPE = 10;

  static final int FOREIGNJMSSERVERNAME = 15;

  static final int FOREIGNJMSSERVERPARENT = 20;

  static final int FOREIGNJMSSERVERCONNECTIONURL = 21;

  static final int FOREIGNJMSSERVERINITIALCONTEXTFACTORY = 22;

  /**
   * Prefix of every OID this handler serves. Its length, 10, fixes the offsets used below:
   * position 10 holds the column and positions from 11 onward hold the row instance.
   */
  private static final int[] foreignJMSServerTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 553, 1};

  /**
   * Integer value that a set uses to ask for row removal. Get also writes it into the varbind
   * before refusing a missing row.
   */
  private static final int REMOVE_ENTRY = -1;

  public int[] getOidRep() {
    return foreignJMSServerTableOidRep;
  }

  public static int[] getForeignJMSServerTableOidRep() {
    return foreignJMSServerTableOidRep;
  }

  protected int[] getSubidList() {
    // A new array is built on each call, listing the seven columns in ascending order.
    int[] _subidList = { FOREIGNJMSSERVERINDEX, FOREIGNJMSSERVEROBJECTNAME, FOREIGNJMSSERVERTYPE, FOREIGNJMSSERVERNAME, FOREIGNJMSSERVERPARENT, FOREIGNJMSSERVERCONNECTIONURL, FOREIGNJMSSERVERINITIALCONTEXTFACTORY };

    return _subidList;
  }

  /**
   * Starts with an empty table model and keeps agentName, which is used for listener binding and
   * for the temporary entries made during a set.
   */
  public ForeignJMSServerTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Handles a get: checks the OID length, looks the row up by instance, and hands the column value
   * to the four-argument overload.
   */
  protected void processGetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ForeignJMSServerEntry entry = null;

    int[] oid = (int[]) var.getObjectID().toValue();

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetRequest ");
    
    // The change event is fired before any OID check, so listeners also see requests that are
    // rejected afterwards.
    BaseChangeEvent changeEvent = createChangeEvent((byte) -96, node.getSubId(), var, oid);

    fireChangeEvent(changeEvent);

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

    // Refreshes the table before tModelComplete is read. The set path does not make this call.
    ServerInfo.setConfigMBeansVector(this, 1142947840, "ForeignJMSServer", "weblogic.management.snmp.agent.ForeignJMSServerEntry", "foreignJMSServer");

    // if only OBJECT-TYPE (no INDEX) is specified
    if (oid.length < foreignJMSServerTableOidRep.length + 2)
      AgentUtil.throwNoSuchInstance(event.getVersion());

    // Worked example: for an OID made of the table OID followed by [15, 7, 65, 66], req is 15 (the
    // name column) and the instance is the remaining [7, 65, 66]. An OID of 11 subidentifiers
    // names only a column, so the length check above rejects it.
    int[] instance = AgentUtil.getInstance(oid, foreignJMSServerTableOidRep.length + 1); // registered in agent as an INDEX Oid
    entry = (ForeignJMSServerEntry) tModelComplete.get(instance);
    int req = oid[foreignJMSServerTableOidRep.length];

    if (entry == null) {
      // The varbind already holds -1 when the no-such-instance exception leaves this method.
      var.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    processGetRequest(var, req, event, entry);

    // Rewrites the response OID from the request's own instance after the helper has set it from
    // entry.getInstanceOID().
    var.setObjectID(AgentUtil.getColumnarOid(foreignJMSServerTableOidRep, req, instance));
  }

  /**
   * Builds the value of one column for an existing entry. A null column value, or a column number
   * outside the seven, throws no-such-instance, and get-next catches this to skip to the next row.
   * Every column is returned as an SnmpString, so each getter's result is cast to String.
   */
  protected void processGetRequest(SnmpVarBind var, int req, VarBindRequestEvent event, ForeignJMSServerEntry entry) throws AgentSnmpException {
    SnmpVar snmpval = null;

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetRequest : req = " + req);

    switch (req) {
      case FOREIGNJMSSERVERINDEX:
        Object foreignJMSServerIndex = entry.getForeignJMSServerIndex();
        if (foreignJMSServerIndex == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerIndex);
        break;
      case FOREIGNJMSSERVEROBJECTNAME:
        Object foreignJMSServerObjectName = entry.getForeignJMSServerObjectName();
        if (foreignJMSServerObjectName == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerObjectName);
        break;
      case FOREIGNJMSSERVERTYPE:
        Object foreignJMSServerType = entry.getForeignJMSServerType();
        if (foreignJMSServerType == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerType);
        break;
      case FOREIGNJMSSERVERNAME:
        Object foreignJMSServerName = entry.getForeignJMSServerName();
        if (foreignJMSServerName == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerName);
        break;
      case FOREIGNJMSSERVERPARENT:
        Object foreignJMSServerParent = entry.getForeignJMSServerParent();
        if (foreignJMSServerParent == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerParent);
        break;
      case FOREIGNJMSSERVERCONNECTIONURL:
        Object foreignJMSServerConnectionURL = entry.getForeignJMSServerConnectionURL();
        if (foreignJMSServerConnectionURL == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerConnectionURL);
        break;
      case FOREIGNJMSSERVERINITIALCONTEXTFACTORY:
        Object foreignJMSServerInitialContextFactory = entry.getForeignJMSServerInitialContextFactory();
        if (foreignJMSServerInitialContextFactory == null)
          AgentUtil.throwNoSuchInstance(event.getVersion());
        snmpval = new SnmpString((String) foreignJMSServerInitialContextFactory);
        break;
      default:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(event.getVersion());
        break;
    }

    // Reached only after a case has assigned snmpval, because the default branch and every null
    // branch throw.
    var.setVariable(snmpval);

    var.setObjectID(AgentUtil.getColumnarOid(foreignJMSServerTableOidRep, req, entry.getInstanceOID()));
  }

  /**
   * Every path ends in an exception except one: a removal request for a row that does not exist,
   * which returns quietly. An existing row's removal, an unresolvable index, and all seven known
   * columns are refused.
   */
  protected void processSetRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    int req;
    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ForeignJMSServerEntry entry = null;

    int[] oid = (int[]) var.getObjectID().toValue();

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest ");
    
    BaseChangeEvent changeEvent = createChangeEvent((byte) -93, node.getSubId(), var, oid);
    fireChangeEvent(changeEvent);

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

    // if only OBJECT-TYPE (no INDEX) is specified
    if (oid.length < foreignJMSServerTableOidRep.length + 2)
      AgentUtil.throwNoSuchInstance(event.getVersion());

    int[] instance = AgentUtil.getInstance(oid, foreignJMSServerTableOidRep.length + 1); // registered in agent as an INDEX Oid
    entry = (ForeignJMSServerEntry) tModelComplete.get(instance);

    SnmpVar seVar = var.getVariable();

    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if (seVar instanceof SnmpInt && ((Integer) seVar.getVarObject()).intValue() == REMOVE_ENTRY) {
      if (entry != null) {
        AgentUtil.throwNoAccess(event.getVersion());
      }
      return;
    }

    // the instance must resolve to an octet string index
    SnmpVar indexVar[] = new SnmpVar[1];

    indexVar[0] = AgentUtil.resolveIndex(instance, new byte[] { 4 });
    if (indexVar[0] == null) {
      utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null) {
      entry = new ForeignJMSServerEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(instance);

    }
    // The column comes from the registered node here, not from oid[10] as in get.
    req = node.getSubId();

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : req = " + req);

    switch (req) {
      case FOREIGNJMSSERVERINDEX:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVEROBJECTNAME:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVERTYPE:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVERNAME:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVERPARENT:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVERCONNECTIONURL:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case FOREIGNJMSSERVERINITIALCONTEXTFACTORY:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      default:
        utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(event.getVersion());
        break;
    }
  }

  /**
   * Walks rows in table order, starting after the requested instance, or at the first row when the
   * OID names no instance. It answers with the first row whose column (node.getSubId()) has a
   * value. Example: if the next row's column is null, processGetRequest throws, the catch moves on
   * with getNextEntry, and the loop tries the row after it.
   */
  protected void processGetNextRequest(SnmpVarBind var, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    ForeignJMSServerEntry entry = null;
    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetNextRequest ");

    agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    int[] oid = (int[]) var.getObjectID().toValue();
    
    BaseChangeEvent changeEvent = createChangeEvent((byte) -95, node.getSubId(), var, oid);
    fireChangeEvent(changeEvent);

    utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

    ServerInfo.setConfigMBeansVector(this, 1142947840, "ForeignJMSServer", "weblogic.management.snmp.agent.ForeignJMSServerEntry", "foreignJMSServer");

    ForeignJMSServerEntry tmp = null;

    int[] inst = null;

    // The OID is shorter than table plus column plus one instance subidentifier, as when a walk
    // starts at the table or column OID.
    if (oid.length < foreignJMSServerTableOidRep.length + 2) {
      entry = (ForeignJMSServerEntry) tModelComplete.getFirstEntry();
    } else {
      inst = AgentUtil.getInstance(oid, foreignJMSServerTableOidRep.length + 1);
      entry = (ForeignJMSServerEntry) tModelComplete.getNext(inst);
    }

    while (entry != null) {
      utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        processGetRequest(var, node.getSubId(), event, entry);
        return;
      } catch (AgentSnmpException agex) {
        tmp = entry;
        entry = (ForeignJMSServerEntry) tModelComplete.getNextEntry(tmp);
      }
    }

    // Reached only with entry null, because a success returns from inside the loop. An empty table
    // also ends here.
    if (entry == null) {
      utils_2.debugPrintLow("ForeignJMSServerTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }

  private void remove(ForeignJMSServerEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    } catch (Exception ex) {
    }
  }

}
