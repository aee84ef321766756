/*
 * Answers SNMP get, get-next and set requests for one MIB table whose rows are entry objects kept
 * in an AgentTableModel. Before answering, get and get-next ask the request's ServerInfo for the
 * current runtime vector. They reload the model only when a different vector object comes back,
 * which they track through preVector under the handler's lock. A get splits the request OID into
 * table prefix, column subId and row instance, looks the row up, and lets the per-column switch
 * fill the binding. Get-next walks rows forward through the same switch, and set resolves the same
 * OID parts but answers with access errors instead of changing a row.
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
 * Serves the SNMP table of time service runtime rows, refreshing its rows from the server's
 * runtime vector on each get and get-next. Every column is read-only over set; a set changes no
 * row.
 */
public final class TimeServiceRuntimeTableRequestHandler extends BaseTableRequestHandler {

    // The variable for subId of MibVariable: TimeServiceRuntimeIndex 
   static final int TIMESERVICERUNTIMEINDEX = 1;

    // The variable for subId of MibVariable: TimeServiceRuntimeObjectName 
   static final int TIMESERVICERUNTIMEOBJECTNAME = 5;

    // The variable for subId of MibVariable: TimeServiceRuntimeType 
   static final int TIMESERVICERUNTIMETYPE = 10;

    // The variable for subId of MibVariable: TimeServiceRuntimeName 
   static final int TIMESERVICERUNTIMENAME = 15;

    // The variable for subId of MibVariable: TimeServiceRuntimeParent 
   static final int TIMESERVICERUNTIMEPARENT = 20;

    // The variable for subId of MibVariable: TimeServiceRuntimeScheduledTriggerCount 
   static final int TIMESERVICERUNTIMESCHEDULEDTRIGGERCOUNT = 25;

    // The variable for subId of MibVariable: TimeServiceRuntimeExecutionsPerMinute 
   static final int TIMESERVICERUNTIMEEXECUTIONSPERMINUTE = 30;

    // The variable for subId of MibVariable: TimeServiceRuntimeExecutionCount 
   static final int TIMESERVICERUNTIMEEXECUTIONCOUNT = 35;

    // The variable for subId of MibVariable: TimeServiceRuntimeExceptionCount 
   static final int TIMESERVICERUNTIMEEXCEPTIONCOUNT = 40;


    /**
     * Table prefix whose length of 10 fixes the layout of every request OID: the column subId sits
     * at index 10 and the row instance starts at offset 11, so an OID of 13 values carries a
     * two-value instance.
     */
    private static final int[] timeServiceRuntimeTableOidRep = { 1,3,6,1,4,1,140,625,400,1 };

    /**
     * Marker used in two places: a get writes it into the binding when the row is missing, and a
     * set treats an integer value equal to it as a row-removal request.
     */
    private static final int REMOVE_ENTRY = -1;

	/**
	 * Vector last passed to setTableVector, compared by reference so the model is rebuilt only
	 * when getRuntimeMBeansVector returns a new Vector object; get and get-next both read and
	 * write it inside synchronized (this).
	 */
	private Vector preVector = null;


    /**
     * Constructor
     */

    public TimeServiceRuntimeTableRequestHandler (BEA_WEBLOGIC_MIB agentName) {
	    // The model starts empty; rows arrive only when a later get or get-next loads the runtime
	    // vector.
	    tModelComplete = new AgentTableModel ();
        this.agentName = agentName;
    }


    /**
     * returns the value of timeServiceRuntimeTableOidRep
     */
    public static int[] getTimeServiceRuntimeTableOidRep() {
        return timeServiceRuntimeTableOidRep;
    }


    /**
     * returns the value of timeServiceRuntimeTableOidRep
     */
    public int[] getOidRep() {
        // Instance form of the static accessor; both return the same prefix array.
        return timeServiceRuntimeTableOidRep;
    }


    /**
     * Implementation of the abstract method
     */
    protected  int[] getSubidList() {
        // Nine column subIds in ascending order, spaced by five from 1 to 40, the same set handled
        // by the get and set switches.
        return new int[]{TIMESERVICERUNTIMEINDEX,TIMESERVICERUNTIMEOBJECTNAME,TIMESERVICERUNTIMETYPE,TIMESERVICERUNTIMENAME,TIMESERVICERUNTIMEPARENT,TIMESERVICERUNTIMESCHEDULEDTRIGGERCOUNT,TIMESERVICERUNTIMEEXECUTIONSPERMINUTE,TIMESERVICERUNTIMEEXECUTIONCOUNT,TIMESERVICERUNTIMEEXCEPTIONCOUNT };
    }


    /**
     * Implementation of the abstract method for get requests
     */
	protected  void processGetRequest (SnmpVarBind v, AgentNode child, VarBindRequestEvent e) throws AgentSnmpException {
        // The listener comes from the event and is stored on the shared agent object before any
        // other step of the request runs.
        agentName.setPropertyRegistrationListener (e.getPropertyRegistrationListener ());
        Object entry = null;
        int[] oid = (int[])v.getObjectID ().toValue ();
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetRequest ");
        // The change event is fired before the table refresh and the server-state check, so
        // listeners see the request even when it then fails.
        fireChangeEvent (createChangeEvent ((byte) -96, child.getSubId (), v, oid));
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetRequest : oid = " + utils_2.intArrayToString (oid));
        
        // Refresh, row lookup and value read run as one unit, so a concurrent get-next on this
        // handler cannot swap preVector or the model mid-request.
        synchronized (this) {
		// The base class picks the ServerInfo for this request, and the runtime vector cached on
		// it is the source of the rows.
		ServerInfo serverInfo = super.setTableVectorForServer(e);


            // The current vector is passed back in and the returned one replaces it on ServerInfo;
            // if the same object comes back, the check below skips the reload.
            serverInfo.timeServiceRuntimeVector = 
				serverInfo.getRuntimeMBeansVector (serverInfo.timeServiceRuntimeVector,-2013265920,"TimeServiceRuntime","weblogic.management.snmp.agent.TimeServiceRuntimeEntry","timeServiceRuntime");

			if (preVector != serverInfo.timeServiceRuntimeVector) {
	            setTableVector (serverInfo.timeServiceRuntimeVector);
				preVector = serverInfo.timeServiceRuntimeVector;
			}



            // This check runs after the refresh, so the model is updated even when the request is
            // then refused because the server is down.
            if (!serverInfo.isServerUp () ) {
                utils_2.debugPrintLow ("TimeServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }

            // At least prefix plus column plus one instance value is needed, which is 12 values
            // here; an OID of 11 values names only a column and is refused.
            if (oid.length < timeServiceRuntimeTableOidRep.length + 2) {
                //entryOid is not long enough to point to a value column,
                //and thus is not good!
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            // Everything after the column subId is the row key used for the model lookup.
            int[] instance = AgentUtil.getInstance ( 
                                            oid, timeServiceRuntimeTableOidRep.length + 1);
            
            entry = (TimeServiceRuntimeEntry) tModelComplete.get (instance);

            
            // For get, the column comes from the OID itself, not from the child node as in set and
            // get-next.
            int req = oid[timeServiceRuntimeTableOidRep.length];
            if (entry == null) {
                // The binding already holds -1 when the no-such-instance error is raised for a
                // missing row.
                v.setVariable (new SnmpInt (REMOVE_ENTRY));
                utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            // The column switch may also raise no-such-instance, when the row exists but that
            // attribute is null.
            processGetRequest (v, req, e, (TimeServiceRuntimeEntry) entry);
            // The OID is rebuilt in canonical form from prefix, column and instance after the
            // value is filled.
            v.setObjectID (AgentUtil.getColumnarOid (timeServiceRuntimeTableOidRep, req, instance));
        }
    }


    /**
     * Fills the variable binding with the value of the given column of the entry.
     */
	protected  void processGetRequest (SnmpVarBind v, int req, VarBindRequestEvent e, TimeServiceRuntimeEntry entry) throws AgentSnmpException {

        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetRequest : req = " + req);        
        // A null attribute yields no-such-instance rather than an empty value. Text columns become
        // SnmpString and count columns become SnmpInt from the unboxed Integer, and an unknown
        // subId also yields no-such-instance. Get-next depends on these errors to skip rows.
        switch (req) {
		
        // Each case reads one getter of the entry, checks it for null, and only then builds the
        // SNMP value.
        case TIMESERVICERUNTIMEINDEX:
            String timeServiceRuntimeIndex = entry.getTimeServiceRuntimeIndex();
            if (timeServiceRuntimeIndex == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpString (timeServiceRuntimeIndex ));	
            break;
               
        case TIMESERVICERUNTIMEOBJECTNAME:
            String timeServiceRuntimeObjectName = entry.getTimeServiceRuntimeObjectName();
            if (timeServiceRuntimeObjectName == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpString (timeServiceRuntimeObjectName ));	
            break;
               
        case TIMESERVICERUNTIMETYPE:
            String timeServiceRuntimeType = entry.getTimeServiceRuntimeType();
            if (timeServiceRuntimeType == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpString (timeServiceRuntimeType ));	
            break;
               
        case TIMESERVICERUNTIMENAME:
            String timeServiceRuntimeName = entry.getTimeServiceRuntimeName();
            if (timeServiceRuntimeName == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpString (timeServiceRuntimeName ));	
            break;
               
        case TIMESERVICERUNTIMEPARENT:
            String timeServiceRuntimeParent = entry.getTimeServiceRuntimeParent();
            if (timeServiceRuntimeParent == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpString (timeServiceRuntimeParent ));	
            break;
               
        // From here on the counts are Integer getters; the null check must come first because
        // wrapping a null Integer into SnmpInt would fail on unboxing.
        case TIMESERVICERUNTIMESCHEDULEDTRIGGERCOUNT:
            Integer timeServiceRuntimeScheduledTriggerCount = entry.getTimeServiceRuntimeScheduledTriggerCount();
            if (timeServiceRuntimeScheduledTriggerCount == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpInt (timeServiceRuntimeScheduledTriggerCount ));	
            break;
               
        case TIMESERVICERUNTIMEEXECUTIONSPERMINUTE:
            Integer timeServiceRuntimeExecutionsPerMinute = entry.getTimeServiceRuntimeExecutionsPerMinute();
            if (timeServiceRuntimeExecutionsPerMinute == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpInt (timeServiceRuntimeExecutionsPerMinute ));	
            break;
               
        case TIMESERVICERUNTIMEEXECUTIONCOUNT:
            Integer timeServiceRuntimeExecutionCount = entry.getTimeServiceRuntimeExecutionCount();
            if (timeServiceRuntimeExecutionCount == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpInt (timeServiceRuntimeExecutionCount ));	
            break;
               
        case TIMESERVICERUNTIMEEXCEPTIONCOUNT:
            Integer timeServiceRuntimeExceptionCount = entry.getTimeServiceRuntimeExceptionCount();
            if (timeServiceRuntimeExceptionCount == null) {
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }
            v.setVariable( new SnmpInt (timeServiceRuntimeExceptionCount ));	
            break;
               
        default:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
            AgentUtil.throwNoSuchInstance (e.getVersion ());
        }
        // The OID is taken from the entry's own instance, not from the request. This matters for
        // get-next, where the row answered differs from the instance that was asked for.
        v.setObjectID (AgentUtil.getColumnarOid (timeServiceRuntimeTableOidRep, req, entry.getInstanceOID()));
    }



    /**
     * Implementation of the abstract method for Set requests
     */ 
	protected  void processSetRequest (SnmpVarBind v, AgentNode child, VarBindRequestEvent e) throws AgentSnmpException {
        agentName.setPropertyRegistrationListener (e.getPropertyRegistrationListener ());
        Object entry = null;
        int[] oid = (int[])v.getObjectID ().toValue ();
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest ");
        // Set fires its change event with a different request-type byte but does not refresh the
        // table first, so it checks rows against whatever the last get or get-next loaded.
        fireChangeEvent (createChangeEvent ((byte) -93, child.getSubId (), v, oid));
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : oid = " + utils_2.intArrayToString (oid));
        


        // Same length rule as get: prefix, column and at least one instance value.
        if (oid.length < timeServiceRuntimeTableOidRep.length + 2) {
            AgentUtil.throwNoSuchInstance (e.getVersion ());
        }
        int[] instance = AgentUtil.getInstance ( 
                                        oid, timeServiceRuntimeTableOidRep.length + 1);
        

        // Looked up before the removal check, because removal only errors when the row exists.
        entry = (TimeServiceRuntimeEntry) tModelComplete.get (instance);
        SnmpVar svar = v.getVariable ();
        // An integer -1 (row removal) on an existing row is refused: every column is read-only.
        if ((svar instanceof SnmpInt) && ((Integer)svar.getVarObject ()).intValue() == REMOVE_ENTRY) {
            // Removal of a row that is not in the model returns without error and without touching
            // the table.
            if (entry != null) {
               AgentUtil.throwNoAccess(e.getVersion());
            }
            return;
        }
        // For set, the column comes from the child node rather than from the OID.
        int req = child.getSubId ();
 
        SnmpVar[] ind = new SnmpVar[1];
        // the index is a single octet string
        if (AgentUtil.resolveIndex (instance, 
        					  new byte[] {4} )== null) {
            // The instance must parse as the table's single index, or the set fails with a
            // bad-value error.
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
            AgentUtil.throwBadValue ("Rowstatus");
        }
        // A missing row is made for the column check only; it is not added to the table.
        if (entry == null) {
            TimeServiceRuntimeEntry newTimeServiceRuntimeEntry = new TimeServiceRuntimeEntry ();
            newTimeServiceRuntimeEntry.setAgentRef(agentName);
            newTimeServiceRuntimeEntry.setInstanceOID(instance);
        }
        
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : req = " + req);        
        // Each of the nine known columns answers no-access and an unknown subId answers
        // no-such-instance, so a set that gets this far changes no value.
        switch (req) {
                       
        case TIMESERVICERUNTIMEINDEX:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMEOBJECTNAME:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMETYPE:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMENAME:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMEPARENT:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMESCHEDULEDTRIGGERCOUNT:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMEEXECUTIONSPERMINUTE:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMEEXECUTIONCOUNT:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        case TIMESERVICERUNTIMEEXCEPTIONCOUNT:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
            AgentUtil.throwNoAccess(e.getVersion());
            break;
          
        default:
            utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
            AgentUtil.throwNoSuchInstance (e.getVersion ());
        }
    }


    /**
     * Implementation of the abstract method for get-next requests
     */
	protected  void processGetNextRequest (SnmpVarBind v, AgentNode child, VarBindRequestEvent e) throws AgentSnmpException {
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetNextRequest ");

        agentName.setPropertyRegistrationListener (e.getPropertyRegistrationListener ());
        
        int[] oid = (int[])v.getObjectID ().toValue ();
        // Get-next fires its own change event type, using the child node's column subId.
        fireChangeEvent (createChangeEvent ((byte) -95, child.getSubId (), v, oid));
        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetNextRequest : oid = " + utils_2.intArrayToString (oid));
        
        synchronized (this) {
		// Same refresh sequence as get, and it must stay in step with it so both requests see the
		// same rows.
		ServerInfo serverInfo = super.setTableVectorForServer(e);

            serverInfo.timeServiceRuntimeVector = 
				serverInfo.getRuntimeMBeansVector (serverInfo.timeServiceRuntimeVector,-2013265920,"TimeServiceRuntime","weblogic.management.snmp.agent.TimeServiceRuntimeEntry","timeServiceRuntime");

			if (preVector != serverInfo.timeServiceRuntimeVector) {
	            setTableVector (serverInfo.timeServiceRuntimeVector);
				preVector = serverInfo.timeServiceRuntimeVector;
			}



            // Even with rows loaded, a down server ends the walk with no-such-instance rather than
            // no-next-object.
            if (!serverInfo.isServerUp () ) {
                utils_2.debugPrintLow ("TimeServiceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                AgentUtil.throwNoSuchInstance (e.getVersion ());
            }

            TimeServiceRuntimeEntry next = null;
            // An OID with no instance part starts at the first row; otherwise the walk starts at
            // the row after the given instance, whether or not that instance still exists.
            if (oid.length < (timeServiceRuntimeTableOidRep.length + 2) ) {
                next =  (TimeServiceRuntimeEntry) tModelComplete.getFirstEntry ();
            }
            else {
                int[] instance = AgentUtil.getInstance (oid, timeServiceRuntimeTableOidRep.length+1);
                next = (TimeServiceRuntimeEntry) tModelComplete.getNext (instance);
            }
            // The column stays fixed at the child's subId while rows advance. For rows A, B and C
            // where B's attribute is null, a get-next after A returns C's value.
            while (next != null) {
		        utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
                try {
                    processGetRequest (v, child.getSubId(), e, next);
		            return;
                }
                catch (AgentSnmpException ex){
                    // Any AgentSnmpException from the column switch, not only a null attribute,
                    // moves the walk to the following row.
                    next = (TimeServiceRuntimeEntry) tModelComplete.getNextEntry (next);
                }
            }
            // Reached only after every remaining row was skipped or none existed; the walk does
            // not move on to the next column.
            if (next == null) {
                utils_2.debugPrintLow ( "TimeServiceRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject ();
            }
        }
    }

    /** 
     * Remove the row related to the entry from the table.
     * entry: Entry to be removed
     */
    private void remove (TimeServiceRuntimeEntry entry)  {
        // Deletes the entry's row from the model; any exception from deleteRow is discarded, so
        // the caller gets no sign of failure.
        try {
            tModelComplete.deleteRow (entry);
        }
        catch (Exception e){}
    }
}
