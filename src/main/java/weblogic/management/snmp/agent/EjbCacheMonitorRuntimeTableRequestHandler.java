/*
 * Serves SNMP GET, GET-NEXT and SET requests for a read-only table whose rows are
 * EjbCacheMonitorRuntimeEntry objects held in the inherited table model. GET and GET-NEXT first
 * refresh the rows under a lock on this handler. The server is resolved from the request event and
 * its runtime vector is reloaded, and the table model is rebuilt only when that Vector object
 * changes, which preVector tracks. Both then refuse requests while the server is down and read a
 * cell through the shared four-argument processGetRequest, which sends every column as a string
 * value. SET refuses every column of the table.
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

public final
class EjbCacheMonitorRuntimeTableRequestHandler extends BaseTableRequestHandler
{

	/**
	 * Column sub-ids of the table: the sub-id right after the table OID in a request selects one
	 * of these, and getSubidList reports all six.
	 */
	static final int EJBCACHEMONITORRUNTIMEINDEX = 1;
	static final int EJBCACHEMONITORRUNTIMEOBJECTNAME = 5;
	static final int EJBCACHEMONITORRUNTIMETYPE = 10;
	static final int EJBCACHEMONITORRUNTIMENAME = 15;
	static final int EJBCACHEMONITORRUNTIMEPARENT = 20;
	static final int EJBCACHEMONITORRUNTIMEACTIVATIONCOUNT = 25;

	/**
	 * Base OID of the table: a request OID is read as this prefix, then a column sub-id at offset
	 * 10, then the row instance from offset 11.
	 */
	private static final int [] ejbCacheMonitorRuntimeTableOidRep = { 1,3,6,1,4,1,140,625,136,1 };

	/**
	 * Marker value: a GET on a missing row writes it into the binding, and a SET carrying it is
	 * handled as a row removal request rather than a column write.
	 */
	private static final int REMOVE_ENTRY = -1;

	/**
	 * Returns the static array itself rather than a copy, the same array that getOidRep returns.
	 */
	public static int[] getEjbCacheMonitorRuntimeTableOidRep()
	{
		return ejbCacheMonitorRuntimeTableOidRep;
	}

	public int [] getOidRep()
	{
		return ejbCacheMonitorRuntimeTableOidRep;
	}

	protected int [] getSubidList()
	{
		// Builds a new array on each call, with the columns in ascending sub-id order.
		int [] subIdList = { EJBCACHEMONITORRUNTIMEINDEX,EJBCACHEMONITORRUNTIMEOBJECTNAME,EJBCACHEMONITORRUNTIMETYPE,EJBCACHEMONITORRUNTIMENAME,EJBCACHEMONITORRUNTIMEPARENT,EJBCACHEMONITORRUNTIMEACTIVATIONCOUNT };
		return subIdList;
	}

	/**
	 * Vector last handed to setTableVector. It is compared by reference, so the table model is
	 * reloaded only when getRuntimeMBeansVector returns a different Vector object.
	 */
	private Vector preVector = null;

	/**
	 * Starts with an empty table model; rows are loaded on the first GET or GET-NEXT.
	 */
	public EjbCacheMonitorRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentRef)
	{
		tModelComplete = new AgentTableModel();
		agentName = agentRef;
	}

	protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
	{
		// Tell the property registration Listener which view each property request belongs to.
		agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

		EjbCacheMonitorRuntimeEntry entry = null;

		// fires a ChangeEvent for each incoming GET request
		int [] oidObject = ( int [] )snmpvarbind.getObjectID().toValue();
		utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest ");
		// The change event is fired before the lock and before any checks, so listeners also see
		// GETs that are later refused.
		fireChangeEvent( createChangeEvent( (byte) -96, agentnode.getSubId(), snmpvarbind , oidObject ) );

		utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oidObject) );

		// The refresh and the row lookup share one lock, so a concurrent GET or GET-NEXT cannot
		// swap the table vector between reloading and reading.
		synchronized( this )
		{
			ServerInfo sInfo = super.setTableVectorForServer( varbindrequestevent );
			sInfo.ejbCacheMonitorRuntimeVector = sInfo.getRuntimeMBeansVector( sInfo.ejbCacheMonitorRuntimeVector , 1073758208 , "EJBCacheMonitorRuntime" , "weblogic.management.snmp.agent.EjbCacheMonitorRuntimeEntry" , "ejbCacheMonitorRuntime" );
			if( preVector != sInfo.ejbCacheMonitorRuntimeVector )
			{
				super.setTableVector( sInfo.ejbCacheMonitorRuntimeVector );
				preVector = sInfo.ejbCacheMonitorRuntimeVector;
			}
			// Server Down Handling
			if( !sInfo.isServerUp() )
			{
				// A down server is reported as a missing instance, checked after the refresh, so
				// its rows read as absent rather than as an error.
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
			}
			// A cell OID needs the 10 table sub-ids, one column sub-id and at least one instance
			// sub-id, so anything shorter than 12 names no cell.
			if ( oidObject.length < ( ejbCacheMonitorRuntimeTableOidRep.length + 2 ) )
			{
				AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
			}
			// The instance is read from offset 11. For example, 1.3.6.1.4.1.140.625.136.1.15.7
			// gives column 15, the name column, and instance {7}.
			int [] lastTwoSubId = AgentUtil.getInstance(oidObject, ejbCacheMonitorRuntimeTableOidRep.length+1);
			entry = (EjbCacheMonitorRuntimeEntry) tModelComplete.get(lastTwoSubId);
			int colId = oidObject[ejbCacheMonitorRuntimeTableOidRep.length];
			if ( entry == null )
			{
				// For a row absent from the model, the binding is given REMOVE_ENTRY before
				// NoSuchInstance is raised.
				snmpvarbind.setVariable( new SnmpInt( REMOVE_ENTRY ) );
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
				AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
			}
	
			processGetRequest(snmpvarbind,colId,varbindrequestevent,entry);
			// Rewrites the binding OID from the requested instance, after the inner call has
			// already set it from the entry's stored instance OID.
			snmpvarbind.setObjectID( AgentUtil.getColumnarOid( ejbCacheMonitorRuntimeTableOidRep, colId, lastTwoSubId ) );
		}
	}

	/**
	 * Fills the binding with column req of the given entry. Each column, the activation count
	 * included, is read as a String and sent as an SnmpString. A null value or an unknown column
	 * raises NoSuchInstance, and get-next relies on that exception to skip a row. The binding OID
	 * is then built from the table OID, req and the entry's instance OID.
	 */
	protected void processGetRequest(SnmpVarBind snmpvarbind, int req , VarBindRequestEvent varbindrequestevent,EjbCacheMonitorRuntimeEntry entry ) throws AgentSnmpException
	{
		SnmpVar objvalue = null;

		utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest : req = " + req );

		switch (req)
		{
			case EJBCACHEMONITORRUNTIMEINDEX:
				String tmpejbCacheMonitorRuntimeIndex = entry.getEjbCacheMonitorRuntimeIndex();
				if (tmpejbCacheMonitorRuntimeIndex == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeIndex);
				snmpvarbind.setVariable(objvalue);
				break;

			case EJBCACHEMONITORRUNTIMEOBJECTNAME:
				String tmpejbCacheMonitorRuntimeObjectName = entry.getEjbCacheMonitorRuntimeObjectName();
				if (tmpejbCacheMonitorRuntimeObjectName == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeObjectName);
				snmpvarbind.setVariable(objvalue);
				break;

			case EJBCACHEMONITORRUNTIMETYPE:
				String tmpejbCacheMonitorRuntimeType = entry.getEjbCacheMonitorRuntimeType();
				if (tmpejbCacheMonitorRuntimeType == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeType);
				snmpvarbind.setVariable(objvalue);
				break;

			case EJBCACHEMONITORRUNTIMENAME:
				String tmpejbCacheMonitorRuntimeName = entry.getEjbCacheMonitorRuntimeName();
				if (tmpejbCacheMonitorRuntimeName == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeName);
				snmpvarbind.setVariable(objvalue);
				break;

			case EJBCACHEMONITORRUNTIMEPARENT:
				String tmpejbCacheMonitorRuntimeParent = entry.getEjbCacheMonitorRuntimeParent();
				if (tmpejbCacheMonitorRuntimeParent == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeParent);
				snmpvarbind.setVariable(objvalue);
				break;

			case EJBCACHEMONITORRUNTIMEACTIVATIONCOUNT:
				String tmpejbCacheMonitorRuntimeActivationCount = entry.getEjbCacheMonitorRuntimeActivationCount();
				if (tmpejbCacheMonitorRuntimeActivationCount == null)
					AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
				objvalue = new SnmpString(tmpejbCacheMonitorRuntimeActivationCount);
				snmpvarbind.setVariable(objvalue);
				break;

			default:
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
		}
		snmpvarbind.setObjectID( AgentUtil.getColumnarOid( ejbCacheMonitorRuntimeTableOidRep, req, entry.getInstanceOID() ) );
	}


	/**
	 * Handles SET for one cell without taking the lock or refreshing the table, so it looks up the
	 * row as last loaded by a GET or GET-NEXT. No column in this table is writable: each known
	 * column raises NoAccess and any other sub-id raises NoSuchInstance.
	 */
	protected void processSetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode,
    VarBindRequestEvent varbindrequestevent)
    throws AgentSnmpException
    {
        // Tell the property registration Listener which view each property request belongs to.
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

        EjbCacheMonitorRuntimeEntry entry = null;

        // fires a ChangeEvent for each incoming SET request
        int [] oidObject = ( int [] )snmpvarbind.getObjectID().toValue();
        utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest ");
        fireChangeEvent( createChangeEvent( (byte) -93, agentnode.getSubId(), snmpvarbind , oidObject ) );

        utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oidObject) );

        if ( oidObject.length < ( ejbCacheMonitorRuntimeTableOidRep.length + 2 ) )
        {
            AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
        }
        int [] lastTwoSubId = AgentUtil.getInstance(oidObject, ejbCacheMonitorRuntimeTableOidRep.length+1);

        entry = (EjbCacheMonitorRuntimeEntry) tModelComplete.get(lastTwoSubId);
        SnmpVar var = snmpvarbind.getVariable();
        // An integer value of -1 is a removal request. It is refused with NoAccess when the row
        // exists and returns without error when it does not.
        if ( (var instanceof SnmpInt) && (((Integer)var.getVarObject()).intValue() == REMOVE_ENTRY) )
        {
			if ( entry != null )
                AgentUtil.throwNoAccess(varbindrequestevent.getVersion());
            return;
        }

        SnmpVar[] indicesToResolve = new SnmpVar[1];
        // The instance sub-ids must decode against the single index type given here; otherwise the
        // SET fails with BadValue before any column is checked.
        SnmpVar indexVar = AgentUtil.resolveIndex( lastTwoSubId, new byte[]{(byte)4} );
        if( indexVar == null )
        {
            utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null" );
            AgentUtil.throwBadValue("Rowstatus");
        }

        if ( entry == null )
        {
            // A row absent from the model gets a fresh entry tied to the agent and to the
            // requested instance.
            entry = new EjbCacheMonitorRuntimeEntry();
            entry.setAgentRef(agentName);
            entry.setInstanceOID(lastTwoSubId);
        }

        // The column comes from the agent node here, not from the OID as in GET.
        int req = agentnode.getSubId();

        utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : req = " + req );

        switch (req)
        {
            case EJBCACHEMONITORRUNTIMEINDEX:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            case EJBCACHEMONITORRUNTIMEOBJECTNAME:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            case EJBCACHEMONITORRUNTIMETYPE:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            case EJBCACHEMONITORRUNTIMENAME:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            case EJBCACHEMONITORRUNTIMEPARENT:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            case EJBCACHEMONITORRUNTIMEACTIVATIONCOUNT:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable" );
                AgentUtil.throwNoAccess( varbindrequestevent.getVersion() );
                break;

            default:
                utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default" );
                AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
        }
    }

    /**
     * Finds the next readable cell in the same column. Rows are walked in table model order,
     * starting after the requested instance, or at the first row when the OID stops before an
     * instance. A row whose column value is null makes processGetRequest throw, and the walk moves
     * on to the next row.
     */
    protected void processGetNextRequest(SnmpVarBind snmpvarbind, AgentNode agentNode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException
	{
		utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetNextRequest ");
		// Tell the property registration Listener which view each property request belongs to.
		agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());

		EjbCacheMonitorRuntimeEntry entry = null;

		// fires a ChangeEvent for each incoming Get-Next request
		int [] oidObject = ( int [] )snmpvarbind.getObjectID().toValue();
		fireChangeEvent( createChangeEvent( (byte) -95, agentNode.getSubId(), snmpvarbind , oidObject ) );

		utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oidObject) );

		synchronized( this )
		{
			ServerInfo sInfo = super.setTableVectorForServer( varbindrequestevent );
			sInfo.ejbCacheMonitorRuntimeVector = sInfo.getRuntimeMBeansVector( sInfo.ejbCacheMonitorRuntimeVector , 1073758208 , "EJBCacheMonitorRuntime" , "weblogic.management.snmp.agent.EjbCacheMonitorRuntimeEntry" , "ejbCacheMonitorRuntime" );
			if( preVector != sInfo.ejbCacheMonitorRuntimeVector )
			{
				super.setTableVector( sInfo.ejbCacheMonitorRuntimeVector );
				preVector = sInfo.ejbCacheMonitorRuntimeVector;
			}
			// Server Down Handling
			if( !sInfo.isServerUp() )
			{
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
				AgentUtil.throwNoSuchInstance( varbindrequestevent.getVersion() );
			}
			entry = null;
			// For example, a request for 1.3.6.1.4.1.140.625.136.1.15 alone has 11 sub-ids, so the
			// walk starts at the first row.
			if ( oidObject.length < ( ejbCacheMonitorRuntimeTableOidRep.length + 2 ) )
			{
				entry = (EjbCacheMonitorRuntimeEntry) tModelComplete.getFirstEntry();
			}
			else
			{
				int [] lastTwoSubId = AgentUtil.getInstance(oidObject, ejbCacheMonitorRuntimeTableOidRep.length+1);
				entry = (EjbCacheMonitorRuntimeEntry) tModelComplete.getNext(lastTwoSubId);
			}

			while ( entry != null )
			{
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
				try
				{
					// The column is taken from the agent node; on success the binding holds this
					// row's value and OID.
					processGetRequest(snmpvarbind,agentNode.getSubId(),varbindrequestevent,entry);
					return;
				}
				catch( AgentSnmpException snmpException  )
				{
					entry = (EjbCacheMonitorRuntimeEntry) tModelComplete.getNextEntry(entry);
				}
			}
			// Reached only when the walk ran past the last row, in which case NoNextObject is
			// raised.
			if ( entry == null )
			{
				utils_2.debugPrintLow( "EjbCacheMonitorRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
		}
	}


	/**
	 * Deletes a row from the table model. Any exception from deleteRow is ignored and the method
	 * returns normally.
	 */
	private void remove(EjbCacheMonitorRuntimeEntry entry)
	{
		try
		{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception ex){}
	}
}
