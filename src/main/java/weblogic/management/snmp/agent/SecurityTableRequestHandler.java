/*
 * Answers SNMP get, get-next and set requests for a table whose rows are SecurityEntry objects
 * held in the inherited table model tModelComplete. Each request OID is split into the table
 * prefix, a column sub-id and a row instance; the row is looked up in the model and the column is
 * mapped to one getter of the entry. Get and get-next call ServerInfo.setConfigMBeansVector before
 * the lookup, and get-next reuses the single-row get routine to skip rows that lack the column.
 * Set requests only check the row and index, and every listed column then refuses the write.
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
 * Each request method first registers the event's property registration listener on agentName and
 * fires a change event, so listeners see the request before any lookup or error.
 */
public final class SecurityTableRequestHandler extends BaseTableRequestHandler {
  /**
   * Column sub-ids of the table. The value sits in the OID right after the table prefix, and
   * processGetRequest and processSetRequest switch on it; there is no column 40 or 50, so those
   * fall to the default branch.
   */
  static final int SECURITYINDEX = 1;

  static final int SECURITYOBJECTNAME = 5;

  static final int SECURITYTYPE = 10;

  static final int SECURITYNAME = 15;

  static final int SECURITYPARENT = 20;

  static final int SECURITYAUDITPROVIDERCLASSNAME = 25;

  static final int SECURITYCONNECTIONFILTER = 30;

  static final int SECURITYCONNECTIONFILTERRULES = 35;

  static final int SECURITYCONNECTIONLOGGERENABLED = 45;

  static final int SECURITYSYSTEMUSER = 55;

  static final int SECURITYCOMPATIBILITYMODE = 60;

  static final int SECURITYGUESTDISABLED = 65;

  /**
   * Ten sub-ids long, so in a request OID the column is at index 10 and the row instance starts at
   * index 11.
   */
  private static final int[] securityTableOidRep = { 1, 3, 6, 1, 4, 1, 140, 625, 710, 1 };

  /**
   * Integer value that a set request uses to ask for row removal; the get path also writes it into
   * the binding when the row is missing.
   */
  private static final int REMOVE_ENTRY = -1;

  /**
   * Returns the same array the handler uses, not a copy, so changing an element changes the OID
   * every method here matches against.
   */
  public static int[] getSecurityTableOidRep() {
    return securityTableOidRep;
  }

  /**
   * Starts with an empty table model; rows are read from tModelComplete, which the handler fills
   * nowhere else in this class.
   */
  public SecurityTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    this.tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  public int[] getOidRep() {
    return securityTableOidRep;
  }

  /**
   * Lists the twelve column sub-ids in ascending order, the same values as the switch cases in the
   * get and set methods.
   */
  protected int[] getSubidList() {
    int[] subIds = new int[12];
    subIds[0] = 1;
    subIds[1] = 5;
    subIds[2] = 10;
    subIds[3] = 15;
    subIds[4] = 20;
    subIds[5] = 25;
    subIds[6] = 30;
    subIds[7] = 35;
    subIds[8] = 45;
    subIds[9] = 55;
    subIds[10] = 60;
    subIds[11] = 65;
    return subIds;
  }

  protected void processGetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    int tooShort = 0;
    int[] instance = null;
    SecurityEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();
    utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest ");
    fireChangeEvent(createChangeEvent((byte) -96, node.getSubId(), bind, oid));
    utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
    ServerInfo.setConfigMBeansVector(this, 1073758208, "Security", "weblogic.management.snmp.agent.SecurityEntry", "security");
    // A full OID needs the 10 prefix sub-ids, one column and at least one instance sub-id, so
    // anything under 12 cannot name a cell.
    if (oid.length < securityTableOidRep.length + 2)
      tooShort = 1;
    else
      tooShort = 0;
    if (tooShort != 0)
      AgentUtil.throwNoSuchInstance(event.getVersion());
    // Example: for 1.3.6.1.4.1.140.625.710.1.15.7, oid[10] is 15 (the name column) and the
    // instance is taken from index 11 on, giving {7}.
    instance = AgentUtil.getInstance(oid, securityTableOidRep.length + 1);
    entry = (SecurityEntry)this.tModelComplete.get(instance);
    int column = oid[securityTableOidRep.length];
    // A missing row still leaves -1 in the binding before no-such-instance is raised.
    if (entry == null) {
      bind.setVariable(new SnmpInt(REMOVE_ENTRY));
      utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
      AgentUtil.throwNoSuchInstance(event.getVersion());
    }
    // On success the inner call has already put the value and the row's own instance OID into the
    // binding; the line after sets the OID again from the parsed instance.
    processGetRequest(bind, column, event, entry);
    bind.setObjectID(AgentUtil.getColumnarOid(securityTableOidRep, column, instance));
  }

  /**
   * Fills the binding from one cell of an existing row and raises no-such-instance when the column
   * is unknown or the entry's value for it is null. processGetNextRequest depends on that
   * exception to move on to the next row.
   */
  protected void processGetRequest(SnmpVarBind bind, int column, VarBindRequestEvent event, SecurityEntry entry) throws AgentSnmpException {
    utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : req = " + column);
    // Columns 1 to 55 are returned as SnmpString and columns 60 and 65 as SnmpInt, matching the
    // String and Integer getters of SecurityEntry.
    switch (column)
    {
    default:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
      AgentUtil.throwNoSuchInstance(event.getVersion());
      break;
    case SECURITYINDEX:
      String securityIndex = entry.getSecurityIndex();
      if (securityIndex == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityIndex));
      break;
    case SECURITYOBJECTNAME:
      String securityObjectName = entry.getSecurityObjectName();
      if (securityObjectName == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityObjectName));
      break;
    case SECURITYTYPE:
      String securityType = entry.getSecurityType();
      if (securityType == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityType));
      break;
    case SECURITYNAME:
      String securityName = entry.getSecurityName();
      if (securityName == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityName));
      break;
    case SECURITYPARENT:
      String securityParent = entry.getSecurityParent();
      if (securityParent == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityParent));
      break;
    case SECURITYAUDITPROVIDERCLASSNAME:
      String securityAuditProviderClassName = entry.getSecurityAuditProviderClassName();
      if (securityAuditProviderClassName == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityAuditProviderClassName));
      break;
    case SECURITYCONNECTIONFILTER:
      String securityConnectionFilter = entry.getSecurityConnectionFilter();
      if (securityConnectionFilter == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityConnectionFilter));
      break;
    case SECURITYCONNECTIONFILTERRULES:
      String securityConnectionFilterRules = entry.getSecurityConnectionFilterRules();
      if (securityConnectionFilterRules == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityConnectionFilterRules));
      break;
    case SECURITYCONNECTIONLOGGERENABLED:
      String securityConnectionLoggerEnabled = entry.getSecurityConnectionLoggerEnabled();
      if (securityConnectionLoggerEnabled == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securityConnectionLoggerEnabled));
      break;
    case SECURITYSYSTEMUSER:
      String securitySystemUser = entry.getSecuritySystemUser();
      if (securitySystemUser == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpString(securitySystemUser));
      break;
    case SECURITYCOMPATIBILITYMODE:
      Integer securityCompatibilityMode = entry.getSecurityCompatibilityMode();
      if (securityCompatibilityMode == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpInt(securityCompatibilityMode));
      break;
    case SECURITYGUESTDISABLED:
      Integer securityGuestDisabled = entry.getSecurityGuestDisabled();
      if (securityGuestDisabled == null)
        AgentUtil.throwNoSuchInstance(event.getVersion());
      bind.setVariable(new SnmpInt(securityGuestDisabled));
    }

    // Rebuilds the OID from the table prefix, the column and the entry's stored instance, which
    // for get-next is the OID of the row actually found rather than the one asked for.
    bind.setObjectID(AgentUtil.getColumnarOid(securityTableOidRep, column, entry.getInstanceOID()));
  }

  /**
   * Unlike the get paths, does not call ServerInfo.setConfigMBeansVector, so the row lookup uses
   * the model as it already is. The column comes from node.getSubId() rather than from the OID.
   */
  protected void processSetRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    int tooShort = 0;
    int[] instance = null;
    SecurityEntry entry = null;
    int[] oid = (int[])bind.getObjectID().toValue();
    utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest ");
    fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), bind, oid));
    utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));
    if (oid.length < securityTableOidRep.length + 2)
      tooShort = 1;
    else
      tooShort = 0;
    if (tooShort != 0)
      AgentUtil.throwNoSuchInstance(event.getVersion());
    instance = AgentUtil.getInstance(oid, securityTableOidRep.length + 1);
    entry = (SecurityEntry)this.tModelComplete.get(instance);
    // A value of -1 on a row that is absent is accepted and the method returns without creating
    // anything.
    SnmpVar variable = bind.getVariable();
    // an integer value of -1 (remove the row) is refused on an existing row
    if ((variable instanceof SnmpInt)) {
      int value = ((Integer)variable.getVarObject()).intValue();
      if (value == REMOVE_ENTRY) {
        if (entry != null)
          AgentUtil.throwNoAccess(event.getVersion());
        return;
      }
    }
    SnmpVar[] vars = new SnmpVar[1];
    // The instance must resolve to one index value of the given type; if it does not, the request
    // fails with a bad-value error naming Rowstatus before any column is looked at.
    SnmpVar indexVar = AgentUtil.resolveIndex(instance, new byte[] { 4 });
    if (indexVar == null) {
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
      AgentUtil.throwBadValue("Rowstatus");
    }
    // A new entry gets the agent reference and instance OID but is not put into tModelComplete
    // here.
    if (entry == null) {
      entry = new SecurityEntry();
      entry.setAgentRef(this.agentName);
      entry.setInstanceOID(instance);
    }
    int subId = node.getSubId();
    utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : req = " + subId);
    // Every column defined above refuses writes with no-access, and any other sub-id gives
    // no-such-instance, so no set reaches a setter of the entry.
    switch (subId)
    {
    default:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
      AgentUtil.throwNoSuchInstance(event.getVersion());
      break;
    case SECURITYINDEX:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYOBJECTNAME:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYTYPE:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYNAME:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYPARENT:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYAUDITPROVIDERCLASSNAME:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYCONNECTIONFILTER:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYCONNECTIONFILTERRULES:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYCONNECTIONLOGGERENABLED:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYSYSTEMUSER:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYCOMPATIBILITYMODE:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
      break;
    case SECURITYGUESTDISABLED:
      utils_2.debugPrintLow("SecurityTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
      AgentUtil.throwNoAccess(event.getVersion());
    }
  }

  /**
   * Finds the next row, in table-model order, that has a non-null value for the requested column
   * and writes that value and the row's OID into the binding.
   */
  protected void processGetNextRequest(SnmpVarBind bind, AgentNode node, VarBindRequestEvent event) throws AgentSnmpException {
    utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest ");
    this.agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
    int tooShort = 0;
    SecurityEntry entry = null;
    int[] instance = (int[])null;
    int[] oid = (int[])bind.getObjectID().toValue();
    fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), bind, oid));
    utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
    ServerInfo.setConfigMBeansVector(this, 1073758208, "Security", "weblogic.management.snmp.agent.SecurityEntry", "security");
    if (oid.length < securityTableOidRep.length + 2)
      tooShort = 1;
    else
      tooShort = 0;
    // An OID that stops at the table or column, such as 1.3.6.1.4.1.140.625.710.1.15, starts the
    // walk at the first row; a longer one continues after the given instance.
    if (tooShort != 0)
      entry = (SecurityEntry)this.tModelComplete.getFirstEntry();
    else {
      instance = AgentUtil.getInstance(oid, securityTableOidRep.length + 1);
      entry = (SecurityEntry)this.tModelComplete.getNext(instance);
    }
    // skip rows that have no value for the requested column
    while (entry != null) {
      utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : entry is not null");
      try {
        // A row whose value for this column is null, or a column outside the switch, throws here,
        // and the catch tries the following row.
        processGetRequest(bind, node.getSubId(), event, entry);
        break;
      } catch (AgentSnmpException e) {
        entry = (SecurityEntry)this.tModelComplete.getNextEntry(entry);
      }
    }
    // No row after the starting point has the column, so the request ends with no-next-object.
    if (entry == null) {
      utils_2.debugPrintLow("SecurityTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
      AgentUtil.throwNoNextObject();
    }
  }

  /**
   * Deletes the entry's row from the table model; any exception from deleteRow is caught and
   * dropped, so the caller cannot tell whether the row was removed.
   */
  private void remove(SecurityEntry entry)
  {
    try
    {
      this.tModelComplete.deleteRow(entry);
    }
    catch (Exception e) {
    }
  }
}
