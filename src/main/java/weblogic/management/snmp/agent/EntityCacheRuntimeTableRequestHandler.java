/*
 * Answers SNMP GET, GET-NEXT and SET requests for a read-only table of entity cache runtime rows,
 * each row an EntityCacheRuntimeEntry held in the inherited table model tModelComplete. Before a
 * GET or GET-NEXT lookup, the handler asks the per-server ServerInfo for its current runtime
 * vector. It reloads the table model whenever that vector is a different object from the last one
 * loaded, tracked in preVector under the instance lock. GET splits the request OID into a column
 * sub-identifier and an instance ID, finds the row, then lets the four-argument processGetRequest
 * turn that one column into an SnmpString or SnmpInt. GET-NEXT walks rows through the same per-row
 * method, skipping rows whose column fails. SET is answered with NoAccess or NoSuchInstance errors
 * rather than a change to any row.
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
 * Uses the inherited tModelComplete, agentName, setTableVector, setTableVectorForServer and
 * change-event methods; only the column layout and request handling are defined here.
 */
public final class EntityCacheRuntimeTableRequestHandler extends BaseTableRequestHandler {

  /**
   * Column sub-identifiers: the value right after the table prefix in a request OID selects which
   * getter the per-row processGetRequest calls. The numbers are not contiguous (1, 5, 10, 15, 20,
   * 25, then 30 to 40), so a value in a gap falls to the default NoSuchInstance case.
   */
  static final int			ENTITYCACHERUNTIMEINDEX = 1;
  static final int			ENTITYCACHERUNTIMEOBJECTNAME = 5;
  static final int			ENTITYCACHERUNTIMETYPE = 10;
  static final int			ENTITYCACHERUNTIMENAME = 15;
  static final int			ENTITYCACHERUNTIMEPARENT = 20;
  static final int			ENTITYCACHERUNTIMEAVGPERCENTTRANSIENT = 25;
  static final int			ENTITYCACHERUNTIMEAVGPERENTRYDISKSIZE = 30;
  static final int			ENTITYCACHERUNTIMEAVGPERCENTPERSISTENT = 31;
  static final int			ENTITYCACHERUNTIMEAVGPERENTRYMEMORYSIZE = 32;
  static final int			ENTITYCACHERUNTIMEAVGAVGTIMEOUT = 33;
  static final int			ENTITYCACHERUNTIMEMAXENTRYMEMORYSIZE = 34;
  static final int			ENTITYCACHERUNTIMEMAXENTRYTIMEOUT = 35;
  static final int			ENTITYCACHERUNTIMEMINENTRYMEMORYSIZE = 36;
  static final int			ENTITYCACHERUNTIMEMINENTRYTIMEOUT = 37;
  static final int			ENTITYCACHERUNTIMETOTALCURRENTENTRIES = 38;
  static final int			ENTITYCACHERUNTIMETOTALPERSISTENTCURRENTENTRIES = 39;
  static final int			ENTITYCACHERUNTIMETOTALTRANSIENTCURRENTENTRIES = 40;

  /**
   * Table prefix of ten sub-identifiers. In a request OID the element at index 10 is the column
   * and the elements from index 11 on form the row instance ID, so a usable instance OID needs at
   * least 12 elements.
   */
  private static final int[] entityCacheRuntimeTableOidRep = {1,3,6,1,4,1,140,625,174,1};
	/**
	 * Marker value: GET writes it into the varbind when no row matches, and SET reads an integer
	 * of this value as a row-removal request.
	 */
	private static final int REMOVE_ENTRY=-1;
  /**
   * Last runtime vector loaded into tModelComplete, compared by reference so setTableVector runs
   * only when ServerInfo hands back a different Vector object; read and written only inside
   * synchronized (this) blocks.
   */
  private  Vector preVector = null;

  public EntityCacheRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
    super();
    // Starts with an empty table model; rows are loaded the first time a GET or GET-NEXT sees a
    // runtime vector that differs from preVector, which starts as null.
    tModelComplete = new AgentTableModel();
    this.agentName = agentName;
  }

  /**
   * Returns the shared array itself, so a caller that writes into it changes the prefix used by
   * every handler of this class.
   */
  public static int[] getEntityCacheRuntimeTableOidRep(){
    return entityCacheRuntimeTableOidRep;
  }

  public int[] getOidRep() {
    return entityCacheRuntimeTableOidRep;
  }


  /**
   * Builds a new array on each call, in ascending column order; processSetRequest scans it to tell
   * a known column from an unknown sub-identifier.
   */
  protected int[] getSubidList() {
    return new int[] {
    ENTITYCACHERUNTIMEINDEX,
    ENTITYCACHERUNTIMEOBJECTNAME,
    ENTITYCACHERUNTIMETYPE,
    ENTITYCACHERUNTIMENAME,
    ENTITYCACHERUNTIMEPARENT,
    ENTITYCACHERUNTIMEAVGPERCENTTRANSIENT,
    ENTITYCACHERUNTIMEAVGPERENTRYDISKSIZE,
    ENTITYCACHERUNTIMEAVGPERCENTPERSISTENT,
    ENTITYCACHERUNTIMEAVGPERENTRYMEMORYSIZE,
    ENTITYCACHERUNTIMEAVGAVGTIMEOUT,
    ENTITYCACHERUNTIMEMAXENTRYMEMORYSIZE,
    ENTITYCACHERUNTIMEMAXENTRYTIMEOUT,
    ENTITYCACHERUNTIMEMINENTRYMEMORYSIZE,
    ENTITYCACHERUNTIMEMINENTRYTIMEOUT,
    ENTITYCACHERUNTIMETOTALCURRENTENTRIES,
    ENTITYCACHERUNTIMETOTALPERSISTENTCURRENTENTRIES,
    ENTITYCACHERUNTIMETOTALTRANSIENTCURRENTENTRIES};

  }

	/**
	 * Handles a GET for one varbind: refreshes the table, checks the server and the OID length,
	 * looks up the row, delegates the column to the per-row overload, then rewrites the varbind
	 * OID from the requested instance ID. For example, prefix.15.x.y asks for column 15 of row
	 * x.y.
	 */
	protected void processGetRequest(SnmpVarBind varBind, AgentNode currentNode,VarBindRequestEvent varBindEvent) throws AgentSnmpException {

		EntityCacheRuntimeEntry entry=null;
		agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener());
		int[] oidArray = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest ");
		// -96: GET request PDU type
		fireChangeEvent(createChangeEvent((byte) -96, currentNode.getSubId(), varBind, oidArray));
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oidArray));
		ServerInfo info;
		// The refresh, reload and lookup run under the handler lock, so two requests cannot
		// interleave a table reload with a row read.
		synchronized (this) {
			info = setTableVectorForServer(varBindEvent);
			// Passes the previous vector in and keeps whatever comes back, which may be the same
			// object; the identity check below decides whether the table model is reloaded.
			info.entityCacheRuntimeVector = info.getRuntimeMBeansVector(info.entityCacheRuntimeVector,
																		1140850690,
																		"EntityCacheRuntime",
																		"weblogic.management.snmp.agent.EntityCacheRuntimeEntry",
																		"entityCacheRuntime");
			if ( preVector != info.entityCacheRuntimeVector ) {
				// Loads the new vector's rows into tModelComplete before the lookup below reads
				// it.
				setTableVector(info.entityCacheRuntimeVector);
				preVector = info.entityCacheRuntimeVector;
			}

			// A down server answers NoSuchInstance before any row lookup, even when tModelComplete
			// still holds rows from an earlier load.
			if ( ! info.isServerUp() ) {
			  utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
			}
			// Requires the column element plus at least one instance element: with the 10-element
			// prefix, an 11-element OID such as prefix.15 is refused here.
			if(oidArray.length < (entityCacheRuntimeTableOidRep.length + 2)) {
			  AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
			}
			// Takes the elements from index 11 on as the row key, so prefix.15.x.y gives instance
			// {x, y}.
			int[] instanceId = AgentUtil.getInstance(oidArray,entityCacheRuntimeTableOidRep.length +1);
			entry=(EntityCacheRuntimeEntry)tModelComplete.get(instanceId);
			// The column sub-identifier sits right after the prefix, at index 10.
			int subId=oidArray[entityCacheRuntimeTableOidRep.length];
			// A missing row leaves -1 in the varbind and then ends the request with
			// NoSuchInstance; the calls below depend on that throw so that they never use a null
			// entry.
			if(entry==null) {
				varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
			}
			processGetRequest(varBind,subId,varBindEvent,entry);
			// Overwrites the OID that the overload set from entry.getInstanceOID() with one built
			// from the requested instance ID.
			varBind.setObjectID(AgentUtil.getColumnarOid(entityCacheRuntimeTableOidRep,subId,instanceId));
		}
	}

  /**
   * Fills the varbind with one column of an already-found row and sets its OID from the row's own
   * instance OID. Columns 1 to 20 are strings, and 25 and 30 to 40 are integers. A null value or
   * an unknown column throws NoSuchInstance, which processGetNextRequest catches to move on to the
   * next row.
   */
  protected void processGetRequest(SnmpVarBind varBind,int subId,VarBindRequestEvent varBindEvent,EntityCacheRuntimeEntry entry)  throws AgentSnmpException {

		SnmpVar  varObj = null;
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest : req = " + subId);
		switch(subId) {
			case ENTITYCACHERUNTIMEINDEX:
				{
					java.lang.String str = entry.getEntityCacheRuntimeIndex();
					// A null string means the row has no value for this column, and it is reported
					// as NoSuchInstance rather than as an empty string.
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpString(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEOBJECTNAME:
				{
					java.lang.String str = entry.getEntityCacheRuntimeObjectName();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpString(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMETYPE:
				{
					java.lang.String str = entry.getEntityCacheRuntimeType();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpString(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMENAME:
				{
					java.lang.String str = entry.getEntityCacheRuntimeName();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpString(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEPARENT:
				{
					java.lang.String str = entry.getEntityCacheRuntimeParent();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpString(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEAVGPERCENTTRANSIENT:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeAvgPercentTransient();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					// The Integer is unboxed for the int constructor; the null check above keeps
					// this from throwing NullPointerException.
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEAVGPERENTRYDISKSIZE:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeAvgPerEntryDiskSize();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEAVGPERCENTPERSISTENT:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeAvgPercentPersistent();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEAVGPERENTRYMEMORYSIZE:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeAvgPerEntryMemorySize();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEAVGAVGTIMEOUT:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeAvgAvgTimeout();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEMAXENTRYMEMORYSIZE:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeMaxEntryMemorySize();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEMAXENTRYTIMEOUT:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeMaxEntryTimeout();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEMINENTRYMEMORYSIZE:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeMinEntryMemorySize();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMEMINENTRYTIMEOUT:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeMinEntryTimeout();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMETOTALCURRENTENTRIES:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeTotalCurrentEntries();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMETOTALPERSISTENTCURRENTENTRIES:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeTotalPersistentCurrentEntries();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			case ENTITYCACHERUNTIMETOTALTRANSIENTCURRENTENTRIES:
				{
					java.lang.Integer str = entry.getEntityCacheRuntimeTotalTransientCurrentEntries();
					if(str==null)
						AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
					varObj = (SnmpVar)new SnmpInt(str);
					varBind.setVariable(varObj);
				}
				break;
			// Also reached by column IDs that fall in the numbering gaps, such as 2 or 26.
			default:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
				break;
		}
		// Builds prefix.subId.instance from the row's stored instance OID. A plain GET then
		// replaces it, while GET-NEXT keeps it, which is how GET-NEXT reports the OID of the row
		// it moved to.
		varBind.setObjectID(AgentUtil.getColumnarOid(entityCacheRuntimeTableOidRep,subId,entry.getInstanceOID()));
  }

  /**
   * Handles SET for one varbind. No column of this table can be written: a sub-identifier from
   * getSubidList gets NoAccess and any other gets NoSuchInstance.
   */
  protected void processSetRequest(SnmpVarBind varBind, AgentNode currentNode,VarBindRequestEvent varBindEvent) throws AgentSnmpException {

		agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener());
        int[] oidArray = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest ");
		// -93: SET request PDU type
		fireChangeEvent(createChangeEvent((byte) -93, currentNode.getSubId(), varBind, oidArray));
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oidArray));
		// Same length rule as GET: an OID without an instance part is refused before the column
		// test.
		if(oidArray.length < (entityCacheRuntimeTableOidRep.length + 2)) {
			AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
		// Unlike GET, the column comes from the tree node that matched, not from the OID array.
		int subId=currentNode.getSubId();
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : req = " + subId);
		boolean column = false;
		int[] subIds = getSubidList();
		// Linear membership test over the 17 column IDs; a match sets column so that the error
		// below is NoAccess rather than NoSuchInstance.
		for (int i = 0; i < subIds.length; i++) {
			if (subIds[i] == subId) {
				column = true;
				break;
			}
		}
		if (column) {
			utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
			AgentUtil.throwNoAccess(varBindEvent.getVersion());
		} else {
			utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
			AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
		}
        // The row key is taken from index 11 on, as in GET.
        int[] instanceId = AgentUtil.getInstance(oidArray,entityCacheRuntimeTableOidRep.length +1);
        EntityCacheRuntimeEntry entry =(EntityCacheRuntimeEntry)tModelComplete.get(instanceId);
        SnmpVar var = varBind.getVariable();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if ( (var instanceof SnmpInt && ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) ) {
			if ( entry != null) {
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
			}
			return;
		}
		SnmpVar[] indexArray = new SnmpVar[1];
		// 4: OCTET STRING index type
		if ( AgentUtil.resolveIndex(instanceId, new byte[] {4}) == null ) {
		  utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if (entry == null) {
			EntityCacheRuntimeEntry newEntry = new EntityCacheRuntimeEntry();
			newEntry.setAgentRef(agentName);
			newEntry.setInstanceOID(instanceId);
		}
		// Every listed column answers NoAccess and the default answers NoSuchInstance, which
		// matches the check made with getSubidList above.
		switch(subId) {
			case ENTITYCACHERUNTIMEINDEX:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMETYPE:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMENAME:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEPARENT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEAVGPERCENTTRANSIENT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEAVGPERENTRYDISKSIZE:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEAVGPERCENTPERSISTENT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEAVGPERENTRYMEMORYSIZE:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEAVGAVGTIMEOUT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEMAXENTRYMEMORYSIZE:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEMAXENTRYTIMEOUT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEMINENTRYMEMORYSIZE:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMEMINENTRYTIMEOUT:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMETOTALCURRENTENTRIES:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMETOTALPERSISTENTCURRENTENTRIES:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			case ENTITYCACHERUNTIMETOTALTRANSIENTCURRENTENTRIES:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(varBindEvent.getVersion());
				break;
			default:
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
				break;
		}
  }


  /**
   * Handles GET-NEXT: finds the first row after the requested instance, or the first row when none
   * is given, that has a value in the node's column. It answers with that row's value and OID.
   */
  protected void processGetNextRequest(SnmpVarBind varBind, AgentNode currentNode,VarBindRequestEvent varBindEvent) throws AgentSnmpException {

		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(varBindEvent.getPropertyRegistrationListener());
		EntityCacheRuntimeEntry entry=null;

		int[] oidArray = (int[])varBind.getObjectID().toValue();
		// -95: GETNEXT request PDU type
        fireChangeEvent(createChangeEvent((byte) -95, currentNode.getSubId(), varBind, oidArray));
		utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oidArray));
		ServerInfo info;
		synchronized (this) {
			info = setTableVectorForServer(varBindEvent);

			info.entityCacheRuntimeVector = info.getRuntimeMBeansVector(info.entityCacheRuntimeVector,
																			1140850690,
																			"EntityCacheRuntime",
																			"weblogic.management.snmp.agent.EntityCacheRuntimeEntry",
																			"entityCacheRuntime");
			// Same identity-based reload as in GET, so both request kinds see the same table
			// contents.
			if ( preVector != info.entityCacheRuntimeVector ) {
				setTableVector(info.entityCacheRuntimeVector);
				preVector = info.entityCacheRuntimeVector;
			}

			if ( ! info.isServerUp() ) {
			  utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance(varBindEvent.getVersion());
			}
			// With no instance part, as in prefix.25, the walk starts at the first row. Otherwise
			// it starts at the row after the given instance, so the requested row itself is never
			// returned.
			if(oidArray.length < (entityCacheRuntimeTableOidRep.length + 2)) {
				entry=(EntityCacheRuntimeEntry)tModelComplete.getFirstEntry();
			} else {
				int[] instanceId = AgentUtil.getInstance(oidArray,entityCacheRuntimeTableOidRep.length +1);
				entry=(EntityCacheRuntimeEntry)tModelComplete.getNext(instanceId);
			}
			// Each failing row is skipped: the per-row GET throws for a null value or unknown
			// column, and the catch moves to the next entry until one call succeeds or the table
			// ends.
			while(entry!=null) {
				utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
					// The column is the node's sub-identifier, and the per-row call leaves the
					// found row's OID in the varbind, which GET-NEXT must report.
					processGetRequest(varBind,currentNode.getSubId(),varBindEvent,entry);
					return;
				} catch(AgentSnmpException e1) {
					entry=(EntityCacheRuntimeEntry)tModelComplete.getNextEntry(entry);
				}
			}
			// Reaching here means the walk ran past the last row, so the request is answered with
			// NoNextObject.
			if(entry==null ) {
			  utils_2.debugPrintLow("EntityCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
			return;
		}
  }


	/**
	 * Deletes a row from the table model and discards any exception, so a caller cannot tell
	 * whether the row was removed.
	 */
	private void remove(EntityCacheRuntimeEntry entry) {
		try {
			tModelComplete.deleteRow(entry);
		} catch (Exception  exp) {
		}
	}
}
