/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of MessageDrivenEJBRuntime rows stored
 * under a fixed table OID. GET and GETNEXT take a lock on the handler and refresh the row vector
 * through the ServerInfo that setTableVectorForServer returns. They reload the table model only
 * when that vector object has changed, then fail if the server is down. A requested OID is read as
 * table prefix, then column subid, then row instance; the four-argument processGetRequest maps the
 * column to an entry getter, and GETNEXT reuses it row by row. SET never stores a value.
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
 * Request handler for MessageDrivenEJBRuntimeTable processing.
 */
public final class MessageDrivenEJBRuntimeTableRequestHandler
    extends BaseTableRequestHandler
{


    /**
     * Column subids, found in the requested OID right after the ten table-prefix ints. For
     * example, in ...351.1.15.x the 15 selects the name column.
     */
    static final int MESSAGEDRIVENEJBRUNTIMEINDEX = 1;
    /*This variable is of SnmpString type */	
    static final int MESSAGEDRIVENEJBRUNTIMEOBJECTNAME = 5;
    /*This variable is of SnmpString type */	
    static final int MESSAGEDRIVENEJBRUNTIMETYPE = 10;
    /*This variable is of SnmpString type */	
    static final int MESSAGEDRIVENEJBRUNTIMENAME = 15;
    /*This variable is of SnmpString type */	
    static final int MESSAGEDRIVENEJBRUNTIMEPARENT = 20;
    /*This variable is of SnmpString type */	
    static final int MESSAGEDRIVENEJBRUNTIMEJMSCONNECTIONALIVE = 25;
    /*This variable is of SnmpInt type */



    private final static int[] messageDrivenEJBRuntimeTableOidRep = {
        1, 3, 6, 1, 4, 1, 140, 625, 351, 1
    };

    // Special value used as return value signifying that the entry is to be
    // deleted
    private static final int REMOVE_ENTRY = -1;

    // The vector last applied to the table model
    private Vector preVector = null;
  
    
    /**
     * Creates the handler for the given agent.
     */
    public MessageDrivenEJBRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agentName) {
	// The table model starts empty. Rows enter it only through setTableVector on the first GET or
	// GETNEXT.
	super();
        tModelComplete = new AgentTableModel();
	this.agentName=agentName;
    }

    

    /**
     * Return MessageDrivenEJBRuntimeTable value
     */
    public final static int[] getMessageDrivenEJBRuntimeTableOidRep() {
	// Returns the shared static array itself, so any caller that writes into it changes the table
	// OID for every handler.
	return messageDrivenEJBRuntimeTableOidRep;
    }



    /**
     * Return MessageDrivenEJBRuntimeTable table oid.
     */
    public int[] getOidRep() {
	return messageDrivenEJBRuntimeTableOidRep;
    }

    
    /**
     * Return the column subids of the table as an array.
     *
     * @return  int array of column subids
     */
    protected int[] getSubidList() {
	// A new array on each call, listing the column subids in ascending order.
	return new int[] {
	    MESSAGEDRIVENEJBRUNTIMEINDEX, MESSAGEDRIVENEJBRUNTIMEOBJECTNAME, MESSAGEDRIVENEJBRUNTIMETYPE, MESSAGEDRIVENEJBRUNTIMENAME, MESSAGEDRIVENEJBRUNTIMEPARENT, MESSAGEDRIVENEJBRUNTIMEJMSCONNECTIONALIVE} ;
    }



    /**
     * Handles a GET for one cell: refresh the rows, check the server, split the OID, look up the
     * row, then delegate to the column dispatch.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, AgentNode agentnode, VarBindRequestEvent varbindrequestevent) throws AgentSnmpException 
    {
	     
        // Hands this request's listener to the shared agent object before any work, so later
        // property lookups see the current request.
        agentName.setPropertyRegistrationListener(varbindrequestevent.getPropertyRegistrationListener());
	
	SnmpInt sv = null;
	// The full requested OID as ints; prefix, column and instance are all read from it by
	// position.
	int[] varoid = (int[]) snmpvarbind.getObjectID().toValue();
	
	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest ");

	//fire the change event for the GET request
	fireChangeEvent(createChangeEvent((byte) -96, agentnode.getSubId(), snmpvarbind, varoid));

	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString(varoid));
        
	// The lock covers the refresh, the preVector comparison and the lookup, so two requests cannot
	// reload the model while one of them is reading it.
	synchronized ( this ) {
            // Check the validity of the connection and refresh the vectors, if needed
            ServerInfo info = super.setTableVectorForServer(varbindrequestevent); 

            // Refresh the MessageDrivenEJBRuntime vector
            info.messageDrivenEJBRuntimeVector = 
                info.getRuntimeMBeansVector(info.messageDrivenEJBRuntimeVector,
                                            1077936128,
                                            "MessageDrivenEJBRuntime",
                                            "weblogic.management.snmp.agent.MessageDrivenEJBRuntimeEntry",
                                            "messageDrivenEJBRuntime");

            // If the vector has been replaced then update the cached values
            if (preVector != info.messageDrivenEJBRuntimeVector) {
                // The test above compares by identity. Only a new vector object reloads the model;
                // the same object returned again keeps the cached rows.
                setTableVector(info.messageDrivenEJBRuntimeVector);
                // Remembered so the next request can tell whether a reload is needed.
                preVector = info.messageDrivenEJBRuntimeVector;			
            }
            
            // Check the connection to the server
            if (!info.isServerUp()) {
                utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                // The down check comes after the refresh, so the vector and model are already
                // updated even when the request fails.
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            
            // At least 12 ints are needed: 10 for the prefix, 1 for the column and at least 1 for
            // the instance. An OID ending at ...351.1.5 has 11 and is rejected.
            if (varoid.length < messageDrivenEJBRuntimeTableOidRep.length+2) {
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
            // Everything after the column subid, starting at offset 11, is the row key.
            int[] instanceoid = AgentUtil.getInstance(varoid, messageDrivenEJBRuntimeTableOidRep.length+1);
      
            // Exact lookup; no next-row search is done for a GET.
            MessageDrivenEJBRuntimeEntry entry = (MessageDrivenEJBRuntimeEntry)tModelComplete.get(instanceoid);
      
            // The column subid sits at index 10, straight after the prefix.
            int req = varoid[messageDrivenEJBRuntimeTableOidRep.length];
      
            if (entry == null) {
                // A missing row leaves -1 in the varbind before NoSuchInstance is thrown.
                sv = new SnmpInt(REMOVE_ENTRY);
                snmpvarbind.setVariable(sv);	
                utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
            }
	       
            // Any null value or unknown column throws from here, so the OID rewrite below runs
            // only on success.
            processGetRequest(snmpvarbind, req, varbindrequestevent, entry);
          
            // Rebuilds the response OID from the prefix, the column and the requested instance.
            snmpvarbind.setObjectID(AgentUtil.getColumnarOid(messageDrivenEJBRuntimeTableOidRep, req, instanceoid));
        }
    }
    
    /**
     * Shared column dispatch: GET calls it once, and GETNEXT calls it for each candidate row until
     * one succeeds.
     */
    protected void processGetRequest(SnmpVarBind snmpvarbind, int req, 
				     VarBindRequestEvent varbindrequestevent, 
				     MessageDrivenEJBRuntimeEntry entry) 
	throws AgentSnmpException 
    {
		
	Object valObj=null;
	SnmpVar sv;

	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest : req = " + req);

	// Every known column throws NoSuchInstance when its getter returns null. The five text columns
	// become SnmpString and the JMS-connection column becomes SnmpInt.
	switch ( req ) {
					
	case MESSAGEDRIVENEJBRUNTIMEINDEX : {
	    valObj = entry.getMessageDrivenEJBRuntimeIndex();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpString((String)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
	case MESSAGEDRIVENEJBRUNTIMEOBJECTNAME : {
	    valObj = entry.getMessageDrivenEJBRuntimeObjectName();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpString((String)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
	case MESSAGEDRIVENEJBRUNTIMETYPE : {
	    valObj = entry.getMessageDrivenEJBRuntimeType();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpString((String)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
	case MESSAGEDRIVENEJBRUNTIMENAME : {
	    valObj = entry.getMessageDrivenEJBRuntimeName();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpString((String)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
	case MESSAGEDRIVENEJBRUNTIMEPARENT : {
	    valObj = entry.getMessageDrivenEJBRuntimeParent();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpString((String)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
	case MESSAGEDRIVENEJBRUNTIMEJMSCONNECTIONALIVE : {
	    valObj = entry.getMessageDrivenEJBRuntimeJMSConnectionAlive();
	    if ( valObj == null )
		AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	    sv = new SnmpInt((Integer)valObj);
	    snmpvarbind.setVariable(sv);
	    break;
	}
		
	// An unknown column fails here. Under GETNEXT this exception is caught, so every row is tried
	// and the result ends as NoNextObject.
	default: {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
	    AgentUtil.throwNoSuchInstance(varbindrequestevent.getVersion());
	}
	}
	// Uses the entry's own instance OID, so a GETNEXT answer names the row actually found rather
	// than the one asked for.
	snmpvarbind.setObjectID(AgentUtil.getColumnarOid(messageDrivenEJBRuntimeTableOidRep, req, entry.getInstanceOID()));
    }
    
    /**
     * Handles a write to one cell. Every column is read-only, so a SnmpInt of -1 (delete the row)
     * on an existing row is refused too.
     */
    protected void processSetRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent event) 
	throws AgentSnmpException 
    {

        // The listener is set first here too, before the OID is read.
        agentName.setPropertyRegistrationListener(event.getPropertyRegistrationListener());

	
	MessageDrivenEJBRuntimeEntry entry=null;
	
        int[] varoid = (int[]) varbind.getObjectID().toValue();
	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest ");

	//fire the change event for the SET request
	fireChangeEvent(createChangeEvent((byte) -93, node.getSubId(), varbind, varoid));
	
	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString(varoid));
	
	// Same length rule as GET: fewer than 12 ints means no instance.
	if ( varoid.length < messageDrivenEJBRuntimeTableOidRep.length+2 ) {
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}

	// The row key starts at offset 11, the same split GET uses.
	int[] instanceoid = AgentUtil.getInstance(varoid,messageDrivenEJBRuntimeTableOidRep.length+1);
	
	entry=(MessageDrivenEJBRuntimeEntry)tModelComplete.get( instanceoid );
	
	 
        SnmpVar value = varbind.getVariable();

        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if ((value instanceof SnmpInt) && 
            (((Integer) value.getVarObject()).intValue() == REMOVE_ENTRY)) {
            // Removing the entry is refused: every column is read-only
            if (entry != null) {
                AgentUtil.throwNoAccess(event.getVersion());
            }
            // A -1 aimed at a missing row returns with no error and no change.
            return;
        }

	SnmpVar[] vars = new SnmpVar[1];
	// The instance must resolve against the single index type given. A null result is reported as
	// BadValue before any column is checked.
	SnmpVar indexVar = AgentUtil.resolveIndex(instanceoid,new byte[] { 4} );
	if ( indexVar == null ) {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
	    AgentUtil.throwBadValue("Rowstatus");
	}

            
	// A missing row is made for the column check only; it is not added to the table.
	if ( entry == null ) {
	    // The temporary entry exists only for the column switch below and is never stored.
	    entry = new MessageDrivenEJBRuntimeEntry();
	    entry.setAgentRef(agentName);
	    entry.setInstanceOID( instanceoid );
	}
        
	
	// The column comes from the agent node's subid here, not from the OID as in GET.
	int req = node.getSubId();
	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : req = " + req);

	// Each known column throws NoAccess, so no set ever reaches the entry.
	switch ( req ) {
					
	case MESSAGEDRIVENEJBRUNTIMEINDEX : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
	case MESSAGEDRIVENEJBRUNTIMEOBJECTNAME : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
	case MESSAGEDRIVENEJBRUNTIMETYPE : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
	case MESSAGEDRIVENEJBRUNTIMENAME : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
	case MESSAGEDRIVENEJBRUNTIMEPARENT : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
	case MESSAGEDRIVENEJBRUNTIMEJMSCONNECTIONALIVE : {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
	    AgentUtil.throwNoAccess(event.getVersion());
	    break ;
	}
		
	// A subid that matches no column is reported as NoSuchInstance instead of NoAccess.
	default: {
	    utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
	    AgentUtil.throwNoSuchInstance(event.getVersion());
	}
	}
    }
    
    
    /**
     * Handles GETNEXT: find the first row after the requested instance whose value for this column
     * can be read.
     */
    protected void processGetNextRequest(SnmpVarBind varbind, AgentNode node, VarBindRequestEvent vbrequestevent) 
	throws AgentSnmpException 
    {

	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetNextRequest ");

        agentName.setPropertyRegistrationListener(vbrequestevent.getPropertyRegistrationListener());
		
	
        // Read before the lock, like GET, and used only to locate the starting row.
        int[] varoid = (int[]) varbind.getObjectID().toValue();

	//fire the change event for the GETNEXT request
	fireChangeEvent(createChangeEvent((byte) -95, node.getSubId(), varbind, varoid));

	utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString(varoid));
	
	
	// The same refresh and server check as GET, done under the same lock.
	synchronized ( this ) {
            // Check the validity of the connection and refresh the vectors, if needed
            ServerInfo info = super.setTableVectorForServer(vbrequestevent);
            
            // Refresh the MessageDrivenEJBRuntime vector
            info.messageDrivenEJBRuntimeVector = 
                info.getRuntimeMBeansVector(info.messageDrivenEJBRuntimeVector,
                                            1077936128,
                                            "MessageDrivenEJBRuntime",
                                            "weblogic.management.snmp.agent.MessageDrivenEJBRuntimeEntry",
                                            "messageDrivenEJBRuntime");

            // If the vector has been replaced then update the cached values
            if (preVector != info.messageDrivenEJBRuntimeVector) {
                setTableVector(info.messageDrivenEJBRuntimeVector);
                preVector = info.messageDrivenEJBRuntimeVector;			
            }
            // Check the connection to the server
            if (!info.isServerUp()) {
                utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance(vbrequestevent.getVersion());
            }
            
            MessageDrivenEJBRuntimeEntry entry=null;

	
            // A short OID such as the bare table or table.column has no instance, so the walk
            // starts at the first row.
            if (varoid.length < messageDrivenEJBRuntimeTableOidRep.length+2) {
                entry=(MessageDrivenEJBRuntimeEntry)tModelComplete.getFirstEntry();
            }
            else {
                int[] temp = AgentUtil.getInstance(varoid,messageDrivenEJBRuntimeTableOidRep.length+1);
                int[] instance = temp;
                // Starts at the row after the given instance, never at the instance itself.
                entry=(MessageDrivenEJBRuntimeEntry)tModelComplete.getNext(instance);
            }

            // Each row is tried in turn. A row whose value is null, or an unknown column, throws
            // and moves the walk to the next row.
            while ( entry != null ) {

                utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetNextRequest : entry is not null");

                try {
                    // On success the inner method has already set the value and the found row's
                    // OID, so returning here ends the request.
                    processGetRequest(varbind, node.getSubId(), vbrequestevent, entry);
                    return;
                } catch (AgentSnmpException e) {
                    entry=(MessageDrivenEJBRuntimeEntry)tModelComplete.getNextEntry(entry);
                }
            }
		
            // Reached only when the walk runs out of rows, which includes an empty table.
            if ( entry == null ) {
                utils_2.debugPrintLow("MessageDrivenEJBRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                // Tells the agent there is no further object in this column.
                AgentUtil.throwNoNextObject();
            }


	}
    }	


    /**
     * Deletes an entry from the table model, ignoring any failure.
     */
    private void remove(MessageDrivenEJBRuntimeEntry entry) {
        // Any failure from deleteRow is swallowed, so a caller cannot tell whether a row was
        // actually removed.
        try {
            tModelComplete.deleteRow(entry);
        } catch (Exception e) {
            return;
        }
    }
}
