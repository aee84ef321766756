/*
 * Answers SNMP GET, GET-NEXT and SET requests for a table whose rows are
 * ForeignJMSConnectionFactoryEntry objects kept in an AgentTableModel. A request OID is split into
 * the table OID, one column sub-id and the row instance. The instance selects a row in the model,
 * and the column selects which string getter fills the reply. GET and GET-NEXT first call
 * ServerInfo.setConfigMBeansVector with this handler and then read the model, and GET-NEXT walks
 * the rows through the shared column reader until one answers. SET never changes a row.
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

public class ForeignJMSConnectionFactoryTableRequestHandler extends BaseTableRequestHandler
{
  /**
   * Column sub-ids of the table, matched against the OID part after the table OID. The numbers
   * have gaps, so only these eight values name a column and any other falls to the default
   * branches.
   */
  static final int FOREIGNJMSCONNECTIONFACTORYINDEX = 1;
  static final int FOREIGNJMSCONNECTIONFACTORYOBJECTNAME = 5;
  static final int FOREIGNJMSCONNECTIONFACTORYTYPE = 10;
  static final int FOREIGNJMSCONNECTIONFACTORYNAME = 15;
  static final int FOREIGNJMSCONNECTIONFACTORYPARENT = 20;
  static final int FOREIGNJMSCONNECTIONFACTORYLOCALJNDINAME = 21;
  static final int FOREIGNJMCCONNECTIONFACTORYREMOTEJNDINAME = 22;
  static final int FOREIGNJMSCONNECTIONFACTORYUSERNAME = 23;
  /**
   * Table OID prefix. Its length (10) fixes where the column sub-id (position 10) and the instance
   * (from position 11) sit in a request OID.
   */
  private static final int[] foreignJMSConnectionFactoryTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 551, 1 };
  /**
   * Integer value that a SET uses to ask for row removal. GET also writes it into the reply
   * variable before reporting a missing row.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the prefix for every request.
   */
  public static int[] getForeignJMSConnectionFactoryTableOidRep() {
    return foreignJMSConnectionFactoryTableOidRep;
  }

  public int[] getOidRep() {
    return foreignJMSConnectionFactoryTableOidRep;
  }

  /**
   * Builds a fresh array on each call, listing the eight column sub-ids in ascending order.
   */
  protected int[] getSubidList() {
    int[] subids = { FOREIGNJMSCONNECTIONFACTORYINDEX, FOREIGNJMSCONNECTIONFACTORYOBJECTNAME, FOREIGNJMSCONNECTIONFACTORYTYPE, FOREIGNJMSCONNECTIONFACTORYNAME, FOREIGNJMSCONNECTIONFACTORYPARENT, FOREIGNJMSCONNECTIONFACTORYLOCALJNDINAME, FOREIGNJMCCONNECTIONFACTORYREMOTEJNDINAME, FOREIGNJMSCONNECTIONFACTORYUSERNAME };

    return subids;
  }

  /**
   * The row model starts empty and this class itself never adds rows. GET and GET-NEXT call
   * ServerInfo.setConfigMBeansVector with this handler before reading the model.
   */
  public ForeignJMSConnectionFactoryTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    this.tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Answers a GET for one cell. It checks that the OID is long enough, finds the row by its
   * instance and delegates the value to the column reader below.
   */
  protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException
  {
    // Hands this request's property registration listener to the agent before any lookup, so work
    // done on the agent during the request sees it.
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ForeignJMSConnectionFactoryEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetRequest ");

    // Notifies change listeners first. The byte is the request-type code used by this method,
    // distinct from the codes used for SET and GET-NEXT.
    fireChangeEvent(createChangeEvent((byte)-96, node.getSubId(), bind, oid));

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));

    // Runs before the model is read, passing this handler and the entry class name for its rows.
    ServerInfo.setConfigMBeansVector(this, 1145044994, "ForeignJMSConnectionFactory", "weblogic.management.snmp.agent.ForeignJMSConnectionFactoryEntry", "foreignJMSConnectionFactory");

    // Needs the table OID plus a column and at least one instance sub-id. With the 10-part prefix,
    // an OID of 11 parts or fewer is rejected as no such instance.
    if (oid.length < foreignJMSConnectionFactoryTableOidRep.length + 2)
    {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    // The instance is the part after the column sub-id. For example, in a 14-part OID the last
    // three sub-ids form the row key.
    int[] instance = AgentUtil.getInstance(oid, foreignJMSConnectionFactoryTableOidRep.length + 1);

    entry = (ForeignJMSConnectionFactoryEntry)this.tModelComplete.get(instance);

    // the column sub-id follows the table OID
    int column = oid[foreignJMSConnectionFactoryTableOidRep.length];

    // A missing row leaves -1 in the reply variable and then reports no such instance.
    if (entry == null)
    {
      bind.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    processGetRequest(bind, column, event, entry);

    // Resets the reply OID from the instance in the request, replacing the one the column reader
    // built from the row's stored instance OID.
    bind.setObjectID(AgentUtil.getColumnarOid(foreignJMSConnectionFactoryTableOidRep, column, instance));
  }

  /**
   * Fills the bind from one getter per column. A null value or an unknown column raises no such
   * instance, which GET-NEXT catches to skip the row. On success the reply OID is rebuilt as table
   * OID, column and the row's own instance OID.
   */
  protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, ForeignJMSConnectionFactoryEntry entry)
    throws AgentSnmpException
  {
    String value = null;

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetRequest : req = " + column);
    switch (column) {
    case FOREIGNJMSCONNECTIONFACTORYINDEX:
      value = entry.getForeignJMSConnectionFactoryIndex();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYOBJECTNAME:
      value = entry.getForeignJMSConnectionFactoryObjectName();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYTYPE:
      value = entry.getForeignJMSConnectionFactoryType();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYNAME:
      value = entry.getForeignJMSConnectionFactoryName();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYPARENT:
      value = entry.getForeignJMSConnectionFactoryParent();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYLOCALJNDINAME:
      value = entry.getForeignJMSConnectionFactoryLocalJNDIName();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMCCONNECTIONFACTORYREMOTEJNDINAME:
      value = entry.getForeignJMCConnectionFactoryRemoteJNDIName();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    case FOREIGNJMSCONNECTIONFACTORYUSERNAME:
      value = entry.getForeignJMSConnectionFactoryUsername();
      if (value == null) {
        AgentUtil.throwNoSuchInstance(event.getVersion());
      }

      bind.setVariable(new SnmpString(value));
      break;
    default:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    bind.setObjectID(AgentUtil.getColumnarOid(foreignJMSConnectionFactoryTableOidRep, column, entry.getInstanceOID()));
  }

  /**
   * Handles SET. Every known column refuses writes, an integer -1 (row removal) too.
   */
  protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException
  {
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    ForeignJMSConnectionFactoryEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest ");

    // The byte marks this change event as coming from a SET.
    fireChangeEvent(createChangeEvent((byte)-93, node.getSubId(), bind, oid));

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

    // Uses the same length rule as GET: at least the table OID plus a column plus one instance
    // sub-id.
    if (oid.length < foreignJMSConnectionFactoryTableOidRep.length + 2)
    {
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }

    int[] instance = AgentUtil.getInstance(oid, foreignJMSConnectionFactoryTableOidRep.length + 1);

    entry = (ForeignJMSConnectionFactoryEntry)this.tModelComplete.get(instance);

    SnmpVar variable = bind.getVariable();
    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
    if (((variable instanceof SnmpInt)) && (((Integer)variable.getVarObject()).intValue() == REMOVE_ENTRY))
    {
      if (entry != null) {
        AgentUtil.throwNoAccess(event.getVersion());
      }

      // A removal request for a row that does not exist returns without error and without touching
      // the model.
      return;
    }

    SnmpVar[] vars = new SnmpVar[1];
    // The instance must decode as a single index of type code 4. If it does not, the request fails
    // as a bad value for Rowstatus before any column is checked.
    byte[] indexTypes = { 4 };
    SnmpVar indexVar = AgentUtil.resolveIndex(instance, indexTypes);
    if (indexVar == null) {
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }

    // A missing row is made for the column check only; it is not added to the table.
    if (entry == null)
    {
      entry = new ForeignJMSConnectionFactoryEntry();
      entry.setAgentRef(this.agentName);
      entry.setInstanceOID(instance);
    }

    // The column comes from the node's sub-id, not from the OID. Every listed column refuses the
    // write, so the order of checks decides which error a client sees: a bad index first, then no
    // access, and no such instance for unknown columns.
    int subId = node.getSubId();
    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : req = " + subId);

    switch (subId) {
    case FOREIGNJMSCONNECTIONFACTORYINDEX:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYOBJECTNAME:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYTYPE:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYNAME:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYPARENT:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYLOCALJNDINAME:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMCCONNECTIONFACTORYREMOTEJNDINAME:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case FOREIGNJMSCONNECTIONFACTORYUSERNAME:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    default:
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
  }

  /**
   * Returns the first row after the requested instance that has a value in the node's column. A
   * short OID (the table alone or the table plus a column) starts from the first row of the model.
   */
  protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event)
    throws AgentSnmpException
  {
    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetNextRequest ");

    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

    int[] oid = (int[])bind.getObjectID().toValue();

    fireChangeEvent(createChangeEvent((byte)-95, node.getSubId(), bind, oid));

    utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));

    ServerInfo.setConfigMBeansVector(this, 1145044994, "ForeignJMSConnectionFactory", "weblogic.management.snmp.agent.ForeignJMSConnectionFactoryEntry", "foreignJMSConnectionFactory");

    ForeignJMSConnectionFactoryEntry nextEntry = null;
    int[] instance = null;
    if (oid.length < foreignJMSConnectionFactoryTableOidRep.length + 2)
      nextEntry = (ForeignJMSConnectionFactoryEntry)this.tModelComplete.getFirstEntry();
    else {
      instance = AgentUtil.getInstance(oid, foreignJMSConnectionFactoryTableOidRep.length + 1);

      nextEntry = (ForeignJMSConnectionFactoryEntry)this.tModelComplete.getNext(instance);
    }

    // skip entries that have no value for the requested column
    while (nextEntry != null) {
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        // Reading through the GET column reader both fills the bind and sets the reply OID to the
        // found row's instance, so the caller sees where the walk stopped.
        processGetRequest(bind, node.getSubId(), event, nextEntry);

        return;
      } catch (AgentSnmpException e) {
        // A failing row is skipped by asking the model for the row after it.
        nextEntry = (ForeignJMSConnectionFactoryEntry)this.tModelComplete.getNextEntry(nextEntry);
      }

    }

    // Reached only when the loop ran out of rows, which tells the agent this table has nothing
    // further for the column.
    if (nextEntry == null) {
      utils_2.debugPrintLow("ForeignJMSConnectionFactoryTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }

  /**
   * Deletes the row from the model and swallows any exception, so a failed delete never reaches
   * the caller.
   */
  private void remove(ForeignJMSConnectionFactoryEntry entry) {
    try {
      this.tModelComplete.deleteRow(entry);
    }
    catch (Exception e)
    {
      // failures while deleting a row are ignored
    }
  }
}
