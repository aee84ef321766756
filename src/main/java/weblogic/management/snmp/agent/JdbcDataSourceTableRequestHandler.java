/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of JDBC data source rows, held as
 * JdbcDataSourceEntry objects in the inherited table model tModelComplete. Each request first
 * installs the event's property-registration listener on the agent and fires a change event. It
 * then splits the requested OID into the table prefix, a column subid and the instance subids that
 * key the row. GET and GETNEXT call ServerInfo.setConfigMBeansVector with this handler before
 * reading the table, and both end in a per-column lookup that turns a null attribute into
 * NoSuchInstance. SET never writes a value: every known column answers NoAccess.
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

public final class JdbcDataSourceTableRequestHandler extends BaseTableRequestHandler {

    /**
     * Column subids of the table entry; in a request one of them follows the table prefix and
     * selects the switch case in the GET and SET handlers. Values not listed here fall to the
     * default case and yield NoSuchInstance.
     */
    static final int JDBCDATASOURCEINDEX = 1;
    static final int JDBCDATASOURCEOBJECTNAME = 5;
    static final int JDBCDATASOURCETYPE = 10;
    static final int JDBCDATASOURCENAME = 15;
    static final int JDBCDATASOURCEPARENT = 20;
    static final int JDBCDATASOURCEJNDINAME = 25;
    static final int JDBCDATASOURCETPOOLNAME = 30;
    static final int JDBCDATASOURCETARGETS = 35;
    static final int JDBCDATASOURCEROWPREFETCHENABLED = 40;
    static final int JDBCDATASOURCEROWPREFETCHSIZE = 45;
    static final int JDBCDATASOURCESTREAMCHUNKSIZE = 50;

    /**
     * OID prefix of the table, ten subids long; a full columnar OID is this prefix, then a column
     * subid at index 10, then the instance subids from index 11 on.
     */
    private static final int jdbcDataSourceTableOidRep[] = { 1, 3, 6, 1, 4, 1, 140, 625, 570, 1 };

    /**
     * A SET of an SnmpInt holding this value asks to delete the addressed row instead of writing a
     * column.
     */
    private static final int REMOVE_ENTRY = -1;

    /**
     * Starts with an empty row model; the agent reference is used for listener registration on
     * each request and is given to rows built during SET.
     */
    public JdbcDataSourceTableRequestHandler(weblogic.management.snmp.agent.BEA_WEBLOGIC_MIB agentName) {
        tModelComplete = new AgentTableModel();
        this.agentName = agentName;
    }

    /**
     * Returns the shared static array itself, not a copy, as getOidRep does too.
     */
    public static int[] getJdbcDataSourceTableOidRep() 
    {
        return ( jdbcDataSourceTableOidRep );
    }

    public int[] getOidRep() 
    {
        return ( jdbcDataSourceTableOidRep );
    }

    protected int[] getSubidList() 
    {
        // Lists every column subid in ascending order; a new array is built on each call.
        int subidList[] = { JDBCDATASOURCEINDEX,JDBCDATASOURCEOBJECTNAME,JDBCDATASOURCETYPE,JDBCDATASOURCENAME,JDBCDATASOURCEPARENT,JDBCDATASOURCEJNDINAME,JDBCDATASOURCETPOOLNAME,JDBCDATASOURCETARGETS,JDBCDATASOURCEROWPREFETCHENABLED,JDBCDATASOURCEROWPREFETCHSIZE,JDBCDATASOURCESTREAMCHUNKSIZE };
        return ( subidList );
    }

    /**
     * Serves a GET by taking both the column and the row from the requested OID and handing the
     * value lookup to the four-argument overload.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode anode, VarBindRequestEvent varbindreqevent)
      throws AgentSnmpException 
      {
        // Done first on every request, so the agent holds this event's listener for the rest of
        // the handling.
        agentName.setPropertyRegistrationListener(varbindreqevent.getPropertyRegistrationListener());
        int oid[]  = (int[]) snmpvarbind.getObjectID().toValue();
        // The change event is fired before the OID is checked, so listeners also see GETs that
        // later fail.
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetRequest ");
        // -96 is the GET request PDU type
        fireChangeEvent(createChangeEvent((byte) -96, anode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(oid));
        // Called before the row lookup on every GET, with this handler and the same arguments
        // GETNEXT passes.
        ServerInfo.setConfigMBeansVector(this,
					 -2147483520,
					 "JDBCDataSource",
					 "weblogic.management.snmp.agent.JdbcDataSourceEntry",
					 "jdbcDataSource");

	// At least two subids must follow the prefix: one column and one instance subid. For example,
	// a 12-subid OID passes, with oid[10] as the column and oid[11] as the only instance subid; an
	// 11-subid OID, which names only a column, gets NoSuchInstance.
	if( oid.length < jdbcDataSourceTableOidRep.length + 2 )
        	AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());

	// Takes the subids after the column, from index 11 on, as the row key for tModelComplete.
	int instanceOid[] = AgentUtil.getInstance(oid, jdbcDataSourceTableOidRep.length + 1 );

	JdbcDataSourceEntry entry = (JdbcDataSourceEntry) tModelComplete.get(instanceOid);
	// Here the column comes from the OID itself, whereas SET and GETNEXT take it from the node's
	// subid.
	int req = oid[jdbcDataSourceTableOidRep.length];
	// An unknown instance ends the request with NoSuchInstance; the -1 is placed in the varbind
	// before the throw.
	if( entry == null ) {
		snmpvarbind.setVariable( new SnmpInt(REMOVE_ENTRY) );
		utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
		AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());
        }
	processGetRequest(snmpvarbind, req, varbindreqevent, entry);
	snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jdbcDataSourceTableOidRep, req, instanceOid));
    }

    /**
     * Copies one column of a row into the varbind: text columns as SnmpString, the prefetch and
     * chunk-size columns as SnmpInt, and any null value or unknown column as NoSuchInstance.
     * GETNEXT relies on that exception to skip rows that lack the requested column.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, int req, VarBindRequestEvent varbindreqevent, JdbcDataSourceEntry entry)
      throws AgentSnmpException 
      {
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetRequest : req = " + req);
        switch(req) 
	{

	case JDBCDATASOURCEINDEX: 
		String jdbcDataSourceIndex = entry.getJdbcDataSourceIndex();
		if( jdbcDataSourceIndex == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceIndex) );
			break;
		case JDBCDATASOURCEOBJECTNAME: 
		String jdbcDataSourceObjectName = entry.getJdbcDataSourceObjectName();
		if( jdbcDataSourceObjectName == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceObjectName) );
			break;
		case JDBCDATASOURCETYPE: 
		String jdbcDataSourceType = entry.getJdbcDataSourceType();
		if( jdbcDataSourceType == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceType) );
			break;
		case JDBCDATASOURCENAME: 
		String jdbcDataSourceName = entry.getJdbcDataSourceName();
		if( jdbcDataSourceName == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceName) );
			break;
		case JDBCDATASOURCEPARENT: 
		String jdbcDataSourceParent = entry.getJdbcDataSourceParent();
		if( jdbcDataSourceParent == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceParent) );
			break;
		case JDBCDATASOURCEJNDINAME: 
		String jdbcDataSourceJNDIName = entry.getJdbcDataSourceJNDIName();
		if( jdbcDataSourceJNDIName == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceJNDIName) );
			break;
		case JDBCDATASOURCETPOOLNAME: 
		String jdbcDataSourcetPoolName = entry.getJdbcDataSourcetPoolName();
		if( jdbcDataSourcetPoolName == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourcetPoolName) );
			break;
		case JDBCDATASOURCETARGETS: 
		String jdbcDataSourceTargets = entry.getJdbcDataSourceTargets();
		if( jdbcDataSourceTargets == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpString( jdbcDataSourceTargets) );
			break;
		case JDBCDATASOURCEROWPREFETCHENABLED: 
		Integer jdbcDataSourceRowPrefetchEnabled = entry.getJdbcDataSourceRowPrefetchEnabled();
		if( jdbcDataSourceRowPrefetchEnabled == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpInt( jdbcDataSourceRowPrefetchEnabled) );
			break;
		case JDBCDATASOURCEROWPREFETCHSIZE: 
		Integer jdbcDataSourceRowPrefetchSize = entry.getJdbcDataSourceRowPrefetchSize();
		if( jdbcDataSourceRowPrefetchSize == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpInt( jdbcDataSourceRowPrefetchSize) );
			break;
		case JDBCDATASOURCESTREAMCHUNKSIZE: 
		Integer jdbcDataSourceStreamChunkSize = entry.getJdbcDataSourceStreamChunkSize();
		if( jdbcDataSourceStreamChunkSize == null ) {
			AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());	
		}
		snmpvarbind.setVariable( new SnmpInt( jdbcDataSourceStreamChunkSize) );
			break;
        default:
            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());
            break;
        }
	// Rewrites the varbind's OID to the exact columnar OID of the row answered, which GETNEXT
	// needs so the manager can continue from that row.
	snmpvarbind.setObjectID(AgentUtil.getColumnarOid(jdbcDataSourceTableOidRep, req, entry.getInstanceOID()));
    }

    /**
     * Checks a SET and then refuses it: a -1 integer is treated as row removal, the instance must
     * decode as an index, and every known column answers NoAccess, so no entry is ever changed or
     * added.
     */
    protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode anode, VarBindRequestEvent varbindreqevent)
      throws AgentSnmpException 
      {
        agentName.setPropertyRegistrationListener(varbindreqevent.getPropertyRegistrationListener());
        int oid[]  = (int[]) snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest ");
        // -93 is the SET request PDU type
        fireChangeEvent(createChangeEvent((byte) -93, anode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(oid));

	// Same length rule as GET: a column subid and at least one instance subid must follow the
	// prefix.
	if( oid.length < jdbcDataSourceTableOidRep.length + 2 )
        	AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());

	int instanceOid[] = AgentUtil.getInstance(oid, jdbcDataSourceTableOidRep.length + 1 );

	JdbcDataSourceEntry entry = (JdbcDataSourceEntry) tModelComplete.get(instanceOid);
        SnmpVar var = snmpvarbind.getVariable();
	// An integer -1 (row removal) on an existing row is refused: every column is read-only.
	if( (var instanceof SnmpInt) && ((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY )
	{
		if( entry != null ) {
			AgentUtil.throwNoAccess(varbindreqevent.getVersion());
		}
		// On an absent row the removal request returns without error, so deleting a row that does
		// not exist succeeds as a no-op.
		return;
	}
        SnmpVar var2 = null, varArray[] = new SnmpVar[1];
        // AgentUtil.resolveIndex must decode the instance subids as one index of the type given in
        // the byte array; if it cannot, the request fails with BadValue before any column is
        // checked.
        if( (var2 = AgentUtil.resolveIndex(instanceOid, new byte[] { 4 })) == null )
        {
			utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue("Rowstatus");
        } 
        // A missing row is made for the column check only; it is not added to the table.
        if( entry == null )
        {
            entry = new JdbcDataSourceEntry();
            entry.setAgentRef(agentName);
	    entry.setInstanceOID(instanceOid);
        }
        // The column comes from the node the agent matched, not from the OID.
        int req = anode.getSubId();
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : req = " + req);
        switch(req) 
        {
        // Every column rejects writes.
        case JDBCDATASOURCEINDEX: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCEOBJECTNAME: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCETYPE: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCENAME: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCEPARENT: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCEJNDINAME: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCETPOOLNAME: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCETARGETS: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCEROWPREFETCHENABLED: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCEROWPREFETCHSIZE: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        case JDBCDATASOURCESTREAMCHUNKSIZE: 

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(varbindreqevent.getVersion());

        break;
        // A subid outside the column list is reported as NoSuchInstance rather than NoAccess.
        default:

            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance(varbindreqevent.getVersion());
            break;
        }
    }

    /**
     * Finds the next readable value in the same column, scanning rows in tModelComplete order.
     */
    protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode anode, VarBindRequestEvent varbindreqevent) 
      throws AgentSnmpException 
      {
        int oid[] = null;

        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(varbindreqevent.getPropertyRegistrationListener());
        oid  = (int[]) snmpvarbind.getObjectID().toValue();
        // -95 is the GETNEXT request PDU type
        fireChangeEvent(createChangeEvent((byte) -95, anode.getSubId(), snmpvarbind, oid));
        utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(oid));
        ServerInfo.setConfigMBeansVector(this,
					 -2147483520,
					 "JDBCDataSource",
					 "weblogic.management.snmp.agent.JdbcDataSourceEntry",
					 "jdbcDataSource");

        int instanceOid[] = null;
        JdbcDataSourceEntry entry = null;

	// With no instance subids the scan starts at the first row; otherwise it starts at the row
	// after the given instance, so a GETNEXT on an existing row's OID skips that row.
	if( oid.length < jdbcDataSourceTableOidRep.length + 2 )
            entry =  (JdbcDataSourceEntry ) tModelComplete.getFirstEntry();
	else {
        	instanceOid = AgentUtil.getInstance(oid, jdbcDataSourceTableOidRep.length + 1 );
		entry = (JdbcDataSourceEntry) tModelComplete.getNext(instanceOid); 
	}
        // Each row whose value for this column is missing throws in processGetRequest and is
        // passed over; the first row that yields a value ends the request. The scan stays in this
        // column and does not move on to the next one.
        while( entry != null )
        {
            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetNextRequest : entry is not null");
            try
            {
                processGetRequest(snmpvarbind, anode.getSubId(), varbindreqevent, entry);
                return;
            }
            catch(AgentSnmpException e)
            {
                entry = (JdbcDataSourceEntry )tModelComplete.getNextEntry(entry);
            }
        }
        // Reached when every remaining row failed or no row followed the start point, which yields
        // NoNextObject.
        if( entry == null )
        {
            utils_2.debugPrintLow("JdbcDataSourceTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
            AgentUtil.throwNoNextObject();
        }
    }

	/**
	 * Deletes a row from the model; any exception from deleteRow is caught and dropped, so the
	 * caller cannot tell whether the row existed.
	 */
	private void remove(JdbcDataSourceEntry entry) {
		try { tModelComplete.deleteRow(entry); } catch(Exception e) {}
	}

}
