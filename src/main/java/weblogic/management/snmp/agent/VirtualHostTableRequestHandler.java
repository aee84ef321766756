/*
 * Answers SNMP GET, GETNEXT and SET requests for one read-only table whose rows are
 * VirtualHostEntry objects held in tModelComplete, keyed by their instance sub-ids. Every handler
 * first passes the event's property registration listener to the agent and fires a change event
 * tagged with the request's PDU type. GET and GETNEXT also call ServerInfo.setConfigMBeansVector
 * with this handler before reading the model. Both then share one column switch that turns an
 * entry field into an SnmpString or SnmpInt and sets the reply OID. A SET never changes a row: it
 * ends in noAccess, noSuchInstance or badValue, or returns quietly.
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
 * Serves GET, GETNEXT and SET for the virtual host table. Rows are VirtualHostEntry objects in
 * tModelComplete, keyed by instance OID, and all columns are read-only.
 */
public final class VirtualHostTableRequestHandler extends BaseTableRequestHandler
{
	/**
	 * Column sub-ids, spaced five apart from 5 to 130 with the index at 1. Both switches match on
	 * these values, so a sub-id that falls between them, such as 7, goes to the default branch.
	 */
	static final int VIRTUALHOSTINDEX = 1;	
	static final int VIRTUALHOSTOBJECTNAME = 5;	
	static final int VIRTUALHOSTTYPE = 10;	
	static final int VIRTUALHOSTNAME = 15;	
	static final int VIRTUALHOSTPARENT = 20;	
	static final int VIRTUALHOSTTARGETS = 25;	
	static final int VIRTUALHOSTLOGGINGENABLED = 30;	
	static final int VIRTUALHOSTLOGFILEFORMAT = 35;	
	static final int VIRTUALHOSTLOGFILENAME = 40;	
	static final int VIRTUALHOSTLOGFILEBUFFERKBYTES = 45;	
	static final int VIRTUALHOSTMAXLOGFILESIZEKBYTES = 50;	
	static final int VIRTUALHOSTLOGROTATIONTYPE = 55;	
	static final int VIRTUALHOSTLOGROTATIONPERIODMINS = 60;	
	static final int VIRTUALHOSTLOGFILEFLUSHSECS = 65;	
	static final int VIRTUALHOSTLOGROTATIONTIMEBEGIN = 70;	
	static final int VIRTUALHOSTKEEPALIVEENABLED = 75;	
	static final int VIRTUALHOSTKEEPALIVESECS = 80;	
	static final int VIRTUALHOSTHTTPSKEEPALIVESECS = 85;	
	static final int VIRTUALHOSTPOSTTIMEOUTSECS = 90;	
	static final int VIRTUALHOSTMAXPOSTTIMESECS = 95;	
	static final int VIRTUALHOSTMAXPOSTSIZE = 100;	
	static final int VIRTUALHOSTDEFAULTWEBAPP = 105;	
	static final int VIRTUALHOSTCHARSETS = 110;	
	static final int VIRTUALHOSTWAPENABLED = 115;	
	static final int VIRTUALHOSTCLUSTERINGENABLED = 120;	
	static final int VIRTUALHOSTURLRESOURCE = 125;	
	static final int VIRTUALHOSTVIRTUALHOSTNAMES = 130;

	/**
	 * An OID in this table is these 10 sub-ids, then the column sub-id at index 10, then the
	 * instance sub-ids from index 11 on. The array is shared and returned by reference from both
	 * getters below, so callers must not change it.
	 */
	private static final int[] virtualHostTableOidRep = {
		1,3,6,1,4,1,140,625,790,1
	};
	/**
	 * In a SET, an SnmpInt of this value on an existing row is refused with noAccess, and on a
	 * missing row it returns without error. GET also writes this value into the varbind just
	 * before it reports a missing row.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * The model starts empty, and no method in this class adds a row to it. agentName receives
	 * each request's property registration listener.
	 */
	public VirtualHostTableRequestHandler( BEA_WEBLOGIC_MIB agentName )
	{
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;

	}

	/**
	 * Returns the same array as getOidRep, not a copy.
	 */
	public static int[] getVirtualHostTableOidRep()
	{
		return virtualHostTableOidRep;
	}

	/**
	 * Gives the base class the prefix that every OID in this table starts with.
	 */
	public int[] getOidRep() 
	{
		return virtualHostTableOidRep;
	}

	/**
	 * Builds a fresh array on each call that holds all 27 column sub-ids in ascending order, from
	 * 1 to 130.
	 */
	protected int[] getSubidList()
	{
		return new int[] {		VIRTUALHOSTINDEX,		VIRTUALHOSTOBJECTNAME,		VIRTUALHOSTTYPE,		VIRTUALHOSTNAME,		VIRTUALHOSTPARENT,		VIRTUALHOSTTARGETS,		VIRTUALHOSTLOGGINGENABLED,		VIRTUALHOSTLOGFILEFORMAT,		VIRTUALHOSTLOGFILENAME,		VIRTUALHOSTLOGFILEBUFFERKBYTES,		VIRTUALHOSTMAXLOGFILESIZEKBYTES,		VIRTUALHOSTLOGROTATIONTYPE,		VIRTUALHOSTLOGROTATIONPERIODMINS,		VIRTUALHOSTLOGFILEFLUSHSECS,		VIRTUALHOSTLOGROTATIONTIMEBEGIN,		VIRTUALHOSTKEEPALIVEENABLED,		VIRTUALHOSTKEEPALIVESECS,		VIRTUALHOSTHTTPSKEEPALIVESECS,		VIRTUALHOSTPOSTTIMEOUTSECS,		VIRTUALHOSTMAXPOSTTIMESECS,		VIRTUALHOSTMAXPOSTSIZE,		VIRTUALHOSTDEFAULTWEBAPP,		VIRTUALHOSTCHARSETS,		VIRTUALHOSTWAPENABLED,		VIRTUALHOSTCLUSTERINGENABLED,		VIRTUALHOSTURLRESOURCE,		VIRTUALHOSTVIRTUALHOSTNAMES
		};
	}
	
	/**
	 * The order is listener, change event, ServerInfo refresh, OID length check, row lookup, then
	 * value fetch. For example, the 10-sub-id prefix followed by 15, 3 reads the name column of
	 * the row keyed {3}. A missing row or a null field ends in noSuchInstance.
	 */
	protected void processGetRequest( SnmpVarBind smivarBind , AgentNode node, VarBindRequestEvent eve ) throws AgentSnmpException 
	{
		agentName.setPropertyRegistrationListener( eve.getPropertyRegistrationListener() );
		
		VirtualHostEntry entry = null;
		int[] ids =  (int[]) smivarBind.getObjectID().toValue();

		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetRequest " );

		// -96 is the GET request PDU type
		fireChangeEvent( createChangeEvent( (byte) -96, node.getSubId(), smivarBind, ids ) );

		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString( ids ) );
		
		// Runs on every GET before the model is read. The row lookup below runs only after this
		// call returns.
		ServerInfo.setConfigMBeansVector( this, 1073741828, "VirtualHost", "weblogic.management.snmp.agent.VirtualHostEntry", "virtualHost" );
		
		// Fewer than 12 sub-ids means the OID holds no column plus at least one instance sub-id.
		// For example, the prefix plus only 15 has 11 sub-ids and is rejected here.
		if( ids.length < ( virtualHostTableOidRep.length + 2 ) )
		AgentUtil.throwNoSuchInstance( eve.getVersion() );

		// Copies every sub-id from index 11 to the end. For example, prefix, 15, 3, 7 gives the
		// instance {3, 7}, which is the key for the model lookup.
		int[] instanceArray = AgentUtil.getInstance( ids , ( virtualHostTableOidRep.length + 1 ) );
		entry = ( VirtualHostEntry ) tModelComplete.get( instanceArray );

		//get the type of request being made
		int reqType = ids[virtualHostTableOidRep.length];

		// Reached when no row has this exact instance. Unlike GETNEXT, GET never moves on to a
		// neighbouring row.
		if ( entry == null ) 
		{
				smivarBind.setVariable( new SnmpInt( REMOVE_ENTRY ) );
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null" );
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

		}

		// Any AgentSnmpException from the column switch, such as a null field or an unknown
		// column, propagates to the caller unchanged.
		processGetRequest( smivarBind, reqType, eve, entry );
		
		// Rebuilds the reply OID from the requested column and instance. This overwrites the OID
		// that the inner method set from the entry's own instance OID.
		smivarBind.setObjectID( AgentUtil.getColumnarOid( virtualHostTableOidRep, reqType, instanceArray ) );
	}

	/**
	 * Shared by GET and GETNEXT. The column chooses one getter on entry, and a null result becomes
	 * noSuchInstance. Thirteen columns are integers wrapped in SnmpInt, and the other fourteen,
	 * including the index, are strings wrapped in SnmpString. On success the reply OID is set from
	 * the entry's stored instance OID.
	 */
	protected void processGetRequest( SnmpVarBind smivarBind , int reqType, VarBindRequestEvent eve, VirtualHostEntry entry ) throws AgentSnmpException 
	{
		Object obj = null;
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetRequest : req = " + reqType  );
		switch ( reqType ) 
		{
			
			// The index column is returned as a string, like the other text columns, not as an
			// integer.
			case VIRTUALHOSTINDEX :
			{
				obj = entry.getVirtualHostIndex();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTOBJECTNAME :
			{
				obj = entry.getVirtualHostObjectName();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTTYPE :
			{
				obj = entry.getVirtualHostType();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTNAME :
			{
				obj = entry.getVirtualHostName();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTPARENT :
			{
				obj = entry.getVirtualHostParent();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTTARGETS :
			{
				obj = entry.getVirtualHostTargets();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			// This is the first integer column. The cast requires the getter to return an Integer,
			// and any other type fails at this cast.
			case VIRTUALHOSTLOGGINGENABLED :
			{
				obj = entry.getVirtualHostLoggingEnabled();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGFILEFORMAT :
			{
				obj = entry.getVirtualHostLogFileFormat();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGFILENAME :
			{
				obj = entry.getVirtualHostLogFileName();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGFILEBUFFERKBYTES :
			{
				obj = entry.getVirtualHostLogFileBufferKBytes();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTMAXLOGFILESIZEKBYTES :
			{
				obj = entry.getVirtualHostMaxLogFileSizeKBytes();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGROTATIONTYPE :
			{
				obj = entry.getVirtualHostLogRotationType();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGROTATIONPERIODMINS :
			{
				obj = entry.getVirtualHostLogRotationPeriodMins();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGFILEFLUSHSECS :
			{
				obj = entry.getVirtualHostLogFileFlushSecs();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTLOGROTATIONTIMEBEGIN :
			{
				obj = entry.getVirtualHostLogRotationTimeBegin();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTKEEPALIVEENABLED :
			{
				obj = entry.getVirtualHostKeepAliveEnabled();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTKEEPALIVESECS :
			{
				obj = entry.getVirtualHostKeepAliveSecs();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTHTTPSKEEPALIVESECS :
			{
				obj = entry.getVirtualHostHttpsKeepAliveSecs();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTPOSTTIMEOUTSECS :
			{
				obj = entry.getVirtualHostPostTimeoutSecs();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTMAXPOSTTIMESECS :
			{
				obj = entry.getVirtualHostMaxPostTimeSecs();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTMAXPOSTSIZE :
			{
				obj = entry.getVirtualHostMaxPostSize();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTDEFAULTWEBAPP :
			{
				obj = entry.getVirtualHostDefaultWebApp();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTCHARSETS :
			{
				obj = entry.getVirtualHostCharsets();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTWAPENABLED :
			{
				obj = entry.getVirtualHostWAPEnabled();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTCLUSTERINGENABLED :
			{
				obj = entry.getVirtualHostClusteringEnabled();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpInt( (Integer) obj ) );
				break;
			}
			
			case VIRTUALHOSTURLRESOURCE :
			{
				obj = entry.getVirtualHostURLResource();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			case VIRTUALHOSTVIRTUALHOSTNAMES :
			{
				obj = entry.getVirtualHostVirtualHostNames();

				if( obj == null )
				AgentUtil.throwNoSuchInstance( eve.getVersion() );

				smivarBind.setVariable( new SnmpString( (String)obj ) );
				break;
			}
			
			// Catches any column that is not one of the 27 sub-ids, for example 2 or 135. GETNEXT
			// treats the exception thrown here as a miss and tries the next row for the same
			// column.
			default:
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default " );
				AgentUtil.throwNoSuchInstance( eve.getVersion() );
			}
		}

		// Uses the row's own instance OID, so in a GETNEXT the reply names the row that was found,
		// not the row that was asked for. For example, a request for column 15 at instance {3},
		// where the next row is {4}, answers prefix, 15, 4.
		smivarBind.setObjectID( AgentUtil.getColumnarOid( virtualHostTableOidRep, reqType, entry.getInstanceOID() ) );
	}

	/**
	 * Refuses deletion through the -1 value. Any other SET ends in noAccess or noSuchInstance
	 * after the instance is checked.
	 */
	protected void processSetRequest( SnmpVarBind smivarBind , AgentNode node, VarBindRequestEvent eve ) throws AgentSnmpException 
	{

		// Passes the listener to the agent before any check, so it is set even when the SET is
		// later rejected.
		agentName.setPropertyRegistrationListener( eve.getPropertyRegistrationListener() );
				
		VirtualHostEntry entry = null;
		int[] ids =  (int[]) smivarBind.getObjectID().toValue();
		
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest " );
		
		// -93 is the SET request PDU type
		fireChangeEvent( createChangeEvent( (byte) -93, node.getSubId(), smivarBind, ids ) );
		
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString( ids ) );
		
		// If the length of the incoming OID is less than 12 ( major(10)+2 ),
		//   then throw NoSuchInstance exception
		if( ids.length < ( virtualHostTableOidRep.length + 2 ) )
		AgentUtil.throwNoSuchInstance( eve.getVersion() );
		
		int[] instanceArray = AgentUtil.getInstance( ids , ( virtualHostTableOidRep.length + 1 ) );
		// The model is read here without the ServerInfo refresh that GET and GETNEXT run first.
		entry = ( VirtualHostEntry ) tModelComplete.get( instanceArray );
		
		// If it is to just remove the entry ...
		SnmpVar var = smivarBind.getVariable();
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if( ( var instanceof SnmpInt ) && ( ( ( Integer ) var.getVarObject() ).intValue() == REMOVE_ENTRY ) )
		{
			// An existing row cannot be removed through SNMP. For a row that does not exist, the
			// request ends here without an error and without touching the model.
			if( entry != null )
			AgentUtil.throwNoAccess(eve.getVersion());
			return;
		}
		
		SnmpVar[] vars = new SnmpVar[1];
		
		// Resolve the row index from the instance
		SnmpVar indexVar = AgentUtil.resolveIndex( instanceArray , new byte[] { (byte)4 } );
		// If the instance sub-ids cannot be turned into an index value, the SET fails with
		// badValue before any column check.
		if( indexVar == null )
		{
			utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null" );
			AgentUtil.throwBadValue( "Rowstatus" );
		}
		
		// A missing row is made for the column check only; it is not added to the table.
		if( ( entry == null ) )
		{
			// A missing row is made for the column check only; it is not added to the table.
			VirtualHostEntry t = new VirtualHostEntry();
			t.setAgentRef( this.agentName );
			t.setInstanceOID( instanceArray );
		}

		// Unlike GET, the column comes from the tree node that matched the request, not from index
		// 10 of the OID.
		int column = node.getSubId();
		
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : req = " + column  );
		switch ( column )
		{
		
			// Every column in this table is read-only, so any SET fails with noAccess.
			case VIRTUALHOSTINDEX :
			{
				// Each column case ends in throwNoAccess, so the break that follows is never
				// reached when that call throws.
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTOBJECTNAME :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTTYPE :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTNAME :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTPARENT :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTTARGETS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGGINGENABLED :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGFILEFORMAT :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGFILENAME :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGFILEBUFFERKBYTES :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTMAXLOGFILESIZEKBYTES :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGROTATIONTYPE :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGROTATIONPERIODMINS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGFILEFLUSHSECS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTLOGROTATIONTIMEBEGIN :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTKEEPALIVEENABLED :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTKEEPALIVESECS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTHTTPSKEEPALIVESECS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTPOSTTIMEOUTSECS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTMAXPOSTTIMESECS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTMAXPOSTSIZE :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTDEFAULTWEBAPP :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTCHARSETS :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTWAPENABLED :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTCLUSTERINGENABLED :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTURLRESOURCE :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			case VIRTUALHOSTVIRTUALHOSTNAMES :
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
				AgentUtil.throwNoAccess( eve.getVersion() );
				break;
			}

			// A node sub-id that is not a known column gets noSuchInstance rather than noAccess.
			default:
			{
				utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default" );
				AgentUtil.throwNoSuchInstance( eve.getVersion() );
			}

		}
	}

	/**
	 * Walks rows in model order, starting after the requested instance, until one row yields a
	 * value for the node's column. For example, with rows {1}, {2} and {5}, where {2} has a null
	 * name, a GETNEXT on the name column at {1} skips {2} and answers with {5}.
	 */
	protected void processGetNextRequest( SnmpVarBind smivarBind , AgentNode node, VarBindRequestEvent eve ) throws AgentSnmpException 
	{
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetNextRequest " );
		agentName.setPropertyRegistrationListener( eve.getPropertyRegistrationListener() );
		
		
		int[] instanceArray = null;
		int[] id =  (int[]) smivarBind.getObjectID().toValue();

		// -95 is the GETNEXT request PDU type
		fireChangeEvent( createChangeEvent( (byte) -95, node.getSubId(), smivarBind, id ) );

		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString( id ) );
		
		// The same refresh as in GET, also made before the model is read, so a walk sees the same
		// rows that a GET would.
		ServerInfo.setConfigMBeansVector( this, 1073741828, "VirtualHost", "weblogic.management.snmp.agent.VirtualHostEntry", "virtualHost" );
		//check the length,if its < len( tabe obj("id") + 2) then return
		// first entry in table..else return from current
		VirtualHostEntry retriever = null;  

		// An OID with no instance part, such as the prefix plus only the column (11 sub-ids),
		// starts the walk at the first row in the table.
		if( id.length < ( virtualHostTableOidRep.length + 2 ) )
		{
			retriever = ( VirtualHostEntry ) tModelComplete.getFirstEntry();
		}
		else 
		{
			// Takes the instance from index 11, as GET does. The row search then begins strictly
			// after that key, so the requested row itself is never returned again.
			instanceArray = AgentUtil.getInstance( id, ( virtualHostTableOidRep.length + 1 ) );
			retriever = ( VirtualHostEntry ) tModelComplete.getNext( instanceArray );
		}

		while (retriever != null)
		{
			utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetNextRequest : entry is not null" );
			try {
				// The column stays fixed to the node's sub-id while rows advance, so a walk never
				// leaves its column. Any AgentSnmpException, including one for a null column
				// value, skips to the next row rather than ending the walk.
				processGetRequest( smivarBind, node.getSubId(), eve,retriever );
				//at this point we have reached a entry after which data is not NoSuchInstance..
				return;
			}
			catch ( AgentSnmpException nsex) {
				// Moves to the row that follows the one that just failed. A null result ends the
				// loop.
				retriever = ( VirtualHostEntry ) tModelComplete.getNextEntry( retriever );
				continue;
			}
		}
		// till the end of table..we could not find a single entry where we dont have
		//an exception
		if( retriever == null )
		{
		// Reached when the table is empty, or when no remaining row has a value for this column.
		// The agent then sees noNextObject.
		utils_2.debugPrintLow( "VirtualHostTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null" );
		AgentUtil.throwNoNextObject();
		
		}
	}

	/**
	 * Deletes the given row from the model. Any exception from deleteRow is caught and dropped, so
	 * this returns normally whether or not the row was removed.
	 */
	private void remove( VirtualHostEntry entry )
	{
		try
		{
			tModelComplete.deleteRow( entry );
		}
		catch ( Exception ex )
		{
		}
	}
}
