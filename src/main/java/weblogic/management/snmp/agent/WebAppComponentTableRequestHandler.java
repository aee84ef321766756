/*
 * Answers SNMP GET, GETNEXT and SET requests for a fourteen-column MIB table whose rows are
 * WebAppComponentEntry objects kept in the inherited AgentTableModel. Each request sets the
 * agent's property listener, fires a change event, splits the requested OID into the table prefix,
 * a column sub-id and a row instance, and looks that row up. GET and GETNEXT call
 * ServerInfo.setConfigMBeansVector for this handler before reading, then copy one row attribute
 * into the varbind as a string or an integer. GETNEXT walks rows in table order until a cell
 * yields a value. SET validates the request but never stores anything.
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

public final class WebAppComponentTableRequestHandler
    extends BaseTableRequestHandler {
  /**
   * Column sub-ids, matched by both switch statements; in a cell OID the column sits right after
   * the ten table sub-ids, and the row instance follows it.
   */
  static final int WEBAPPCOMPONENTINDEX = 1;

  static final int WEBAPPCOMPONENTOBJECTNAME = 5;

  static final int WEBAPPCOMPONENTTYPE = 10;

  static final int WEBAPPCOMPONENTNAME = 15;

  static final int WEBAPPCOMPONENTPARENT = 20;

  static final int WEBAPPCOMPONENTAPPLICATION = 25;

  static final int WEBAPPCOMPONENTURI = 30;

  static final int WEBAPPCOMPONENTWEBSERVERS = 35;

  static final int WEBAPPCOMPONENTINDEXDIRECTORYENABLED = 40;

  static final int WEBAPPCOMPONENTSERVLETEXTENSIONCASESENSITIVE = 45;

  static final int WEBAPPCOMPONENTSERVLETRELOADCHECKSECS = 50;

  static final int WEBAPPCOMPONENTSINGLETHREADEDSERVLETPOOLSIZE = 55;

  static final int WEBAPPCOMPONENTAUTHREALMNAME = 60;

  static final int WEBAPPCOMPONENTWEBAPPDESCRIPTOR = 65;

  /**
   * Table prefix of ten sub-ids; its length fixes where the column (position 10) and the instance
   * (from position 11) are read in every request OID.
   */
  private static final int[] webAppComponentTableOidRep = {
      1, 3, 6, 1, 4, 1, 140, 625, 760, 1};

  /**
   * Used in two ways: GET stores it in the varbind before reporting a missing row, and SET treats
   * an integer value equal to it as a request to remove a row.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * The table model starts empty and no rows are added here; the MIB object is kept in agentName
   * so entries and listeners can refer back to it.
   */
  public WebAppComponentTableRequestHandler(BEA_WEBLOGIC_MIB e) {
    this.tModelComplete = new AgentTableModel();
    this.agentName = e;
  }

  /**
   * Hands out the shared static array itself, so callers must not modify it, or every later
   * request would parse OIDs against the changed prefix.
   */
  public static int[] getWebAppComponentTableOidRep() {
    return webAppComponentTableOidRep;
  }

  public int[] getOidRep() {
    return webAppComponentTableOidRep;
  }

  /**
   * Builds a new array on each call listing all fourteen columns in ascending order, 1 and then 5
   * through 65 in steps of 5.
   */
  protected int[] getSubidList() {
    int[] subIdList = {
        WEBAPPCOMPONENTINDEX, WEBAPPCOMPONENTOBJECTNAME, WEBAPPCOMPONENTTYPE,
        WEBAPPCOMPONENTNAME, WEBAPPCOMPONENTPARENT, WEBAPPCOMPONENTAPPLICATION,
        WEBAPPCOMPONENTURI, WEBAPPCOMPONENTWEBSERVERS,
        WEBAPPCOMPONENTINDEXDIRECTORYENABLED,
        WEBAPPCOMPONENTSERVLETEXTENSIONCASESENSITIVE,
        WEBAPPCOMPONENTSERVLETRELOADCHECKSECS,
        WEBAPPCOMPONENTSINGLETHREADEDSERVLETPOOLSIZE,
        WEBAPPCOMPONENTAUTHREALMNAME, WEBAPPCOMPONENTWEBAPPDESCRIPTOR};
    return subIdList;
  }

  protected void processGetRequest(
      SnmpVarBind var, AgentNode element, VarBindRequestEvent event)
      throws AgentSnmpException {
    // The listener from the current event is set on the shared agent before any work, so the
    // change event and any row lookups see this request's listener.
    agentName.setPropertyRegistrationListener(event
                                              .getPropertyRegistrationListener());
    int[] instance = null;
    int[] oid = (int[]) var.getObjectID().toValue();
    utils_2
        .debugPrintLow("WebAppComponentTableRequestHandler : processGetRequest ");

    // -96 is the GET request PDU type (0xA0)
    fireChangeEvent(createChangeEvent((byte) -96, element.getSubId(), var,
                                      oid));
    utils_2.debugPrintLow(
        "WebAppComponentTableRequestHandler : processGetRequest : oid = " +
        utils_2.intArrayToString(oid));

    // -2139095040 in int is 80800000 in hex
    ServerInfo
        .setConfigMBeansVector(this, -2139095040, "WebAppComponent",
                               "weblogic.management.snmp.agent.WebAppComponentEntry",
                               "webAppComponent");

    // A full cell OID needs at least 12 sub-ids: the 10 of the table, one column and at least one
    // instance sub-id; anything shorter cannot name a cell.
    if (oid.length < (webAppComponentTableOidRep.length + 2)) {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // Instance is taken from position 11 on; for the table prefix followed by 15, 7, 8 this gives
    // instance {7, 8}, and position 10 then gives column 15.
    instance = AgentUtil.getInstance(oid, webAppComponentTableOidRep.length +
                                     1);
    WebAppComponentEntry entry = (WebAppComponentEntry) tModelComplete.get(
        instance);

    // The column comes from the OID itself here, whereas GETNEXT and SET take it from the matched
    // AgentNode.
    int req = oid[webAppComponentTableOidRep.length];
    // An unknown instance leaves -1 in the varbind and is then reported as no such instance for
    // the request's SNMP version.
    if (entry == null) {
      var.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2
          .debugPrintLow(
          "WebAppComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    processGetRequest(var, req, event, entry);
    var.setObjectID(AgentUtil.getColumnarOid(webAppComponentTableOidRep, req,
                                             instance));
  }

  /**
   * Fills var with one cell of a known row; GETNEXT also calls this and relies on the thrown
   * AgentSnmpException to skip rows that lack the column.
   */
  protected void processGetRequest(
      SnmpVarBind var, int req, VarBindRequestEvent event,
      WebAppComponentEntry entry) throws AgentSnmpException {
    String str = null;
    Integer intVal = null;

    utils_2
        .debugPrintLow(
        "WebAppComponentTableRequestHandler : processGetRequest : req = " + req);
    // String columns are sent as SnmpString and the four numeric ones as SnmpInt; in each case a
    // null attribute is reported as no such instance, so an unset attribute looks like an absent
    // cell.
    switch (req) {
      case WEBAPPCOMPONENTINDEX:
        if ( (str = entry.getWebAppComponentIndex()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTOBJECTNAME:
        if ( (str = entry.getWebAppComponentObjectName()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTTYPE:
        if ( (str = entry.getWebAppComponentType()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTNAME:
        if ( (str = entry.getWebAppComponentName()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTPARENT:
        if ( (str = entry.getWebAppComponentParent()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTAPPLICATION:
        if ( (str = entry.getWebAppComponentApplication()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTURI:
        if ( (str = entry.getWebAppComponentURI()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTWEBSERVERS:
        if ( (str = entry.getWebAppComponentWebServers()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTINDEXDIRECTORYENABLED:
        // Integer attributes are boxed, so null can mark an unset value; the non-null value is
        // passed to SnmpInt.
        if ( (intVal = entry.getWebAppComponentIndexDirectoryEnabled()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpInt(intVal));
        break;
      case WEBAPPCOMPONENTSERVLETEXTENSIONCASESENSITIVE:
        if ( (intVal = entry.getWebAppComponentServletExtensionCaseSensitive()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpInt(intVal));
        break;
      case WEBAPPCOMPONENTSERVLETRELOADCHECKSECS:
        if ( (intVal = entry.getWebAppComponentServletReloadCheckSecs()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpInt(intVal));
        break;
      case WEBAPPCOMPONENTSINGLETHREADEDSERVLETPOOLSIZE:
        if ( (intVal = entry.getWebAppComponentSingleThreadedServletPoolSize()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpInt(intVal));
        break;
      case WEBAPPCOMPONENTAUTHREALMNAME:
        if ( (str = entry.getWebAppComponentAuthRealmName()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      case WEBAPPCOMPONENTWEBAPPDESCRIPTOR:
        if ( (str = entry.getWebAppComponentWebAppDescriptor()) == null) {
          AgentUtil.throwNoSuchInstance(event.getVersion());
        }
        var.setVariable(new SnmpString(str));
        break;
      // Sub-ids outside the fourteen columns, such as 2 or 66, fall here and are reported as no
      // such instance.
      default:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
        AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // The response OID is rebuilt from the row's stored instance rather than the requested one,
    // which is what lets GETNEXT answer with the OID of the row it actually found.
    var.setObjectID(AgentUtil.getColumnarOid(webAppComponentTableOidRep, req,
                                             entry.getInstanceOID()));
  }

  /**
   * SET first checks for removal, refused on an existing row, and a valid index; every real column
   * then answers NoAccess, so no column value is ever written.
   */
  protected void processSetRequest(
      SnmpVarBind var, AgentNode element, VarBindRequestEvent event)
      throws AgentSnmpException {
    agentName.setPropertyRegistrationListener(event
                                              .getPropertyRegistrationListener());
    int[] instance = null;
    int[] oid = (int[]) var.getObjectID().toValue();
    utils_2
        .debugPrintLow("WebAppComponentTableRequestHandler : processSetRequest ");

    // -93 is the SET request PDU type (0xA3)
    fireChangeEvent(createChangeEvent((byte) -93, element.getSubId(), var,
                                      oid));
    utils_2.debugPrintLow(
        "WebAppComponentTableRequestHandler : processSetRequest : oid = " +
        utils_2.intArrayToString(oid));

    // Same 12 sub-id minimum as GET; unlike GET and GETNEXT, SET does not call
    // setConfigMBeansVector before the lookup.
    if (oid.length < (webAppComponentTableOidRep.length + 2)) {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    instance = AgentUtil.getInstance(oid, webAppComponentTableOidRep.length +
                                     1);

    WebAppComponentEntry entry = (WebAppComponentEntry) tModelComplete.get(
        instance);

    SnmpVar val = var.getVariable();
    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if (val instanceof SnmpInt &&
        ( (Integer) (val).getVarObject()).intValue() == REMOVE_ENTRY) {
      // With no matching row the same removal request returns with no error and changes nothing.
      if (entry != null) {
        AgentUtil.throwNoAccess(event.getVersion());
      }
      return;
    }

    // The instance must decode as one index of type code 4; if resolveIndex returns null the
    // request is refused as a bad value.
    SnmpVar indexVar[] = new SnmpVar[1];
    if ( ( (indexVar[0] = AgentUtil.resolveIndex(instance,
                                                 new byte[] {4})) == null)) {
      utils_2
          .debugPrintLow(
          "WebAppComponentTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null) {
      entry = new WebAppComponentEntry();
      entry.setAgentRef(agentName);
      entry.setInstanceOID(instance);
    }

    // The column is taken from the matched AgentNode, not from position 10 of the OID.
    int req = element.getSubId();

    utils_2.debugPrintLow(
        "WebAppComponentTableRequestHandler : processSetRequest : req = " +
        req);
    // Each of the fourteen columns answers NoAccess and any other sub-id answers NoSuchInstance,
    // so every path through this switch ends in an error.
    switch (req) {
      case WEBAPPCOMPONENTINDEX:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTOBJECTNAME:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTTYPE:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTNAME:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTPARENT:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTAPPLICATION:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTURI:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTWEBSERVERS:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTINDEXDIRECTORYENABLED:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTSERVLETEXTENSIONCASESENSITIVE:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTSERVLETRELOADCHECKSECS:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTSINGLETHREADEDSERVLETPOOLSIZE:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTAUTHREALMNAME:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      case WEBAPPCOMPONENTWEBAPPDESCRIPTOR:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(event.getVersion());
        break;
      default:
        utils_2
            .debugPrintLow(
            "WebAppComponentTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(event.getVersion());
    }
  }

  /**
   * Finds the next filled cell in the column named by element, in the row order of tModelComplete.
   */
  protected void processGetNextRequest(
      SnmpVarBind var, AgentNode element, VarBindRequestEvent event)
      throws AgentSnmpException {
    utils_2
        .debugPrintLow("WebAppComponentTableRequestHandler : processGetNextRequest ");
    agentName.setPropertyRegistrationListener(event
                                              .getPropertyRegistrationListener());
    int oid[] = null;
    int[] instance = null;
    oid = (int[]) var.getObjectID().toValue();

    // -95 is the GETNEXT request PDU type (0xA1)
    fireChangeEvent(createChangeEvent((byte) -95, element.getSubId(), var,
                                      oid));
    utils_2.debugPrintLow(
        "WebAppComponentTableRequestHandler : processGetNextRequest : oid = " +
        utils_2.intArrayToString(oid));

    // -2139095040 in int is 80800000 in hex
    ServerInfo
        .setConfigMBeansVector(this, -2139095040, "WebAppComponent",
                               "weblogic.management.snmp.agent.WebAppComponentEntry",
                               "webAppComponent");

    WebAppComponentEntry entry = null;
    // A short OID such as the table prefix plus column 15 has no instance, so the walk starts at
    // the first row; a longer OID starts at the row after its instance, so the given row itself is
    // never returned.
    if (oid.length < (webAppComponentTableOidRep.length + 2)) {
      entry = (WebAppComponentEntry) tModelComplete.getFirstEntry();
    }
    else {
      instance = AgentUtil.getInstance(oid,
          webAppComponentTableOidRep.length + 1);
      entry = (WebAppComponentEntry) tModelComplete.getNext(instance);
    }

    // Each pass tries one row; a success returns with var already holding the value and that row's
    // OID, and any AgentSnmpException moves on to the row after it.
    while (entry != null) {
      utils_2
          .debugPrintLow(
          "WebAppComponentTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        // The column comes from element, so the walk stays in one column and does not move into
        // the next one.
        processGetRequest(var, element.getSubId(), event, entry);
        return;
      }
      catch (AgentSnmpException ge) {
        entry = (WebAppComponentEntry) tModelComplete.getNextEntry(entry);
      }
    }
    // Reached only when no row after the starting point gives a value for this column, and it is
    // then reported as no next object.
    if (entry == null) {
      utils_2
          .debugPrintLow(
          "WebAppComponentTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }

  /**
   * Deletes the row from tModelComplete; any exception from deleteRow is caught and dropped, so
   * the caller is not told whether the row was removed.
   */
  private void remove(WebAppComponentEntry entry) {
    try {
      tModelComplete.deleteRow(entry);
    }
    catch (Exception e) {
    }
  }

}
