/*
 * Answers SNMP GET, GET-NEXT and SET requests for one MIB table whose rows are
 * EjbStatefulHomeRuntimeEntry objects kept in the inherited table model tModelComplete. GET and
 * GET-NEXT first refresh the row vector from the ServerInfo for the request's server while holding
 * this handler's lock. They reload the model only when that vector object changed, then fail with
 * no-such-instance if the server is down. A request OID is split into table prefix, column sub-id
 * and row instance: the instance picks the row, and the column picks the getter whose value fills
 * the varbind. SET changes no row.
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

public final class EjbStatefulHomeRuntimeTableRequestHandler extends BaseTableRequestHandler
{

	/**
	 * Column sub-ids, matched against the element that follows the table prefix in a request OID;
	 * they step by 5 and are the same ten values getSubidList reports.
	 */
	static final int EJBSTATEFULHOMERUNTIMEINDEX	=	1;
	static final int EJBSTATEFULHOMERUNTIMEOBJECTNAME	=	5;
	static final int EJBSTATEFULHOMERUNTIMETYPE	=	10;
	static final int EJBSTATEFULHOMERUNTIMENAME	=	15;
	static final int EJBSTATEFULHOMERUNTIMEPARENT	=	20;
	static final int EJBSTATEFULHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT	=	25;
	static final int EJBSTATEFULHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT	=	30;
	static final int EJBSTATEFULHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT	=	35;
	static final int EJBSTATEFULHOMERUNTIMECACHEDBEANSCURRENTCOUNT	=	40;
	static final int EJBSTATEFULHOMERUNTIMEBEANTYPE	=	45;


	/**
	 * Table OID prefix, ten elements long, so in a full request OID element 10 is the column and
	 * elements from 11 on are the row instance.
	 */
	private static final int[] ejbStatefulHomeRuntimeTableOidRep={1,3,6,1,4,1,140,625,458,1};
    /**
     * Returns the shared array itself, so writing into the result would change the prefix used by
     * every lookup in this class.
     */
    public static int[] getEjbStatefulHomeRuntimeTableOidRep()
    {
        return ejbStatefulHomeRuntimeTableOidRep;
    }
	
  
	public int[] getOidRep() {
        return ejbStatefulHomeRuntimeTableOidRep;
	}
	
	/**
	 * Builds a new array on each call, listing the ten column sub-ids in ascending order.
	 */
	protected int[] getSubidList()
	{
		return new int[]{
            1,5,10,15,20,25,30,35,40,45    
		};
	}
	
	/**
	 * Sentinel value: a GET on a missing row writes it into the varbind, and a SET carrying it
	 * asks to delete the row.
	 */
	private static final int REMOVE_ENTRY = -1;

    /**
     * Last row vector loaded into the model. Comparing by reference means setTableVector runs only
     * when getRuntimeMBeansVector hands back a different object; a vector changed in place is not
     * reloaded by this check. GET and GET-NEXT share it under synchronized(this).
     */
    private Vector preVector = null;

	/**
	 * The model starts empty. Rows appear only when a GET or GET-NEXT loads a vector that differs
	 * from preVector; a null vector matches the initial null and loads nothing.
	 */
	public EjbStatefulHomeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
		tModelComplete = new AgentTableModel();
		this.agentName = agentName;
	}

	protected void processGetRequest(SnmpVarBind varBind,AgentNode a, VarBindRequestEvent event) throws AgentSnmpException 
	{
        // Set on the shared agent before any other work, so the rest of this request runs with the
        // listener of the current event.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		EjbStatefulHomeRuntimeEntry tEntry= null;
		int[] tInst = null;
		ServerInfo serverInfo = null;
		int[] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest ");
		// -96 is the GET request PDU type
		fireChangeEvent(createChangeEvent((byte) -96, a.getSubId(), varBind, oid) );
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
			synchronized(this)
			{
				// Yields the ServerInfo this request is answered from; the vector stored on it is
				// what the model is synced to.
				serverInfo = super.setTableVectorForServer(event);
				// The current vector is passed in and the result stored back, so the next request
				// starts from whatever this call returned.
				serverInfo.ejbStatefulHomeRuntimeVector = serverInfo.getRuntimeMBeansVector( 
					serverInfo.ejbStatefulHomeRuntimeVector, 1073742336,
					"EJBStatefulHomeRuntime", "weblogic.management.snmp.agent.EjbStatefulHomeRuntimeEntry",
					"ejbStatefulHomeRuntime" );

				if( preVector != serverInfo.ejbStatefulHomeRuntimeVector )
				{
					setTableVector(serverInfo.ejbStatefulHomeRuntimeVector);
						preVector = serverInfo.ejbStatefulHomeRuntimeVector;
				}
				
				// Checked after the reload, so the model is already synced even when the request
				// is refused for a down server.
				if( !serverInfo.isServerUp() ) 
				{
					utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
			}
		
		// A GET needs prefix, column and at least one instance sub-id, which is 12 elements here;
		// a bare table or column OID gets no-such-instance.
		if( oid.length < (ejbStatefulHomeRuntimeTableOidRep.length + 2))
			AgentUtil.throwNoSuchInstance(event.getVersion());
		
		// Instance is everything after the column, for example prefix.15.x.y gives instance x.y
		// and req 15, the name column.
		tInst = AgentUtil.getInstance(oid,ejbStatefulHomeRuntimeTableOidRep.length+1);
        tEntry = (EjbStatefulHomeRuntimeEntry)tModelComplete.get(tInst);
		int req=oid[ejbStatefulHomeRuntimeTableOidRep.length];
		
		// For a missing row the varbind is given the REMOVE_ENTRY value before the exception, so
		// the value it carries afterwards is that sentinel.
		if(tEntry==null)
		{
			SnmpInt si = new SnmpInt(REMOVE_ENTRY);
			varBind.setVariable(si);
			utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
			AgentUtil.throwNoSuchInstance(event.getVersion());
		}
		// Fills the value and sets the OID from the entry, then the next two lines rebuild the OID
		// from the requested instance.
		processGetRequest(varBind,req,event,tEntry);
		oid = AgentUtil.getColumnarOid(ejbStatefulHomeRuntimeTableOidRep,req,tInst);
		varBind.setObjectID(oid);

	}
	
	/**
	 * Reads one column of one row. A null from any getter becomes no-such-instance, which
	 * processGetNextRequest catches to skip that row. Index, object name, type, name, parent and
	 * bean type are sent as strings; the three transaction counts and the cached-bean count are
	 * sent as integers, with casts that expect String and Integer results.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent event,EjbStatefulHomeRuntimeEntry tEntry )throws AgentSnmpException
	{

		Object retVal =null;
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : req = "+req);
		switch(req)
		{
			 case EJBSTATEFULHOMERUNTIMEINDEX:
				 retVal=tEntry.getEjbStatefulHomeRuntimeIndex();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMEOBJECTNAME:
				 retVal=tEntry.getEjbStatefulHomeRuntimeObjectName();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMETYPE:
				 retVal=tEntry.getEjbStatefulHomeRuntimeType();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMENAME:
				 retVal=tEntry.getEjbStatefulHomeRuntimeName();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMEPARENT:
				 retVal=tEntry.getEjbStatefulHomeRuntimeParent();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:
				 retVal=tEntry.getEjbStatefulHomeRuntimeTransactionsCommittedTotalCount();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpInt((Integer)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:
				 retVal=tEntry.getEjbStatefulHomeRuntimeTransactionsRolledBackTotalCount();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpInt((Integer)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT:
				 retVal=tEntry.getEjbStatefulHomeRuntimeTransactionsInFlightTotalCount();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpInt((Integer)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMECACHEDBEANSCURRENTCOUNT:
				 retVal=tEntry.getEjbStatefulHomeRuntimeCachedBeansCurrentCount();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpInt((Integer)retVal));
				 break;
			 case EJBSTATEFULHOMERUNTIMEBEANTYPE:
				 retVal=tEntry.getEjbStatefulHomeRuntimeBeanType();
				 if(retVal==null)
					 AgentUtil.throwNoSuchInstance(event.getVersion());
				 varBind.setVariable(new SnmpString((String)retVal));
				 break;
			// An unknown column, such as 2 or 50, gets no-such-instance here too, so GET-NEXT
			// treats it like a row with no value and keeps walking.
			default:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
				AgentUtil.throwNoSuchInstance(event.getVersion());
				
		}
		// Uses the entry's own instance OID, so when GET-NEXT calls this the response names the
		// row it found, not the one it was asked about.
		varBind.setObjectID(AgentUtil.getColumnarOid(ejbStatefulHomeRuntimeTableOidRep,req,tEntry.getInstanceOID()));
			
	}
			
	/**
	 * Handles SET: a REMOVE_ENTRY integer on an existing row, and any other value, fails with no
	 * access, because no column is writable.
	 */
	protected void processSetRequest(SnmpVarBind varBind,AgentNode a, VarBindRequestEvent event) throws AgentSnmpException 
	{
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		EjbStatefulHomeRuntimeEntry tEntry= null;
		int[] tInst = null;
		int[] oid = (int[])varBind.getObjectID().toValue();
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest ");
		// -93 is the SET request PDU type
		fireChangeEvent(createChangeEvent((byte) -93, a.getSubId(), varBind, oid) );
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
		// Same 12-element minimum as GET: column plus at least one instance sub-id.
		if(oid.length<(ejbStatefulHomeRuntimeTableOidRep.length+2))
			AgentUtil.throwNoSuchInstance(event.getVersion());
		
		tInst = AgentUtil.getInstance(oid,ejbStatefulHomeRuntimeTableOidRep.length+1);
        // Unlike GET and GET-NEXT, SET does not refresh the model first, so it sees the rows
        // loaded by the last GET or GET-NEXT.
        tEntry = (EjbStatefulHomeRuntimeEntry)tModelComplete.get(tInst);
        SnmpVar val = varBind.getVariable();
        // Only integer values are tested for the sentinel; any other type goes on to the index and
        // column checks.
        if(val instanceof SnmpInt)
			if( ((Integer)val.getVarObject()).intValue()==REMOVE_ENTRY)
        	{
       			if(tEntry!=null)
					AgentUtil.throwNoAccess(event.getVersion());
				// A REMOVE_ENTRY SET on a row that is not in the model returns without error, and
				// nothing is deleted.
				return;
			}
		SnmpVar indexVar = null;
		// the index is a single OCTET STRING (type 4)
		byte[] snmpTypes = {4};
		// A null result means the instance sub-ids do not decode as that one string index, and the
		// SET is refused as a bad value before any column is looked at.
		indexVar = AgentUtil.resolveIndex(tInst,snmpTypes);
		if(indexVar==null)
		{
			utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}
       	// A missing row is made for the column check only; it is not added to the table.
       	if(tEntry==null)
		{
			tEntry = new EjbStatefulHomeRuntimeEntry();
			tEntry.setAgentRef(agentName);
			tEntry.setInstanceOID(tInst);
		}
		// Unlike GET, the column comes from the node the request reached, not from the OID
		// elements.
		int req = a.getSubId();
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : req = "+req);
		switch(req)  // every column is read-only
		{
			case EJBSTATEFULHOMERUNTIMEINDEX:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMEOBJECTNAME:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMETYPE:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMENAME:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMEPARENT:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMECACHEDBEANSCURRENTCOUNT:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
			case EJBSTATEFULHOMERUNTIMEBEANTYPE:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
				AgentUtil.throwNoAccess(event.getVersion());
				break;
	
			// Sub-ids outside the ten columns get no-such-instance rather than no-access.
			default:
				utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
				AgentUtil.throwNoSuchInstance(event.getVersion());
		}//end switch
	}//end Set Request


	/**
	 * Walks rows in model order for the column of the node reached, returning the first row whose
	 * value is present after the given instance.
	 */
	protected void processGetNextRequest(SnmpVarBind varBind, AgentNode a,VarBindRequestEvent event) throws AgentSnmpException
	{
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());
		ServerInfo serverInfo = null;
		int[] oid = (int[])varBind.getObjectID().toValue();
		// -95 is the GET-NEXT request PDU type
		fireChangeEvent(createChangeEvent((byte) -95, a.getSubId(), varBind, oid) );
		utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
			synchronized(this)
			{
				serverInfo = super.setTableVectorForServer(event);
				serverInfo.ejbStatefulHomeRuntimeVector = serverInfo.getRuntimeMBeansVector( 
					serverInfo.ejbStatefulHomeRuntimeVector, 1073742336,
					"EJBStatefulHomeRuntime", "weblogic.management.snmp.agent.EjbStatefulHomeRuntimeEntry",
					"ejbStatefulHomeRuntime" );

				if( preVector != serverInfo.ejbStatefulHomeRuntimeVector )
				{
					setTableVector(serverInfo.ejbStatefulHomeRuntimeVector);
						preVector = serverInfo.ejbStatefulHomeRuntimeVector;
				}
				
				if( !serverInfo.isServerUp() ) 
				{
					utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
					AgentUtil.throwNoSuchInstance(event.getVersion());
				}
			}
		EjbStatefulHomeRuntimeEntry entry=null;
		EjbStatefulHomeRuntimeEntry tempEntry=null;
		int[] inst=null;


		// With no instance in the OID, for example the column OID alone, the walk starts at the
		// first row.
		if (oid.length < (ejbStatefulHomeRuntimeTableOidRep.length + 2))
		{
			entry = (EjbStatefulHomeRuntimeEntry)tModelComplete.getFirstEntry();
		}else
		{
			inst = AgentUtil.getInstance(oid,ejbStatefulHomeRuntimeTableOidRep.length+1);
			// getNext returns the row strictly after the given instance, so the row named in the
			// request is never returned again.
			tempEntry = (EjbStatefulHomeRuntimeEntry)tModelComplete.getNext(inst);
			entry=tempEntry;
		}
		while  (entry!=null)
		{
			utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetNextRequest : entry is not null");

			try
			{
				// A successful read sets both value and OID from this entry, and the method ends
				// here.
				processGetRequest(varBind,a.getSubId(),event,entry);
				return;
			}
			catch(AgentSnmpException e)
			{
			
				// Any failure reading this row, such as a null column value, moves the walk to the
				// following row instead of ending the request.
				entry = (EjbStatefulHomeRuntimeEntry)tModelComplete.getNextEntry(entry);
			}
		}
		// Reached only after the rows are used up, so the request ends with no-next-object for
		// this column.
		if(entry==null)
		{
			utils_2.debugPrintLow("EjbStatefulHomeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
			AgentUtil.throwNoNextObject();
		}
	}
	 /**
	  * Deletes the row from the model; any exception from deleteRow is dropped, so a failed delete
	  * leaves the row in place and reports nothing.
	  */
	 private void remove(EjbStatefulHomeRuntimeEntry tEntry)
	 {
		 try {
			tModelComplete.deleteRow(tEntry);
		} catch (Exception ex)
		{

		}
	 }
}
