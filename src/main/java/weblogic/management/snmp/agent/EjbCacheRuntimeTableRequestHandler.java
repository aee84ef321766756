/*
 * Serves SNMP get, get-next and set requests for a table whose rows are EJB cache runtime entries
 * held in an AgentTableModel. Get and get-next first refresh the model under a lock, using the
 * vector that ServerInfo builds for the requesting server. They reload the model only when a
 * different vector object comes back. They then split the request OID into column and instance,
 * and read one column of one row through the four-argument processGetRequest. Get-next walks rows
 * in model order until a row yields the requested column, while set never writes a value.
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
 * Rows live in tModelComplete, which is inherited along with agentName. The table is rebuilt from
 * the server's runtime MBean vector only inside the synchronized blocks of the two read paths.
 */
public final class EjbCacheRuntimeTableRequestHandler
	extends BaseTableRequestHandler
{

	/**
	 * Column sub-identifiers. A request OID carries one of these right after the table prefix, and
	 * the column switches dispatch on them.
	 */
	static final int EJBCACHERUNTIMEINDEX = 1;
	static final int EJBCACHERUNTIMEOBJECTNAME = 5;
	static final int EJBCACHERUNTIMETYPE = 10;
	static final int EJBCACHERUNTIMENAME = 15;
	static final int EJBCACHERUNTIMEPARENT = 20;
	static final int EJBCACHERUNTIMEACTIVATIONCOUNT = 25;
	static final int EJBCACHERUNTIMECACHEACCESSCOUNT = 30;
	static final int EJBCACHERUNTIMECACHEDBEANSCURRENTCOUNT = 35;
	static final int EJBCACHERUNTIMECACHEHITCOUNT = 40;
	static final int EJBCACHERUNTIMEPASSIVATIONCOUNT = 45;
	/**
	 * Table prefix, ten sub-ids long. OIDs are parsed by offsets from its length, so the column
	 * sits at position 10 and the instance starts at position 11.
	 */
	private static final int[] ejbCacheRuntimeTableOidRep = new int[]{ 1, 3, 6, 1, 4, 1, 140, 625, 137, 1 };
	/**
	 * Value that marks a row for removal: a get on a missing row writes it into the varbind, and a
	 * set carrying this integer asks to delete the row instead of writing a column.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Returns the same array as getOidRep, so callers share one array; writing into it would shift
	 * every OID this class builds or parses.
	 */
	public static int[] getEjbCacheRuntimeTableOidRep(){
		return ejbCacheRuntimeTableOidRep;
	}
        public int[] getOidRep() {
                return ejbCacheRuntimeTableOidRep;
        }

	/**
	 * Lists the ten column sub-ids in ascending order, building a new array on every call.
	 */
	protected int[] getSubidList() {
		int[] myList = new int[] { EJBCACHERUNTIMEINDEX, EJBCACHERUNTIMEOBJECTNAME, EJBCACHERUNTIMETYPE, EJBCACHERUNTIMENAME, EJBCACHERUNTIMEPARENT, EJBCACHERUNTIMEACTIVATIONCOUNT, EJBCACHERUNTIMECACHEACCESSCOUNT, EJBCACHERUNTIMECACHEDBEANSCURRENTCOUNT, EJBCACHERUNTIMECACHEHITCOUNT, EJBCACHERUNTIMEPASSIVATIONCOUNT };	
		return myList;
	}
    	/**
    	 * Last vector handed to setTableVector. It is compared by reference, so the model is reset
    	 * only when ServerInfo returns another Vector object, not on every request. It is read and
    	 * written only inside synchronized(this).
    	 */
    	private Vector preVector = null;

	/**
	 * The model starts empty and is filled on the first get or get-next.
	 */
	public EjbCacheRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		this.tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}
	/**
	 * Handles a get. It records the request's listener on the agent and fires a change event, then
	 * refreshes the table under the lock and answers from the addressed row. Failures are raised
	 * as AgentSnmpException through AgentUtil.
	 */
	protected void processGetRequest( SnmpVarBind snmpvarbind,
				    AgentNode agentnode,
				    VarBindRequestEvent varrequest)
				    throws AgentSnmpException
	{
		// set the propertyregistraion listener
		agentName.setPropertyRegistrationListener(varrequest.getPropertyRegistrationListener());

		int oid[] = (int[])snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest ");		
		// fire the event
		fireChangeEvent(createChangeEvent( 
							(byte) -96, 
							agentnode.getSubId(), 
							snmpvarbind, 
							oid ));

		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// The lock keeps the refresh of preVector and the model together with the row lookup, so a
		// concurrent request cannot read a half-switched table.
		synchronized(this){
			ServerInfo serverinfo = super.setTableVectorForServer( varrequest );
			// The returned vector is stored back on serverinfo, so the next request passes it in
			// again and the reference check below can detect a change.
			serverinfo.ejbCacheRuntimeVector = serverinfo.getRuntimeMBeansVector(serverinfo.ejbCacheRuntimeVector, 1073774592, "EJBCacheRuntime", "weblogic.management.snmp.agent.EjbCacheRuntimeEntry", "ejbCacheRuntime");
			if( preVector != serverinfo.ejbCacheRuntimeVector ) {
				setTableVector( serverinfo.ejbCacheRuntimeVector );
				preVector = serverinfo.ejbCacheRuntimeVector;
			}
			// Checked after the refresh, so the model is updated even when the server is reported
			// down and the request then fails.
			if( !serverinfo.isServerUp() ) {
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
			}
			// Needs the prefix, a column and at least one instance sub-id. With the ten-element
			// prefix, an OID of 11 or fewer sub-ids is rejected.
			if ( oid.length < ejbCacheRuntimeTableOidRep.length + 2 ) {
				AgentUtil.throwNoSuchInstance( varrequest.getVersion());
			}
			// For an OID of 13 sub-ids, position 10 is the column and the instance is taken from
			// position 11 onward, which is two sub-ids here.
			int index[] = AgentUtil.getInstance( oid, ejbCacheRuntimeTableOidRep.length + 1 );
			EjbCacheRuntimeEntry entry = (EjbCacheRuntimeEntry) tModelComplete.get( index );
			// The column is not validated here; an unknown value fails later in the column switch.
			int req = oid[ ejbCacheRuntimeTableOidRep.length ];
			// For an unknown instance, the varbind gets REMOVE_ENTRY before the no-such-instance
			// error is raised.
			if ( null == entry ) {
				snmpvarbind.setVariable( new SnmpInt( REMOVE_ENTRY ) );
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
			}
			// The column read sets the varbind OID from the row's own instance OID; the next
			// statement sets it again from the parsed index.
			processGetRequest(snmpvarbind, req, varrequest, entry);
			snmpvarbind.setObjectID( AgentUtil.getColumnarOid(
				ejbCacheRuntimeTableOidRep, req, index ));
		}
	}
	/**
	 * Reads one column of one row into the varbind. It raises no-such-instance when the getter
	 * returns null or the column is unknown. Get-next relies on these exceptions to skip rows that
	 * lack the column.
	 */
	protected void processGetRequest( SnmpVarBind snmpvarbind,
				    int columnid,
				    VarBindRequestEvent varrequest,
				    EjbCacheRuntimeEntry obj )
				    throws AgentSnmpException
	{
		Object temp = null;
	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest : req = "+columnid);

		// Columns 1 through 25 are sent as SnmpString and columns 30 through 45 as SnmpInt, so
		// each getter's value is cast to the matching type.
		switch ( columnid )
			{
			case EJBCACHERUNTIMEINDEX :
				temp = obj.getEjbCacheRuntimeIndex();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMEOBJECTNAME :
				temp = obj.getEjbCacheRuntimeObjectName();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMETYPE :
				temp = obj.getEjbCacheRuntimeType();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMENAME :
				temp = obj.getEjbCacheRuntimeName();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMEPARENT :
				temp = obj.getEjbCacheRuntimeParent();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMEACTIVATIONCOUNT :
				temp = obj.getEjbCacheRuntimeActivationCount();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpString((String) temp) );
				break;
			case EJBCACHERUNTIMECACHEACCESSCOUNT :
				temp = obj.getEjbCacheRuntimeCacheAccessCount();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpInt((Integer) temp) );
				break;
			case EJBCACHERUNTIMECACHEDBEANSCURRENTCOUNT :
				temp = obj.getEjbCacheRuntimeCachedBeansCurrentCount();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpInt((Integer) temp) );
				break;
			case EJBCACHERUNTIMECACHEHITCOUNT :
				temp = obj.getEjbCacheRuntimeCacheHitCount();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpInt((Integer) temp) );
				break;
			case EJBCACHERUNTIMEPASSIVATIONCOUNT :
				temp = obj.getEjbCacheRuntimePassivationCount();
				if( null == temp ) {
					AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
				}
				snmpvarbind.setVariable( new SnmpInt((Integer) temp) );
				break;
			default :
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
			}
                // Builds the answer OID from the prefix, the column and the row's instance OID.
                // Get-next needs this, because the row it finds may differ from the one asked for.
                snmpvarbind.setObjectID( AgentUtil.getColumnarOid(
                                         ejbCacheRuntimeTableOidRep, columnid, obj.getInstanceOID() ));
	}
	/**
	 * All columns are read-only, so a set never changes a value or a row.
	 */
	protected void processSetRequest( SnmpVarBind snmpvarbind,
					   AgentNode agentnode,
					   VarBindRequestEvent varrequest ) 
					   throws AgentSnmpException
	{
		// set the propertyregistraion listener
		agentName.setPropertyRegistrationListener(varrequest.getPropertyRegistrationListener());

		int oid[] = (int[]) snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest ");		
		// fire the event
		fireChangeEvent(createChangeEvent( 
							(byte) -93, 
							agentnode.getSubId(), 
							snmpvarbind, 
							oid ));

		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		// Same length rule as get: prefix, column and at least one instance sub-id. Unlike get, no
		// table refresh or lock happens here, so the lookup uses whatever the model last held.
		if ( oid.length < ejbCacheRuntimeTableOidRep.length + 2 ) {
			AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
		}
		int instanceOID[] = AgentUtil.getInstance( oid, ejbCacheRuntimeTableOidRep.length + 1 );
		EjbCacheRuntimeEntry entry = (EjbCacheRuntimeEntry) tModelComplete.get( instanceOID );
		SnmpVar tempvar = snmpvarbind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if ( ( tempvar instanceof SnmpInt ) &&
			( (Integer) tempvar.getVarObject() ).intValue() == REMOVE_ENTRY ) {
			if ( null != entry ) {
				AgentUtil.throwNoAccess(varrequest.getVersion());
			}
			return;
		}
		SnmpVar[] rowStatusVars = new SnmpVar[1];
		// The instance must resolve as a single index of the given type. If it does not, the set
		// fails as a bad value before any column is checked.
		SnmpVar indexVar = AgentUtil.resolveIndex( instanceOID, new byte[]{4} );
		if ( null == indexVar ) {
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
		// A missing row is made for the column check only; it is not added to the table.
		if ( null == entry ) {
			entry = new EjbCacheRuntimeEntry();
			entry.setAgentRef(agentName);
			entry.setInstanceOID( instanceOID );
		}
		// Unlike get, the column comes from the agent node's sub-id rather than from the OID.
		int req = agentnode.getSubId();
    		    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : req = "+req);

		// Each known column raises no-access and an unknown one raises no-such-instance, so no
		// branch here writes a value.
		switch ( req )
			{
			case EJBCACHERUNTIMEINDEX :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMEOBJECTNAME :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMETYPE :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMENAME :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMEPARENT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMEACTIVATIONCOUNT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMECACHEACCESSCOUNT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMECACHEDBEANSCURRENTCOUNT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMECACHEHITCOUNT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			case EJBCACHERUNTIMEPASSIVATIONCOUNT :
        			    utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	                        AgentUtil.throwNoAccess(varrequest.getVersion());
				break;
			default :
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
			}
	}
 	/**
 	 * Handles get-next for the column given by the node's sub-id. After the same refresh and
 	 * server check as get, it starts from the first row when the OID has no instance, or from the
 	 * row after the given instance. It answers from the first row whose column reads successfully.
 	 */
 	protected void processGetNextRequest( 
									SnmpVarBind snmpvarbind, 
									AgentNode node, 
									VarBindRequestEvent varrequest )
		throws AgentSnmpException
	{
	    	 utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetNextRequest ");
		
		// set the propertyregistraion listener
		agentName.setPropertyRegistrationListener(varrequest.getPropertyRegistrationListener());

		int oid[] = (int[])snmpvarbind.getObjectID().toValue();
        	// fire the event
        	fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), snmpvarbind, oid));

		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		synchronized(this){
			ServerInfo serverinfo = super.setTableVectorForServer( varrequest );
			serverinfo.ejbCacheRuntimeVector = serverinfo.getRuntimeMBeansVector(serverinfo.ejbCacheRuntimeVector, 1073774592, "EJBCacheRuntime", "weblogic.management.snmp.agent.EjbCacheRuntimeEntry", "ejbCacheRuntime");
			if( preVector != serverinfo.ejbCacheRuntimeVector ) {
				setTableVector( serverinfo.ejbCacheRuntimeVector );
				preVector = serverinfo.ejbCacheRuntimeVector;
			}
			if( !serverinfo.isServerUp() ) {
        	    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance( varrequest.getVersion() );
			}
			EjbCacheRuntimeEntry entry = null;
			// An OID of 11 sub-ids or fewer names no instance, so the walk begins at the first
			// row.
			if ( oid.length < ejbCacheRuntimeTableOidRep.length + 2 ) {
				entry = (EjbCacheRuntimeEntry) 
								tModelComplete.getFirstEntry();
			}
			else {
				// getNext returns the row that follows this instance in model order, so the named
				// row itself is never answered.
				int index[] = AgentUtil.getInstance( oid, ejbCacheRuntimeTableOidRep.length + 1 );
				entry = (EjbCacheRuntimeEntry) tModelComplete.getNext( index );
			}
			// A failed read moves on to the next row instead of failing the request. For example,
			// with rows A, B and C where B's column is null, a request after A tries B, catches
			// the error, and answers from C.
			while ( null != entry ) {
        	    		utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try {
	
					processGetRequest(snmpvarbind, node.getSubId(), varrequest, entry);
					return;
				}
				catch ( AgentSnmpException ex ) {
					// Advances from the row that just failed, not from the requested index, so
					// each row is tried at most once.
					entry = (EjbCacheRuntimeEntry) 
							tModelComplete.getNextEntry( entry );
				}
			}
			// Reached only when the model had no further row or every remaining row failed; the
			// walk then reports the end of the table.
			if ( entry == null ) {
        		    	utils_2.debugPrintLow("EjbCacheRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
		 	}
		}
	}
	/**
	 * Deletes a row from the model and discards any exception the model throws, so a failed delete
	 * leaves the row in place without telling the caller.
	 */
	private void remove( EjbCacheRuntimeEntry entry )
	{
		try {
			tModelComplete.deleteRow( entry );
		}
		catch ( Exception ex )  {
		}
	}
}
