/*
 * Answers SNMP get, get-next and set requests for one table whose rows are
 * JoltConnectionRuntimeEntry objects held in the inherited table model tModelComplete. Get and
 * get-next first ask the per-server ServerInfo for the current row vector. They reload the model
 * only when a different Vector object comes back, and they refuse with NoSuchInstance while the
 * server is down. Both then share the column switch in the four-argument processGetRequest.
 * Request OIDs split into the ten-number table prefix, one column number and the row instance
 * after it, and sets never change a value.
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

public final class JoltConnectionRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column sub-identifiers: each is the number that follows the table prefix in a request OID, and
   * the get switch maps each one to one entry getter. Columns 1 to 30 are answered as strings, 35
   * to 55 as integers.
   */
  static final int JOLTCONNECTIONRUNTIMEINDEX = 1;

  static final int JOLTCONNECTIONRUNTIMEOBJECTNAME = 5;

  static final int JOLTCONNECTIONRUNTIMETYPE = 10;

  static final int JOLTCONNECTIONRUNTIMENAME = 15;

  static final int JOLTCONNECTIONRUNTIMEPARENT = 20;

  static final int JOLTCONNECTIONRUNTIMEADDRESS = 25;

  static final int JOLTCONNECTIONRUNTIMELASTACCESSTIME = 30;

  static final int JOLTCONNECTIONRUNTIMEALIVE = 35;

  static final int JOLTCONNECTIONRUNTIMEREQUESTCOUNT = 40;

  static final int JOLTCONNECTIONRUNTIMEPENDINGREQUESTCOUNT = 45;

  static final int JOLTCONNECTIONRUNTIMEERRORCOUNT = 50;

  static final int JOLTCONNECTIONRUNTIMEINTRANSACTION = 55;

  /**
   * Ten-number entry prefix of the table. A full instance OID is this prefix, then one column
   * number, then the row's index sub-identifiers, so it holds at least 12 numbers.
   */
  private static final int [] joltConnectionRuntimeTableOidRep = { 1,3,6,1,4,1,140,625,290,1 };

  /**
   * Written into the varbind when a get finds no row; on a set, an integer with this value asks
   * for the row's removal.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Last row vector handed to setTableVector, compared by reference so the model reloads only when
   * ServerInfo returns a new Vector object. It starts null, so the first non-null vector returned
   * triggers a load.
   */
  private Vector preVector = null;

  /**
   * Starts with an empty table model; rows appear only after the first get or get-next loads a
   * vector from ServerInfo.
   */
  public JoltConnectionRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the shared constant array itself rather than a copy, so a caller that writes into it
   * changes the prefix every method here uses.
   */
  public static int[] getJoltConnectionRuntimeTableOidRep() {
    return joltConnectionRuntimeTableOidRep;
  }
  public int[] getOidRep() {
    return joltConnectionRuntimeTableOidRep;
  }
  /**
   * Lists the twelve columns in ascending order. A new array is built on each call, so a caller
   * may alter it without affecting the handler.
   */
  protected int[] getSubidList() {
    int subIds[] = {  JOLTCONNECTIONRUNTIMEINDEX,JOLTCONNECTIONRUNTIMEOBJECTNAME,JOLTCONNECTIONRUNTIMETYPE,JOLTCONNECTIONRUNTIMENAME,JOLTCONNECTIONRUNTIMEPARENT,JOLTCONNECTIONRUNTIMEADDRESS,JOLTCONNECTIONRUNTIMELASTACCESSTIME,JOLTCONNECTIONRUNTIMEALIVE,JOLTCONNECTIONRUNTIMEREQUESTCOUNT,JOLTCONNECTIONRUNTIMEPENDINGREQUESTCOUNT,JOLTCONNECTIONRUNTIMEERRORCOUNT,JOLTCONNECTIONRUNTIMEINTRANSACTION, };
    return subIds;
  }
  /**
   * Answers a get for one cell. It refreshes rows, checks server state and OID length, finds the
   * row by instance, fills the value through the column switch, then sets the reply OID.
   */
  protected void processGetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    JoltConnectionRuntimeEntry joltConnectionRuntimeEntry = null;
    int oid[] = (int [])(varBind.getObjectID().toValue());


    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest ");
    // Listeners hear of the request before any check runs, so they also see requests that later
    // end in NoSuchInstance.
    fireChangeEvent(super.createChangeEvent((byte) 0xA0, node.getSubId(), varBind, oid));
    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest : oid = "  + utils_2.intArrayToString(oid));
    synchronized (this) {


      // Get and get-next both refresh and read the model under this lock, so neither reads rows
      // while the other is reloading them.
      ServerInfo sinfo = super.setTableVectorForServer(req);
      // The result is stored back into ServerInfo, which passes it in again on the next request.
      sinfo.joltConnectionRuntimeVector = sinfo.getRuntimeMBeansVector(sinfo.joltConnectionRuntimeVector, -2147221504, "JoltConnectionRuntime", "weblogic.management.snmp.agent.JoltConnectionRuntimeEntry", "joltConnectionRuntime");
      // Reloading only on a new Vector object keeps an unchanged vector from being loaded into the
      // model again.
      if (preVector != sinfo.joltConnectionRuntimeVector ) {
        setTableVector(sinfo.joltConnectionRuntimeVector);
        preVector = sinfo.joltConnectionRuntimeVector;
      }
      // This check comes after the refresh, so the model is already reloaded when a down server is
      // reported.
      if(!sinfo.isServerUp()){
        utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }


      // Example: the prefix plus column 15 is 11 numbers and is refused; prefix, column and at
      // least one index number, 12 or more, pass.
      if (oid.length < joltConnectionRuntimeTableOidRep.length +2 )
        AgentUtil.throwNoSuchInstance(req.getVersion());
      // The row instance is every sub-identifier from position 11 on, after the prefix and the
      // column.
      int instance[] = AgentUtil.getInstance(oid, joltConnectionRuntimeTableOidRep.length + 1);

      joltConnectionRuntimeEntry = (JoltConnectionRuntimeEntry)tModelComplete.get(instance);
      // Position 10 sits directly after the prefix; for example …290.1.15.… selects column 15, the
      // name column.
      int column = oid[joltConnectionRuntimeTableOidRep.length];
      if (joltConnectionRuntimeEntry == null ) {
        varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
        utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }
      // A null column value or an unknown column number ends here with NoSuchInstance from the
      // switch.
      processGetRequest(varBind, column, req, joltConnectionRuntimeEntry);
      // Rebuilt from the request's own instance, replacing the OID the switch set from the entry's
      // stored instance OID.
      int replyOid[] = AgentUtil.getColumnarOid(joltConnectionRuntimeTableOidRep, column, instance);
      varBind.setObjectID(replyOid);
    }
  }

  /**
   * Fills varBind from one column of the given entry; req here is the column number, not a
   * request. A null value or an unknown column raises an AgentSnmpException, and get-next catches
   * it to skip to the next row.
   */
  protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event, JoltConnectionRuntimeEntry joltConnectionRuntimeEntry) throws AgentSnmpException {

    String javavar = null;


    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest : req = " + req);
    switch (req) {
      case JOLTCONNECTIONRUNTIMEINDEX: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeIndex();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMEOBJECTNAME: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeObjectName();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMETYPE: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeType();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMENAME: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeName();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMEPARENT: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeParent();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMEADDRESS: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeAddress();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      case JOLTCONNECTIONRUNTIMELASTACCESSTIME: {
        javavar = joltConnectionRuntimeEntry.getJoltConnectionRuntimeLastAccessTime();
        if(javavar == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpString(javavar));
      }
      break;
      // Columns from here on are Integer values wrapped as SnmpInt; a null Integer is handled like
      // a null string.
      case JOLTCONNECTIONRUNTIMEALIVE: {
        Integer javaInt = joltConnectionRuntimeEntry.getJoltConnectionRuntimeAlive();
        if(javaInt == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpInt(javaInt));
      }
      break;
      case JOLTCONNECTIONRUNTIMEREQUESTCOUNT: {
        Integer javaInt = joltConnectionRuntimeEntry.getJoltConnectionRuntimeRequestCount();
        if(javaInt == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpInt(javaInt));
      }
      break;
      case JOLTCONNECTIONRUNTIMEPENDINGREQUESTCOUNT: {
        Integer javaInt = joltConnectionRuntimeEntry.getJoltConnectionRuntimePendingRequestCount();
        if(javaInt == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpInt(javaInt));
      }
      break;
      case JOLTCONNECTIONRUNTIMEERRORCOUNT: {
        Integer javaInt = joltConnectionRuntimeEntry.getJoltConnectionRuntimeErrorCount();
        if(javaInt == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpInt(javaInt));
      }
      break;
      case JOLTCONNECTIONRUNTIMEINTRANSACTION: {
        Integer javaInt = joltConnectionRuntimeEntry.getJoltConnectionRuntimeInTransaction();
        if(javaInt == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        varBind.setVariable(new SnmpInt(javaInt));
      }
      break;
      // Any number outside the twelve columns, such as 2 or 60, has no instance.
      default: {
utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }
    }

    // The reply uses the entry's own instance OID, so get-next answers with the row it actually
    // found rather than the one it was asked about.
    int replyOid[] = AgentUtil.getColumnarOid(joltConnectionRuntimeTableOidRep, req, joltConnectionRuntimeEntry.getInstanceOID());
    varBind.setObjectID(replyOid);

  }



  /**
   * Handles a set without the lock or a model refresh, so it sees the rows left by the last get or
   * get-next. No path stores a value: the request ends in NoAccess, NoSuchInstance, BadValue or a
   * silent return.
   */
  protected void processSetRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {

    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());
    JoltConnectionRuntimeEntry joltConnectionRuntimeEntry = null;

    int oid[] = (int[])(varBind.getObjectID().toValue());

    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest ");
    fireChangeEvent(super.createChangeEvent((byte) 0xA3, node.getSubId(), varBind, oid));
    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : oid = "  + utils_2.intArrayToString(oid));



    if (oid.length < joltConnectionRuntimeTableOidRep.length +2 )
      AgentUtil.throwNoSuchInstance(req.getVersion());
    int instance[] = AgentUtil.getInstance(oid, joltConnectionRuntimeTableOidRep.length + 1);

    // May be null when the instance has no row, and the removal branch below depends on that.
    joltConnectionRuntimeEntry = (JoltConnectionRuntimeEntry)tModelComplete.get(instance);
    SnmpVar snmpVar = varBind.getVariable();
    // A value of -1 on a missing row returns without error; on an existing row it is refused.
    if (snmpVar instanceof SnmpInt) {
      if( ((Integer) snmpVar.getVarObject()).intValue() == REMOVE_ENTRY  ) {
        // removing the entry is refused: every column is read-only
        if(joltConnectionRuntimeEntry != null)
          AgentUtil.throwNoAccess(req.getVersion());
        return;
      }

    }

    SnmpVar[] vars = new SnmpVar[1];
    // the table index is a single octet-string column
    SnmpVar base = AgentUtil.resolveIndex(instance, new byte[] { 4 });
    // The index is checked before the column, so an index that cannot be read is reported as
    // BadValue rather than NoAccess.
    if (base == null) {
utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row gets a fresh entry bound to the agent and the requested instance; it lives
    // only in this local variable.
    if(joltConnectionRuntimeEntry == null) {
      joltConnectionRuntimeEntry = new JoltConnectionRuntimeEntry();
      joltConnectionRuntimeEntry.setAgentRef(agentName);
      joltConnectionRuntimeEntry.setInstanceOID(instance);
    }

    // The column comes from the node's sub-id, not from the OID position that get uses.
    int column = node.getSubId();
    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : req = " + column);
    // Every defined column is read-only and answers NoAccess; only an unknown sub-id gets
    // NoSuchInstance instead.
    switch (column) {
      case JOLTCONNECTIONRUNTIMEINDEX: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEOBJECTNAME: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMETYPE: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMENAME: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEPARENT: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEADDRESS: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMELASTACCESSTIME: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEALIVE: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEREQUESTCOUNT: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEPENDINGREQUESTCOUNT: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEERRORCOUNT: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      case JOLTCONNECTIONRUNTIMEINTRANSACTION: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(req.getVersion());
      }
      break;
      default: {
	utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }
    }
  }


  /**
   * Answers a get-next within one column. It walks rows in model order from the requested instance
   * until one has a non-null value for the node's column, and the reply OID then names that row.
   */
  protected void processGetNextRequest(SnmpVarBind varBind, AgentNode node, VarBindRequestEvent req) throws AgentSnmpException {

    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(req.getPropertyRegistrationListener());

    int oid[] = (int[])(varBind.getObjectID().toValue());
    fireChangeEvent(super.createChangeEvent((byte) 0xA1, node.getSubId(), varBind, oid));
    utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetNextRequest : oid = "  + utils_2.intArrayToString(oid));

    synchronized (this) {


      ServerInfo sinfo = super.setTableVectorForServer(req);
      sinfo.joltConnectionRuntimeVector = sinfo.getRuntimeMBeansVector(sinfo.joltConnectionRuntimeVector, -2147221504, "JoltConnectionRuntime", "weblogic.management.snmp.agent.JoltConnectionRuntimeEntry", "joltConnectionRuntime");
      if (preVector != sinfo.joltConnectionRuntimeVector ) {
        setTableVector(sinfo.joltConnectionRuntimeVector);
        preVector = sinfo.joltConnectionRuntimeVector;
      }
      if(!sinfo.isServerUp()){
        utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
        AgentUtil.throwNoSuchInstance(req.getVersion());
      }

      JoltConnectionRuntimeEntry  rowEntry = null;
      int instance[] = null;
      // An OID with no instance, such as the prefix plus column 15 (11 numbers), starts from the
      // first row.
      if (oid.length < joltConnectionRuntimeTableOidRep.length +2 ) {
        rowEntry = (JoltConnectionRuntimeEntry)tModelComplete.getFirstEntry();
      } else {
        instance = AgentUtil.getInstance(oid, joltConnectionRuntimeTableOidRep.length + 1);
        // Otherwise the search starts at the row after the given instance, so the asked-for row
        // itself is never returned.
        rowEntry = (JoltConnectionRuntimeEntry)tModelComplete.getNext(instance);
      }
      // Rows whose column value is null are skipped. For example, if the next row's name is null,
      // the answer comes from the row after it.
      while ( rowEntry != null) {
        utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
        try {
          // The column is the node's sub-id. The switch rewrites varBind's OID to the found row,
          // and no later step here overwrites it.
          processGetRequest(varBind, node.getSubId(), req, rowEntry);
          return;
        } catch (AgentSnmpException se) {
          rowEntry = (JoltConnectionRuntimeEntry)tModelComplete.getNextEntry(rowEntry);
        }
      }
      // Reached once the walk runs past the last row, or at once on an empty model.
      if (  rowEntry == null) {
        utils_2.debugPrintLow("JoltConnectionRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
        AgentUtil.throwNoNextObject();
      }
    }
  }

  /**
   * Deletes one row from the model; any exception from the delete is swallowed, so a failed delete
   * leaves the model as it was, without an error.
   */
  private void remove(JoltConnectionRuntimeEntry joltConnectionRuntimeEntry) {
    try {
      tModelComplete.deleteRow(joltConnectionRuntimeEntry);
    } catch (Exception e) {}
  }
}
