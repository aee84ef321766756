/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table of XML registry settings, with one row
 * per XmlRegistryEntry held in the inherited table model tModelComplete. A request OID is read as
 * a fixed ten-sub-id prefix, then a column sub-id, then an instance suffix that keys the row. GET
 * and GET-NEXT first call ServerInfo.setConfigMBeansVector with this handler, then look up a row
 * and pass it to the four-argument processGetRequest. That method maps the column to one string
 * getter and writes the value and the full columnar OID into the varbind. SET rejects every known
 * column, so no value can be changed through this handler.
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
 * XML registry table handler.
 * One entry per XML registry configuration MBean.
 */
public final class XmlRegistryTableRequestHandler
  extends BaseTableRequestHandler
{

  /**
   * Column sub-ids, each found right after the table prefix in a request OID; they step by 5, and
   * getSubidList and both switch statements must use the same values.
   */
  static final int XMLREGISTRYINDEX = 1;

  static final int XMLREGISTRYOBJECTNAME = 5;

  static final int XMLREGISTRYTYPE = 10;

  static final int XMLREGISTRYNAME = 15;

  static final int XMLREGISTRYPARENT = 20;

  static final int XMLREGISTRYREGISTRYENTRIES = 25;

  static final int XMLREGISTRYPARSERSELECTREGISTRYENTRIES = 30;

  static final int XMLREGISTRYENTITYSPECREGISTRYENTRIES = 35;

  static final int XMLREGISTRYDOCUMENTBUILDERFACTORY = 40;

  static final int XMLREGISTRYSAXPARSERFACTORY = 45;

  static final int XMLREGISTRYTRANSFORMERFACTORY = 50;

  static final int XMLREGISTRYWHENTOCACHE = 55;


  /** OID Rep **/
  private static final int[] xmlRegistryTableOidRep =
  {
    1, 3, 6, 1, 4, 1, 140, 625, 800, 1, // prefix
  };
  /**
   * Marker value: GET puts it into the varbind when no row matches, and in SET an integer of this
   * value is read as a request to remove the row.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Constructor.
   */
  public XmlRegistryTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
  {
    // Each handler gets its own empty AgentTableModel, so rows are never shared between instances.
    super();
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }


  /**
   * Returns the static array itself rather than a copy, so every caller sees the same ten sub-ids
   * whose length sets all the offsets below.
   */
  public static int[] getXmlRegistryTableOidRep()
  {
    return xmlRegistryTableOidRep;
  }


  public int[] getOidRep()
  {
    return getXmlRegistryTableOidRep();
  }


  /**
   * Column sub-ids in ascending order, the same set the two switch statements handle.
   */
  protected int[] getSubidList()
  {
    return new int[]{
      XMLREGISTRYINDEX,
      XMLREGISTRYOBJECTNAME,
      XMLREGISTRYTYPE,
      XMLREGISTRYNAME,
      XMLREGISTRYPARENT,
      XMLREGISTRYREGISTRYENTRIES,
      XMLREGISTRYPARSERSELECTREGISTRYENTRIES,
      XMLREGISTRYENTITYSPECREGISTRYENTRIES,
      XMLREGISTRYDOCUMENTBUILDERFACTORY,
      XMLREGISTRYSAXPARSERFACTORY,
      XMLREGISTRYTRANSFORMERFACTORY,
      XMLREGISTRYWHENTOCACHE
    };
  }


  /**
   * Get table entries
   */
protected void processGetRequest(SnmpVarBind varBind,
                                   AgentNode agentNode,
                                   VarBindRequestEvent reqEvent)
                                   throws AgentSnmpException {

    agentName.setPropertyRegistrationListener(
                                 reqEvent.getPropertyRegistrationListener());
    // Raw sub-ids of the requested OID; the column sits at index 10 and the instance suffix starts
    // at index 11.
    int[] rOid = (int[])(varBind.getObjectID()).toValue();

    final String XmlRegistry_ME = "XmlRegistryTableRequestHandler : processGetRequest ";
    utils_2.debugPrintLow(XmlRegistry_ME);
    // -96 is the GET request PDU type
    fireChangeEvent(createChangeEvent((byte) -96, agentNode.getSubId(),
                        varBind, rOid));
    utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processGetRequest : oid = "
                             + utils_2.intArrayToString(rOid));

    // Runs on every GET before tModelComplete is read, receiving this handler and the entry class
    // name; the numeric argument is passed through unchanged.
    ServerInfo.setConfigMBeansVector(this,
                                     1073741952,
                                     "XMLRegistry",
                                     "weblogic.management.snmp.agent.XmlRegistryEntry",
                                      "xmlRegistry");
    // Need at least the column id and one instance sub-id.
    if( rOid.length < (xmlRegistryTableOidRep.length + 2) )
        AgentUtil.throwNoSuchInstance(reqEvent.getVersion());

    // Example: for the prefix followed by [40, 1, 7] the length is 13, which passes the check of
    // 12; the column is 40 (DocumentBuilderFactory) and the suffix [1, 7] is the row key.
    int[] oidSuffix =
          AgentUtil.getInstance(rOid, xmlRegistryTableOidRep.length+1);
    XmlRegistryEntry tEntry =
        (XmlRegistryEntry)tModelComplete.get(oidSuffix);
    int col = rOid[xmlRegistryTableOidRep.length];
    // A missing row ends the request here as noSuchInstance, so the four-argument method below is
    // only reached with a non-null entry.
    if (tEntry == null) {
      varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow(XmlRegistry_ME + ": Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
    } // entry is null

    // The four-argument method sets the OID from the entry's own instance OID; this line sets it
    // again from the suffix that found the row, which is the same key.
    processGetRequest(varBind, col, reqEvent, tEntry);
    varBind.setObjectID(AgentUtil.getColumnarOid(xmlRegistryTableOidRep, col,
                                                  oidSuffix));

  } // processGetRequest

/**
 * Shared by GET and GET-NEXT: req is the column sub-id, each known column calls one getter and
 * returns its value as an SnmpString, and a null value or an unknown column throws noSuchInstance.
 * GET-NEXT depends on that exception to skip a row and move to the next one.
 */
protected void processGetRequest(SnmpVarBind varBind,
                                   int req ,
                                   VarBindRequestEvent reqEvent,
                                   XmlRegistryEntry entry)
                                   throws AgentSnmpException {

    Object ret = null;
    utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processGetRequest : req = " + req);
    switch(req) {
      case XMLREGISTRYINDEX:
          ret = entry.getXmlRegistryIndex();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYOBJECTNAME:
          ret = entry.getXmlRegistryObjectName();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYTYPE:
          ret = entry.getXmlRegistryType();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYNAME:
          ret = entry.getXmlRegistryName();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYPARENT:
          ret = entry.getXmlRegistryParent();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYREGISTRYENTRIES:
          ret = entry.getXmlRegistryRegistryEntries();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYPARSERSELECTREGISTRYENTRIES:
          ret = entry.getXmlRegistryParserSelectRegistryEntries();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYENTITYSPECREGISTRYENTRIES:
          ret = entry.getXmlRegistryEntitySpecRegistryEntries();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYDOCUMENTBUILDERFACTORY:
          ret = entry.getXmlRegistryDocumentBuilderFactory();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYSAXPARSERFACTORY:
          ret = entry.getXmlRegistrySAXParserFactory();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYTRANSFORMERFACTORY:
          ret = entry.getXmlRegistryTransformerFactory();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      case XMLREGISTRYWHENTOCACHE:
          ret = entry.getXmlRegistryWhenToCache();
          if( ret == null)
          {
            AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
          }
          varBind.setVariable(new SnmpString((String)ret));
          break;
      default:
          utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
          AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
    }
    // Reached only when a value was stored; the response names the row through
    // entry.getInstanceOID() rather than the request OID, which GET-NEXT needs so the reply points
    // at the row it actually found.
    varBind.setObjectID(AgentUtil.getColumnarOid(xmlRegistryTableOidRep, req,
                                                  entry.getInstanceOID()));
  } // processGetRequest

  /**
   * Set table.
   */
  protected void processSetRequest(SnmpVarBind varBind,
                                   AgentNode agentNode,
                                   VarBindRequestEvent reqEvent)
                                   throws AgentSnmpException  {

    agentName.setPropertyRegistrationListener(
                                 reqEvent.getPropertyRegistrationListener());
    // No ServerInfo call is made on SET, so tModelComplete is read as it stands from earlier
    // requests.
    int[] rOid = (int[])(varBind.getObjectID()).toValue();
    final String XmlRegistry_ME = "XmlRegistryTableRequestHandler : processSetRequest ";
    utils_2.debugPrintLow(XmlRegistry_ME);
    // -93 is the SET request PDU type
    fireChangeEvent(createChangeEvent((byte) -93, agentNode.getSubId(),
                        varBind, rOid));
    utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : oid = " +
                                    utils_2.intArrayToString(rOid));

    // Need at least the column id and one instance sub-id.
    if( rOid.length < (xmlRegistryTableOidRep.length + 2) )
        AgentUtil.throwNoSuchInstance(reqEvent.getVersion());

    int[] oidSuffix =
          AgentUtil.getInstance(rOid, xmlRegistryTableOidRep.length + 1);
    XmlRegistryEntry tEntry =
        (XmlRegistryEntry)tModelComplete.get(oidSuffix);
    // Checked before index validation: an integer equal to REMOVE_ENTRY returns quietly when no
    // row exists, and fails with noAccess when the row is there.
    SnmpVar snmpVarObj = varBind.getVariable();
    if (snmpVarObj instanceof SnmpInt) {
      // getVarObject of an SnmpInt is read here as an Integer holding the sent value.
      int tmp = ((Integer)snmpVarObj.getVarObject()).intValue();
      if (tmp == REMOVE_ENTRY) {
        if(tEntry != null)
          AgentUtil.throwNoAccess(reqEvent.getVersion());
        return;
      } // tmp == REMOVE_ENTRY
    }

    final int INDEX = 1;
    Object[] indices= new SnmpVar[INDEX];
    // The index is a single string (type 4)
    if (AgentUtil.resolveIndex(oidSuffix, new byte[]{4}) == null) {
      utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    } // indexVar is null

    // A missing row gets a fresh entry bound to the agent and the suffix; it is not put into
    // tModelComplete here, and the switch below rejects every known column anyway.
    if ( tEntry == null ) {
      tEntry = new XmlRegistryEntry();
      tEntry.setAgentRef(agentName);
      tEntry.setInstanceOID(oidSuffix);
    }

    // The column comes from the agent node's sub-id here, not from position 10 of the OID as in
    // GET.
    int req = agentNode.getSubId();
    utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : req = " + req);
    // Every column of the table is read-only, so each known case throws noAccess and only an
    // unknown sub-id yields noSuchInstance instead; no path here changes an entry.
    switch(req) {
      case XMLREGISTRYINDEX:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYOBJECTNAME:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYTYPE:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYNAME:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYPARENT:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYREGISTRYENTRIES:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYPARSERSELECTREGISTRYENTRIES:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYENTITYSPECREGISTRYENTRIES:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYDOCUMENTBUILDERFACTORY:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYSAXPARSERFACTORY:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYTRANSFORMERFACTORY:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      case XMLREGISTRYWHENTOCACHE:
        // Variable is not marked ACCESS readwrite
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
        AgentUtil.throwNoAccess(reqEvent.getVersion());
        break;
      // A sub-id outside the listed columns is reported as a missing instance rather than a
      // refused write.
      default:
        utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
        AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
        break;
    }
  } // processSetRequest

  /**
   * Get the next row entry in the table.
   */

  protected void processGetNextRequest(SnmpVarBind varBind,
                                       AgentNode agentNode,
                                       VarBindRequestEvent reqEvent)
      throws AgentSnmpException {
    final String XmlRegistry_ME = "XmlRegistryTableRequestHandler : processGetNextRequest ";
    utils_2.debugPrintLow(XmlRegistry_ME);
    agentName.setPropertyRegistrationListener(
                                 reqEvent.getPropertyRegistrationListener());

    // Get request OID
    int[] rOid = (int[])(varBind.getObjectID()).toValue();

    // -95 is the GET NEXT request PDU type
    fireChangeEvent(createChangeEvent((byte) -95, agentNode.getSubId(),
                        varBind, rOid));

    utils_2.debugPrintLow("XmlRegistryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(rOid));

    // Same refresh call as in GET, made before choosing the starting row so that the walk sees the
    // same rows a GET would.
    ServerInfo.setConfigMBeansVector(this,
                                     1073741952,
                                     "XMLRegistry",
                                     "weblogic.management.snmp.agent.XmlRegistryEntry",
                                     "xmlRegistry");
    // Find the entry following the requested instance.
    int[] oidSuffix = null;
    // With no instance suffix (the OID stops at the prefix or the column), the walk starts at the
    // first row; otherwise it starts at the row after the given suffix, even when that suffix
    // matches no row.
    XmlRegistryEntry tEntry = null;
    if( rOid.length < (xmlRegistryTableOidRep.length + 2) )
      tEntry = (XmlRegistryEntry)tModelComplete.getFirstEntry();
    else {
      oidSuffix = AgentUtil.getInstance(rOid, xmlRegistryTableOidRep.length +1);
      tEntry = (XmlRegistryEntry)tModelComplete.getNext(oidSuffix);
    }


    // Skip entries that have no value for the requested column
    while(null != tEntry) {
      utils_2.debugPrintLow(XmlRegistry_ME + ": entry is not null");
      try {
        // The column is taken from the agent node, so the walk stays in one column; a row whose
        // value is null throws, and the catch moves on to the next row.
        processGetRequest(varBind, agentNode.getSubId(),
                          reqEvent, tEntry);
        // Success leaves the value and that row's columnar OID in the varbind, so the manager's
        // next GET-NEXT continues from this row.
        return;
      } catch (AgentSnmpException e) {
        // Any AgentSnmpException, including the one thrown for an unknown column, is treated as a
        // skip; for an unknown column every row is skipped and the walk ends at NoNextObject.
        tEntry = (XmlRegistryEntry)tModelComplete.getNextEntry(tEntry);
      }
    }

    // Reached only after the loop runs out of rows, so tEntry is null here and the table, or this
    // column, has no later instance.
    if (null == tEntry) {
      utils_2.debugPrintLow(XmlRegistry_ME + ": Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    } // entry is null
  } // processGetNextRequest


  /** Remove the specified instance. */
  private void remove(XmlRegistryEntry entry) {
    // Any exception from deleteRow is swallowed, so a failed delete leaves the row in place and
    // tells the caller nothing.
    try {
      tModelComplete.deleteRow(entry);
    }
    catch(Exception e)
    {}
  } // remove

} // XmlRegistryTableRequestHandler
