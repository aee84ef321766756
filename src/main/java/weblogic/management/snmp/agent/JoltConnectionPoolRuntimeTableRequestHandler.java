/*
 * Answers SNMP GET, GETNEXT and SET requests for the joltConnectionPoolRuntimeTable, whose rows
 * are JoltConnectionPoolRuntimeEntry objects kept in the inherited tModelComplete table model. GET
 * and GETNEXT first refresh that model, under the handler's own lock, from the vector that
 * ServerInfo builds for the server named by the request. They then split the request OID into a
 * column subid and a row instance, and map the column to one getter of the entry. GETNEXT walks
 * rows in table-model order and skips rows with no value in the asked column. SET answers every
 * column with an error, so the table is read-only.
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
* JoltConnectionPoolRuntimeTableRequestHandler.java
*
* This Class  handles all the SNMP requests(GET,SET,GETNEXT) 
* for the joltConnectionPoolRuntimeTable Table.
*/


public final class JoltConnectionPoolRuntimeTableRequestHandler extends BaseTableRequestHandler 
{
	/**
	 * Last vector handed to setTableVector, compared by reference so that the table model is
	 * rebuilt only when ServerInfo returns a different Vector object; it is read and written only
	 * inside the synchronized blocks of the two read handlers.
	 */
	private Vector preVector = null;

	/**
	 * Column subids under the table entry OID, spaced five apart from 5 upward after the index
	 * column 1; each one selects a case in the GET and SET switches.
	 */
	static final int JOLTCONNECTIONPOOLRUNTIMEINDEX=1;
	static final int JOLTCONNECTIONPOOLRUNTIMEOBJECTNAME=5;
	static final int JOLTCONNECTIONPOOLRUNTIMETYPE=10;
	static final int JOLTCONNECTIONPOOLRUNTIMENAME=15;
	static final int JOLTCONNECTIONPOOLRUNTIMEPARENT=20;
	static final int JOLTCONNECTIONPOOLRUNTIMEPOOLNAME=25;
	static final int JOLTCONNECTIONPOOLRUNTIMEMAXCAPACITY=30;
	static final int JOLTCONNECTIONPOOLRUNTIMEPOOLSTATE=35;
	static final int JOLTCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION=40;
	static final int JOLTCONNECTIONPOOLRUNTIMECONNECTIONS=45;
	


    

	/**
	 * Marker value: put into the varbind when a GET finds no row, and read by SET as a request to
	 * remove a row.
	 */
	private static final int REMOVE_ENTRY = -1;
	
	
	/**
	 * Ten subids long, so in a request OID the column subid sits at position 10 and the row
	 * instance starts at position 11.
	 */
	private static final int[] joltConnectionPoolRuntimeTableOidRep =
		{ 1, 3, 6, 1, 4, 1, 140, 625, 280, 1 } ;



		
	public JoltConnectionPoolRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
	{
		// Each handler owns its own table model; agentName is used later to set the property
		// registration listener and as the agent reference of newly built entries.
		tModelComplete=new AgentTableModel();
		this.agentName = agentName;
	}

/**
* This method returns the Oid of Table JoltConnectionPoolRuntimeTable. 
* this is a static method.
*
* @return     int[]  
*/

	static public int[] getJoltConnectionPoolRuntimeTableOidRep()
	{
		// Returns the shared array itself, so writing into the result would change the OID that
		// every request of this handler is matched against.
		return joltConnectionPoolRuntimeTableOidRep;
	}

/**
* This method returns the Oid of Table JoltConnectionPoolRuntimeTable. 
*
* @return     int[]  
*/

	public int[] getOidRep()
	{
		return joltConnectionPoolRuntimeTableOidRep;
	}

/**
* This method returns columnar OIDs of  joltConnectionPoolRuntimeTable Table. 
* It returns the subids of all the columns in joltConnectionPoolRuntimeTable
*
* @return     int[]  
*/

	protected int[] getSubidList()
	{
		// A new array on each call, listing all ten columns in ascending subid order.
		return new int[]{JOLTCONNECTIONPOOLRUNTIMEINDEX,JOLTCONNECTIONPOOLRUNTIMEOBJECTNAME,JOLTCONNECTIONPOOLRUNTIMETYPE,JOLTCONNECTIONPOOLRUNTIMENAME,JOLTCONNECTIONPOOLRUNTIMEPARENT,JOLTCONNECTIONPOOLRUNTIMEPOOLNAME,JOLTCONNECTIONPOOLRUNTIMEMAXCAPACITY,JOLTCONNECTIONPOOLRUNTIMEPOOLSTATE,JOLTCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION,JOLTCONNECTIONPOOLRUNTIMECONNECTIONS}; 
	}


/**
* This method process all GET  SNMP requests present for the joltConnectionPoolRuntimeTable table. 
* It calls   JoltConnectionPoolRuntimeTableRequestHandler.processGetRequest method based 
* On the Subid of the Variable/JoltConnectionPoolRuntimeTable present in column of  JoltConnectionPoolRuntimeTable Table.
* It also fires the GET change event for the request.
*
* @param    b                    :   SnmpVarBind 
* @param     node             :   AgentNode
* @param     request        ;   VarBindRequestEvent
*/
 
	protected void processGetRequest (SnmpVarBind b, AgentNode node, VarBindRequestEvent request) throws AgentSnmpException 
	{
		// Set on every request before any other work, so later code can reach the listener for
		// this request.
		agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
		SnmpVarBind sVarBind = b;
		int[] oid = (int[]) sVarBind.getObjectID().toValue ();
		int req = node.getSubId();
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest ");
	
    	// The event is fired before any check below, so listeners also see GETs that end in
    	// noSuchInstance.
    	fireChangeEvent(createChangeEvent ((byte) -96,req,b,oid));
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));
		// Position where the row instance begins: 10 table subids plus the column subid gives 11.
		int ind_Len = joltConnectionPoolRuntimeTableOidRep.length+1;
		JoltConnectionPoolRuntimeEntry entry = null;
		
		 // Held across the refresh and the lookup, so a concurrent GETNEXT cannot swap the table
		 // vector while a row is read.
		 synchronized (this){
		
		ServerInfo si = super.setTableVectorForServer(request);
		// The returned vector is stored back into ServerInfo, so the next call passes it in again
		// as the current one.
		si.joltConnectionPoolRuntimeVector = si.getRuntimeMBeansVector(si.joltConnectionPoolRuntimeVector, -2147352576, "JoltConnectionPoolRuntime","weblogic.management.snmp.agent.JoltConnectionPoolRuntimeEntry", "joltConnectionPoolRuntime");
		if(preVector != si.joltConnectionPoolRuntimeVector)
		{
			// Only runs when the vector object changed; an unchanged reference reuses the rows
			// already in tModelComplete.
			setTableVector(si.joltConnectionPoolRuntimeVector);
			preVector = si.joltConnectionPoolRuntimeVector;
		}
		
	

	// Checked after the refresh, so a down server still gets its vector refreshed but every GET is
	// answered with noSuchInstance.
	if(!si.isServerUp())
	{
	    utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
	    AgentUtil.throwNoSuchInstance( request.getVersion() );
	}


	// At least 12 subids are needed: 10 for the table, 1 for the column and 1 or more for the row
	// instance.
	if (oid.length < joltConnectionPoolRuntimeTableOidRep.length + 2 )
    {
		  AgentUtil.throwNoSuchInstance(request.getVersion() );
    }
    
	// For an OID of table.15.3.7.8.9, tIndex is {3,7,8,9} and colum below reads 15 from position
	// 10.
	int[] tIndex = AgentUtil.getInstance (oid, ind_Len);
	entry = (JoltConnectionPoolRuntimeEntry) tModelComplete.get (tIndex);
	int colum = oid [joltConnectionPoolRuntimeTableOidRep.length];
    if (entry == null)
    {
        // The -1 marker is written into the varbind before noSuchInstance is reported for a
        // missing row.
        b.setVariable (new SnmpInt (REMOVE_ENTRY));
        utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
	AgentUtil.throwNoSuchInstance( request.getVersion() );
    }
		
	// The column comes from the OID here; GETNEXT instead passes the node's subid.
	processGetRequest (b,colum, request, entry);
    	// Rebuilds the response OID from the table OID, the column and the instance taken from the
    	// request.
    	sVarBind.setObjectID(AgentUtil.getColumnarOid (joltConnectionPoolRuntimeTableOidRep, colum, tIndex));
	

}

}

/**
* This method process the  GET request for one column of the joltConnectionPoolRuntimeTable table
* and sets the value of the given entry on the varbind.
*
* @param    b                   :   SnmpVarBind 
* @param     req           :   int
* @param     request        :   VarBindRequestEvent
* @param     entry          :   JoltConnectionPoolRuntimeEntry
*/

	protected void processGetRequest (SnmpVarBind b, int req, VarBindRequestEvent request, JoltConnectionPoolRuntimeEntry entry) throws AgentSnmpException {
			String retVal = null;
			utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest : req = "+req);
		
			// Each column reads one getter; a null value is reported as noSuchInstance rather than
			// as an empty value.
			switch (req)
		     	{
				
			case JOLTCONNECTIONPOOLRUNTIMEINDEX: 
				retVal = entry.getJoltConnectionPoolRuntimeIndex();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMEOBJECTNAME: 
				retVal = entry.getJoltConnectionPoolRuntimeObjectName();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMETYPE: 
				retVal = entry.getJoltConnectionPoolRuntimeType();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMENAME: 
				retVal = entry.getJoltConnectionPoolRuntimeName();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMEPARENT: 
				retVal = entry.getJoltConnectionPoolRuntimeParent();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMEPOOLNAME: 
				retVal = entry.getJoltConnectionPoolRuntimePoolName();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMEMAXCAPACITY: 
				// retValInt is declared in this case and reused by the security context
				// propagation case, since all cases share one switch scope; these two columns are
				// sent as SnmpInt, all others as SnmpString.
				Integer retValInt = entry.getJoltConnectionPoolRuntimeMaxCapacity();
                 		if (retValInt == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpInt(retValInt));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMEPOOLSTATE: 
				retVal = entry.getJoltConnectionPoolRuntimePoolState();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION: 
				retValInt = entry.getJoltConnectionPoolRuntimeSecurityContextPropagation();
                 		if (retValInt == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpInt(retValInt));
				 	break;

			
			case JOLTCONNECTIONPOOLRUNTIMECONNECTIONS: 
				retVal = entry.getJoltConnectionPoolRuntimeConnections();
                 		if (retVal == null)
                         		AgentUtil.throwNoSuchInstance( request.getVersion() );
				 	b.setVariable(new SnmpString(retVal));
				 	break;

			
			
	    	// A subid outside the ten known columns, such as 2, gives noSuchInstance.
	    	default:
				utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                    		AgentUtil.throwNoSuchInstance( request.getVersion() );
	    			break;
		}
		// Uses the entry's own instance OID, so when GETNEXT passes a later row the response names
		// that row and not the one in the request.
		b.setObjectID(AgentUtil.getColumnarOid(joltConnectionPoolRuntimeTableOidRep, req,entry.getInstanceOID()));

	}
	

/**
* This method process all SET requests present for the joltConnectionPoolRuntimeTable table. 
* It rejects writes to the read-only columns of the
* JoltConnectionPoolRuntimeTable table, row removal too.
* It also fires the SET change event for the request.
*
* @param    sVarBind            :   SnmpVarBind 
* @param     node             :   AgentNode
* @param     request        :   VarBindRequestEvent
*/

	protected void processSetRequest (SnmpVarBind sVarBind, AgentNode node, VarBindRequestEvent request) throws AgentSnmpException 
	{
		agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
		int[] oid = (int[]) sVarBind.getObjectID().toValue ();
		int req = node.getSubId();
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest ");
		
    	// As with GET, the event precedes all checks, so rejected SETs are still announced.
    	fireChangeEvent(createChangeEvent ((byte) -93,req,sVarBind,oid));
		
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));
    	// Same minimum of 12 subids as GET; unlike GET and GETNEXT this path does not refresh the
    	// table model or take the lock.
    	if (oid.length < joltConnectionPoolRuntimeTableOidRep.length + 2 )
		AgentUtil.throwNoSuchInstance( request.getVersion() );
        
	int[] tIndex = AgentUtil.getInstance (oid, joltConnectionPoolRuntimeTableOidRep.length + 1);
	JoltConnectionPoolRuntimeEntry entry = (JoltConnectionPoolRuntimeEntry) tModelComplete.get (tIndex);
	SnmpVar v = sVarBind.getVariable();//check for remove entry
 
	// An integer value of -1 is a row-removal request: an existing row is refused with noAccess,
	// and a missing row returns with no error and no change.
	if (v instanceof SnmpInt && ((Integer)v.getVarObject ()).intValue () == REMOVE_ENTRY) 
	{
	    if (entry != null)
		AgentUtil.throwNoAccess(request.getVersion());
	    return;
	}

	SnmpVar [] varlist = new SnmpVar [1];
	// the table index is a single OCTET STRING (tag 4)
	SnmpVar indexVar = AgentUtil.resolveIndex (tIndex, new byte [] {4});
	// A null result means tIndex could not be read as a single octet-string index, and is reported
	// as a bad value.
	if (indexVar == null) {
	    utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
	    AgentUtil.throwBadValue ("Rowstatus");
	}

	// A missing row gets a fresh entry bound to this agent and to the requested instance before
	// the column is checked.
	if (entry == null) {
	    entry = new JoltConnectionPoolRuntimeEntry();
	    entry.setAgentRef(this.agentName);
	    entry.setInstanceOID (tIndex);
	}
		 
	req = node.getSubId();
	utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : req = "+req);
	// Every known column answers with noAccess, so apart from removing an absent row no SET
	// reaches a success path.
	switch (req)
    	{

				
		case JOLTCONNECTIONPOOLRUNTIMEINDEX: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMEOBJECTNAME: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMETYPE: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMENAME: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMEPARENT: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMEPOOLNAME: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMEMAXCAPACITY: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMEPOOLSTATE: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMESECURITYCONTEXTPROPAGATION: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
		case JOLTCONNECTIONPOOLRUNTIMECONNECTIONS: 
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
		AgentUtil.throwNoAccess(request.getVersion());
		break;


				
	
	    	// Unknown column subids give noSuchInstance rather than noAccess.
	    	default:
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                AgentUtil.throwNoSuchInstance( request.getVersion() );
		break;
	}
    }//End of processSetRequest()
	
/**
* This method process all GETNEXT  SNMP requests present for the joltConnectionPoolRuntimeTable table. 
* It calls   JoltConnectionPoolRuntimeTableRequestHandler.processGetRequest method for the
* next entry that has a value for the requested column of the JoltConnectionPoolRuntimeTable Table.
* It also fires the GETNEXT change event for the request.
*
* @param    sVarBind             :   SnmpVarBind 
* @param     node             :   AgentNode
* @param     request        ;   VarBindRequestEvent
*/


		
	protected void processGetNextRequest (SnmpVarBind sVarBind, AgentNode node, VarBindRequestEvent request) throws AgentSnmpException
	{
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetNextRequest ");
		agentName.setPropertyRegistrationListener(request.getPropertyRegistrationListener());
		int req = node.getSubId();
		
		
		int[] oid = (int[]) sVarBind.getObjectID().toValue ();
		
        	// Fired before the lock is taken and before the server check, so every GETNEXT is
        	// announced.
        	fireChangeEvent(createChangeEvent ((byte) -95,req,sVarBind,oid));
		
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));
		JoltConnectionPoolRuntimeEntry entry1 = null;

		 synchronized (this){

	
		ServerInfo si = super.setTableVectorForServer(request);
		si.joltConnectionPoolRuntimeVector = si.getRuntimeMBeansVector(si.joltConnectionPoolRuntimeVector, -2147352576, "JoltConnectionPoolRuntime","weblogic.management.snmp.agent.JoltConnectionPoolRuntimeEntry", "joltConnectionPoolRuntime");
		if(preVector != si.joltConnectionPoolRuntimeVector)
		{
			setTableVector(si.joltConnectionPoolRuntimeVector);
			preVector = si.joltConnectionPoolRuntimeVector;
		}
		
	

	if(!si.isServerUp())
	{
	    utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
	    AgentUtil.throwNoSuchInstance( request.getVersion() );
	}
        
	// An OID with no instance part, such as the bare table OID or table plus column, starts the
	// walk at the first row.
	if (oid.length < joltConnectionPoolRuntimeTableOidRep.length + 2 )
	{
		
		entry1 = (JoltConnectionPoolRuntimeEntry)tModelComplete.getFirstEntry();
	
	}
	else
	{
		// Otherwise the walk starts at the row after the given instance, so the requested row
		// itself is never returned.
		int[] indx = AgentUtil.getInstance (oid, joltConnectionPoolRuntimeTableOidRep.length + 1);
		entry1 = (JoltConnectionPoolRuntimeEntry)tModelComplete.getNext(indx);
		
	}
	
	
		
	// Rows are tried in table-model order; any AgentSnmpException from the column read, such as a
	// null value in that column, moves on to the next row.
	while(entry1!=null)
	{
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
		try{
		
		// The column is the node's subid, not the one in the OID, and the called method rewrites
		// the varbind's OID to the row it read.
		this.processGetRequest(sVarBind, node.getSubId(), request, entry1);
		// Stops at the first row that yields a value; the varbind already holds that value and
		// OID.
		return;
		}
		catch(AgentSnmpException ase)
		{
			entry1= (JoltConnectionPoolRuntimeEntry)tModelComplete.getNextEntry(entry1);
		}
		
	}//end of while
	
	// Reached only when the walk ran out of rows, including an empty table, and ends with
	// noNextObject.
	if(entry1 == null)
	{
		utils_2.debugPrintLow("JoltConnectionPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
		AgentUtil.throwNoNextObject();
	
	}

	

	 }//end of synchronized block

	}
	

/**
* This method removes the given row from the table. 
*
* @param     entry                 :   JoltConnectionPoolRuntimeEntry 
*/


	private void remove (JoltConnectionPoolRuntimeEntry entry)
	{
		// Any exception from deleteRow is dropped here, so a failed delete leaves the row in place
		// and tells the caller nothing.
		try{
			tModelComplete.deleteRow(entry);
		}
		catch(Exception e)
		{
			
		}
	}

}//end of class
