/*
 * Serves SNMP get, get-next and set requests for a read-only table of cache monitor runtime rows
 * under a fixed ten-sub-id table OID. Get and get-next first refresh the table model from the
 * vector held by ServerInfo, under a lock on the handler, and reject the request when the server
 * is down. A request OID is split into the column sub-id at offset 10 and the row instance from
 * offset 11. The row is looked up in tModelComplete, and the four-argument processGetRequest turns
 * the chosen column into an SnmpString or SnmpInt. Get-next walks rows in table order until one
 * yields a value, and set requests never change a row.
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
 * Table handler whose rows are CacheMonitorRuntimeEntry objects kept in the inherited
 * tModelComplete and whose columns are the sub-ids listed in getSubidList.
 */
public final class CacheMonitorRuntimeTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column sub-ids of the table, stepping by 5 from 1 to 70; the same values drive the switches
     * in processGetRequest and processSetRequest, so a new column needs a constant here, an entry
     * in getSubidList and a case in both switches.
     */
    static final int CACHEMONITORRUNTIMEINDEX = 1;          
    static final int CACHEMONITORRUNTIMEOBJECTNAME = 5;          
    static final int CACHEMONITORRUNTIMETYPE = 10;          
    static final int CACHEMONITORRUNTIMENAME = 15;          
    static final int CACHEMONITORRUNTIMEPARENT = 20;          
    static final int CACHEMONITORRUNTIMEACCESSCOUNT = 25;          
    static final int CACHEMONITORRUNTIMEHITCOUNT = 30;          
    static final int CACHEMONITORRUNTIMECURRENTTOTALENTRIES = 35;          
    static final int CACHEMONITORRUNTIMEFLUSHESCOUNT = 40;          
    static final int CACHEMONITORRUNTIMEINSERTCOUNT = 45;          
    static final int CACHEMONITORRUNTIMECURRENTSIZE = 50;          
    static final int CACHEMONITORRUNTIMEACCESSTIME = 55;          
    static final int CACHEMONITORRUNTIMEINSERTTIME = 60;          
    static final int CACHEMONITORRUNTIMETIMECREATED = 65;          
    static final int CACHEMONITORRUNTIMETIMESINCESTART = 70;          
    /**
     * Sub-ids of the table OID; every length check and offset below is computed from its length of
     * 10, so the column sub-id sits at index 10 of a request OID and the row instance starts at
     * index 11.
     */
    private static final int[] cacheMonitorRuntimeTableOidRep = new int[] { 1 , 3 , 6 , 1 , 4 , 1 , 140 , 625 , 107 , 1  } ;
    /**
     * Marker value: a get writes it into the varbind when no row matches, and a set treats an
     * incoming SnmpInt of this value as a request to remove the row.
     */
    private static final int REMOVE_ENTRY = -1;
    /**
     * Last Vector installed with setTableVector, compared by reference so the model is reloaded
     * only when ServerInfo hands back a different Vector object; read and written only inside
     * synchronized(this).
     */
    private Vector preVector = null;

    /**
     * Starts with an empty table model; rows arrive only when a later get or get-next installs the
     * server's vector.
     */
    public CacheMonitorRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	
	tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the static array itself rather than a copy, so callers must not change its elements
     * or every offset computed in this class would shift.
     */
    public static int[] getCacheMonitorRuntimeTableOidRep() {
	return cacheMonitorRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
         return  getCacheMonitorRuntimeTableOidRep();
    }

    /**
     * Lists all 15 column sub-ids in ascending order, building a fresh array on each call.
     */
    protected int[] getSubidList() {
	return new int [] { CACHEMONITORRUNTIMEINDEX , CACHEMONITORRUNTIMEOBJECTNAME , CACHEMONITORRUNTIMETYPE , CACHEMONITORRUNTIMENAME , CACHEMONITORRUNTIMEPARENT , CACHEMONITORRUNTIMEACCESSCOUNT , CACHEMONITORRUNTIMEHITCOUNT , CACHEMONITORRUNTIMECURRENTTOTALENTRIES , CACHEMONITORRUNTIMEFLUSHESCOUNT , CACHEMONITORRUNTIMEINSERTCOUNT , CACHEMONITORRUNTIMECURRENTSIZE , CACHEMONITORRUNTIMEACCESSTIME , CACHEMONITORRUNTIMEINSERTTIME , CACHEMONITORRUNTIMETIMECREATED , CACHEMONITORRUNTIMETIMESINCESTART  };
    }
	
    /**
     * Handles a get for one varbind: refreshes the table, resolves the row from the OID suffix,
     * delegates the column read, then rewrites the varbind OID from the table OID, the column and
     * the request's instance.
     */
    protected void processGetRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent reqEvent) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
	CacheMonitorRuntimeEntry entry = null;
	int[] oid =(int[]) varBind.getObjectID().toValue();
        utils_2.debugPrintLow("CacheMonitorRuntimeTableRequestHandler : processGetRequest ");
// The change event is fired with the raw request OID before any validation, so listeners also see
// requests that fail afterwards.
fireChangeEvent(createChangeEvent((byte) -96, agentNode.getSubId(), varBind,  oid));
        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetRequest : oid = ")).append(utils_2.intArrayToString( oid))));
        // The lock covers the refresh, preVector and the row lookup, so a reload by one request
        // can't interleave with a read by another on this handler.
        synchronized(this)
        {
          ServerInfo si = super.setTableVectorForServer(reqEvent);
          // The current vector is passed in and the result is stored back on ServerInfo, so the
          // next request starts from whatever this call produced.
          si.cacheMonitorRuntimeVector =  si.getRuntimeMBeansVector(si.cacheMonitorRuntimeVector,1073745920,"CacheMonitorRuntime","weblogic.management.snmp.agent.CacheMonitorRuntimeEntry","cacheMonitorRuntime");
          if(preVector!=si.cacheMonitorRuntimeVector)
          {
            this.setTableVector( si.cacheMonitorRuntimeVector );
            preVector = si.cacheMonitorRuntimeVector;
          }
          // The server check comes after the refresh, so the model may already hold the new vector
          // when NoSuchInstance is thrown.
          if(!si.isServerUp())
          {
              utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down"))));
              AgentUtil.throwNoSuchInstance(reqEvent.getVersion());

          }

	// At least 12 sub-ids are needed: the 10 table sub-ids, one column and at least one instance
	// sub-id. For example, the table OID followed by 25 and 3 asks for the access-count column of
	// the row whose instance is 3.
	if ( oid.length < cacheMonitorRuntimeTableOidRep.length+2) {
	    AgentUtil.throwNoSuchInstance( reqEvent.getVersion());
	}
	    int[] moduliInstance = AgentUtil.getInstance(oid, cacheMonitorRuntimeTableOidRep.length+1);
	    entry = (CacheMonitorRuntimeEntry) tModelComplete.get(moduliInstance);
	    // The column comes from the request OID here, whereas get-next takes it from the agent
	    // node.
	    int req = oid[ cacheMonitorRuntimeTableOidRep.length ];

	if (entry == null ) {
	    // The varbind is set to REMOVE_ENTRY before the throw, so it carries -1 if it is read
	    // after the failure.
	    varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
            utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null"))));
	    AgentUtil.throwNoSuchInstance( reqEvent.getVersion());
	}

	processGetRequest(varBind,req,reqEvent,entry);
	// The delegate has already set the OID from the row's own instance; this overwrites it with
	// the instance parsed from the request.
	varBind.setObjectID(AgentUtil.getColumnarOid(cacheMonitorRuntimeTableOidRep ,req,moduliInstance));
    }
   }

    /**
     * Reads one column of a row already found and stores it in the varbind; a null from the row's
     * getter or an unknown column throws NoSuchInstance, which get-next relies on to skip to the
     * next row. On success the varbind OID becomes table OID plus column plus the row's instance
     * OID.
     */
    protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent reqEvent, CacheMonitorRuntimeEntry getEntry)
        throws AgentSnmpException {

        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetRequest : req = ")).append(""+req)));

	switch ( req ) {
	    case CACHEMONITORRUNTIMEINDEX : 
			    String cacheMonitorRuntimeIndex = getEntry.getCacheMonitorRuntimeIndex();
			    if(cacheMonitorRuntimeIndex == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeIndex));
			    break;
	    case CACHEMONITORRUNTIMEOBJECTNAME : 
			    String cacheMonitorRuntimeObjectName = getEntry.getCacheMonitorRuntimeObjectName();
			    if(cacheMonitorRuntimeObjectName == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeObjectName));
			    break;
	    case CACHEMONITORRUNTIMETYPE : 
			    String cacheMonitorRuntimeType = getEntry.getCacheMonitorRuntimeType();
			    if(cacheMonitorRuntimeType == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeType));
			    break;
	    case CACHEMONITORRUNTIMENAME : 
			    String cacheMonitorRuntimeName = getEntry.getCacheMonitorRuntimeName();
			    if(cacheMonitorRuntimeName == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeName));
			    break;
	    case CACHEMONITORRUNTIMEPARENT : 
			    String cacheMonitorRuntimeParent = getEntry.getCacheMonitorRuntimeParent();
			    if(cacheMonitorRuntimeParent == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeParent));
			    break;
	    // Counters and times from here on are Integer values wrapped in SnmpInt, while the columns
	    // above are Strings wrapped in SnmpString.
	    case CACHEMONITORRUNTIMEACCESSCOUNT : 
			    Integer cacheMonitorRuntimeAccessCount = getEntry.getCacheMonitorRuntimeAccessCount();
			    if(cacheMonitorRuntimeAccessCount == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeAccessCount));
			    break;
	    case CACHEMONITORRUNTIMEHITCOUNT : 
			    Integer cacheMonitorRuntimeHitCount = getEntry.getCacheMonitorRuntimeHitCount();
			    if(cacheMonitorRuntimeHitCount == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeHitCount));
			    break;
	    case CACHEMONITORRUNTIMECURRENTTOTALENTRIES : 
			    Integer cacheMonitorRuntimeCurrentTotalEntries = getEntry.getCacheMonitorRuntimeCurrentTotalEntries();
			    if(cacheMonitorRuntimeCurrentTotalEntries == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeCurrentTotalEntries));
			    break;
	    case CACHEMONITORRUNTIMEFLUSHESCOUNT : 
			    Integer cacheMonitorRuntimeFlushesCount = getEntry.getCacheMonitorRuntimeFlushesCount();
			    if(cacheMonitorRuntimeFlushesCount == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeFlushesCount));
			    break;
	    case CACHEMONITORRUNTIMEINSERTCOUNT : 
			    Integer cacheMonitorRuntimeInsertCount = getEntry.getCacheMonitorRuntimeInsertCount();
			    if(cacheMonitorRuntimeInsertCount == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeInsertCount));
			    break;
	    case CACHEMONITORRUNTIMECURRENTSIZE : 
			    Integer cacheMonitorRuntimeCurrentSize = getEntry.getCacheMonitorRuntimeCurrentSize();
			    if(cacheMonitorRuntimeCurrentSize == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeCurrentSize));
			    break;
	    case CACHEMONITORRUNTIMEACCESSTIME : 
			    Integer cacheMonitorRuntimeAccessTime = getEntry.getCacheMonitorRuntimeAccessTime();
			    if(cacheMonitorRuntimeAccessTime == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeAccessTime));
			    break;
	    case CACHEMONITORRUNTIMEINSERTTIME : 
			    Integer cacheMonitorRuntimeInsertTime = getEntry.getCacheMonitorRuntimeInsertTime();
			    if(cacheMonitorRuntimeInsertTime == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeInsertTime));
			    break;
	    // Creation time is held by the row as a String and returned as SnmpString, unlike the
	    // access, insert and since-start times, which are Integers.
	    case CACHEMONITORRUNTIMETIMECREATED : 
			    String cacheMonitorRuntimeTimeCreated = getEntry.getCacheMonitorRuntimeTimeCreated();
			    if(cacheMonitorRuntimeTimeCreated == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpString(cacheMonitorRuntimeTimeCreated));
			    break;
	    case CACHEMONITORRUNTIMETIMESINCESTART : 
			    Integer cacheMonitorRuntimeTimeSinceStart = getEntry.getCacheMonitorRuntimeTimeSinceStart();
			    if(cacheMonitorRuntimeTimeSinceStart == null) {
				AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
			    }
			    varBind.setVariable(new SnmpInt(cacheMonitorRuntimeTimeSinceStart));
			    break;

	    // Any sub-id outside the 15 columns lands here.
	    default : 
               utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ")) ));
		    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
		 }
	 varBind.setObjectID(AgentUtil.getColumnarOid(cacheMonitorRuntimeTableOidRep ,req,getEntry.getInstanceOID()));
    }

    /**
     * Handles a set: no column accepts a value, so the request either ends quietly, for removal of
     * a missing row, or fails with NoAccess, BadValue or NoSuchInstance. It neither refreshes the
     * table nor checks the server, so it sees whatever rows the last get or get-next installed.
     */
    protected void processSetRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent reqEvent)
        throws AgentSnmpException{
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
	CacheMonitorRuntimeEntry sentry = null;
	int[] oid =( int[]) null ;
        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest ")) ));
	oid = (int[]) varBind.getObjectID().toValue();
fireChangeEvent(createChangeEvent((byte) -93, agentNode.getSubId(), varBind,  oid));
        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : oid = ")).append(utils_2.intArrayToString( oid))));
	// Same 12-sub-id minimum as get, with the instance taken from offset 11.
	if ( oid.length < cacheMonitorRuntimeTableOidRep.length+2) {
	    AgentUtil.throwNoSuchInstance( reqEvent.getVersion());
	}
	    int[] moduliInstance = AgentUtil.getInstance(oid, cacheMonitorRuntimeTableOidRep.length+1);
	    sentry = (CacheMonitorRuntimeEntry) tModelComplete.get(moduliInstance);

	SnmpVar var = varBind.getVariable();
	// A removal request is an SnmpInt equal to REMOVE_ENTRY; it is refused with NoAccess when the
	// row exists and returns with no error when it doesn't, so no row can be deleted through a
	// set.
	if((var instanceof SnmpInt) && (((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY)) {

	    if(sentry != null) {
		AgentUtil.throwNoAccess(reqEvent.getVersion());
	    }
	    return;
	}

	SnmpVar indexVar = null;
	// The instance is resolved against a one-element index-type list; a null result means it does
	// not fit that index, and the set fails with BadValue.
	indexVar =  AgentUtil.resolveIndex(moduliInstance , new byte[] { 4 });
	if(indexVar == null){
           utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null")) ));
	    AgentUtil.throwBadValue("Rowstatus");
	}
	if(sentry == null){
	    CacheMonitorRuntimeEntry entry = new CacheMonitorRuntimeEntry();
	    entry.setAgentRef(agentName);
	    entry.setInstanceOID(moduliInstance);
	}
	// The column comes from the agent node, not from the OID.
	int req =  agentNode.getSubId();
utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : req = ")).append(""+req)));

	// All 15 columns answer NoAccess; only an unknown sub-id gives NoSuchInstance instead.
	switch ( req ) {
	    case CACHEMONITORRUNTIMEINDEX : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEOBJECTNAME : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMETYPE : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMENAME : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEPARENT : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEACCESSCOUNT : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEHITCOUNT : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMECURRENTTOTALENTRIES : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEFLUSHESCOUNT : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEINSERTCOUNT : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMECURRENTSIZE : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEACCESSTIME : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMEINSERTTIME : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMETIMECREATED : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }
	    case CACHEMONITORRUNTIMETIMESINCESTART : {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable"))));
		AgentUtil.throwNoAccess(reqEvent.getVersion());
		break;
	    }

	    default: 
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default")) ));
		    AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
	}   		
    }

    /**
     * Handles get-next: refreshes the table as get does, picks a starting row from the request
     * OID, then returns the first row whose requested column can be read.
     */
    protected void processGetNextRequest(SnmpVarBind varBind, AgentNode agentNode, VarBindRequestEvent reqEvent) throws AgentSnmpException {
        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetNextRequest ")) ));
        agentName.setPropertyRegistrationListener(reqEvent.getPropertyRegistrationListener());
	CacheMonitorRuntimeEntry entry = null;
	int[] oid =(int[]) null;
	oid = (int[]) varBind.getObjectID().toValue();
fireChangeEvent(createChangeEvent((byte) -95, agentNode.getSubId(), varBind,  oid));
        utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetNextRequest : oid = ")).append(utils_2.intArrayToString( oid))));

        synchronized(this)
        {
	    ServerInfo si = super.setTableVectorForServer(reqEvent);
	    // Same refresh as in get: the returned vector replaces the one on ServerInfo and reloads
	    // the model only if it is a different object.
	    si.cacheMonitorRuntimeVector =  si.getRuntimeMBeansVector(si.cacheMonitorRuntimeVector,1073743872,"CacheMonitorRuntime","weblogic.management.snmp.agent.CacheMonitorRuntimeEntry","cacheMonitorRuntime");
            if(preVector!=si.cacheMonitorRuntimeVector)
            {
              this.setTableVector( si.cacheMonitorRuntimeVector );
              preVector = si.cacheMonitorRuntimeVector;
            }
	    if(!si.isServerUp())
	    {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down"))));
	        AgentUtil.throwNoSuchInstance(reqEvent.getVersion());
	    }
	    int[] moduliInstance =( int[]) null;

	    // An OID shorter than 12 sub-ids, such as the bare table OID or the table OID plus a
	    // column, has no instance, so the walk begins at the first row; otherwise getNext finds
	    // the row after the given instance.
	    if ( oid.length < cacheMonitorRuntimeTableOidRep.length+2) {
		entry = (CacheMonitorRuntimeEntry) tModelComplete.getFirstEntry();
	    } else {
		moduliInstance = AgentUtil.getInstance( oid, cacheMonitorRuntimeTableOidRep.length+1);
		entry = (CacheMonitorRuntimeEntry) tModelComplete.getNext(moduliInstance);
	    }

	    // skip entries whose column value is unavailable
	    while (entry != null) {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetNextRequest : entry is not null")) ));
		// The delegate sets both value and OID, so returning right after it leaves the varbind
		// naming the row that answered; on AgentSnmpException the loop moves to the next row with
		// getNextEntry.
		try {
		     processGetRequest( varBind, agentNode.getSubId(), reqEvent,entry);
		     return;

		} catch ( AgentSnmpException e ) {
		    entry = (CacheMonitorRuntimeEntry) tModelComplete.getNextEntry(entry);
		}
	    }
	    // Reaching here means every remaining row failed for this column, so NoNextObject reports
	    // that the column has no further value.
	    if (entry == null ) {
                utils_2.debugPrintLow(""+((new StringBuffer("CacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null"))) );
		AgentUtil.throwNoNextObject();
	    }
	    return;
      }
    }

    /**
     * Deletes a row from the table model and ignores any exception from deleteRow, so a failed
     * delete leaves the row in place without any error.
     */
    private void remove(CacheMonitorRuntimeEntry  entry) { 
	try {
	    tModelComplete.deleteRow(entry);
	} catch (Exception e) {
	}
    }

}
