/*
 * Answers SNMP GET, GETNEXT and SET requests for a table of entity-home runtime rows whose root
 * OID is ejbEntityHomeRuntimeTableOidRep. GET and GETNEXT first refresh the per-server row Vector
 * through ServerInfo while holding this handler's lock. They reload the table model only when that
 * Vector object changes, then find rows by the instance part of the requested OID. Column values
 * come from EjbEntityHomeRuntimeEntry getters and are wrapped as SnmpString or SnmpInt, and
 * GETNEXT steps forward row by row until one yields a value. SET never changes data: each known
 * column is refused with NoAccess, and an unknown column gives NoSuchInstance.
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
 * Relies on the tModelComplete table model and the agentName agent reference inherited from
 * BaseTableRequestHandler; the constructor fills both before any request arrives.
 */
public final class EjbEntityHomeRuntimeTableRequestHandler extends BaseTableRequestHandler
{
        /**
         * Column sub-ids, each placed right after the table OID in a request. The table OID has
         * ten sub-ids, so oid[10] holds one of these values and the row instance starts at
         * oid[11].
         */
        static  final int EJBENTITYHOMERUNTIMEINDEX=	1;
    static  final int EJBENTITYHOMERUNTIMEOBJECTNAME=	5;
    static  final int EJBENTITYHOMERUNTIMETYPE=	10;
    static  final int EJBENTITYHOMERUNTIMENAME=	15;
    static  final int EJBENTITYHOMERUNTIMEPARENT=	20;
    static  final int EJBENTITYHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT=	25;
    static  final int EJBENTITYHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT=	30;
    static  final int EJBENTITYHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT=	35;
    static  final int EJBENTITYHOMERUNTIMECACHEDBEANSCURRENTCOUNT=	40;
    static  final int EJBENTITYHOMERUNTIMEBEANTYPE=	45;


    /**
     * Root OID of the table; its length of 10 drives all the index arithmetic below (column at
     * position 10, instance from 11, minimum request length 12).
     */
    private static final int[] ejbEntityHomeRuntimeTableOidRep = {1,3,6,1,4,1,140,625,150,1};
    /**
     * A SET of this integer on any column asks to delete the row. A GET on a missing row also
     * writes it into the varbind before failing.
     */
    private static final int REMOVE_ENTRY = -1;	

    /**
     * Last row Vector loaded into the table model. It is compared by reference, so setTableVector
     * runs only when ServerInfo hands back a different Vector object. GET and GETNEXT read and
     * write it only inside synchronized(this).
     */
    private Vector preVector=null; 

    /**
     * Starts with an empty table model; rows are loaded lazily by the first GET or GETNEXT through
     * setTableVector.
     */
    public EjbEntityHomeRuntimeTableRequestHandler(BEA_WEBLOGIC_MIB agent) {

		tModelComplete= new AgentTableModel();
                        agentName = agent;
        }
		
        /**
         * Returns the shared static array itself, so callers must not modify it or every OID
         * computed in this class shifts.
         */
        public static int[] getEjbEntityHomeRuntimeTableOidRep() {
					 return ejbEntityHomeRuntimeTableOidRep; 
		}

		public int[] getOidRep() { 
					return ejbEntityHomeRuntimeTableOidRep;
	}

        /**
         * Lists the ten column sub-ids in ascending order, matching the cases handled by both
         * switch statements.
         */
        protected int[] getSubidList() {
        	
        	return new int[] { 
                                        EJBENTITYHOMERUNTIMEINDEX,
                                EJBENTITYHOMERUNTIMEOBJECTNAME,
                                EJBENTITYHOMERUNTIMETYPE,
                                EJBENTITYHOMERUNTIMENAME,
                                EJBENTITYHOMERUNTIMEPARENT,
                                EJBENTITYHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT,
                                EJBENTITYHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT,
                                EJBENTITYHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT,
                                EJBENTITYHOMERUNTIMECACHEDBEANSCURRENTCOUNT,
                                EJBENTITYHOMERUNTIMEBEANTYPE
        	};
        }

        /**
         * Flow: fire the change event, then, under the lock, refresh rows, check server state and
         * OID length, find the row by instance, and let the column switch fill the value. The
         * response OID is then rebuilt from the column and the requested instance.
         */
        protected void processGetRequest(SnmpVarBind var, AgentNode obj,VarBindRequestEvent event) throws AgentSnmpException
        {

                        // The agent's listener is replaced on every request with the one carried
                        // by this event, so it always matches the current request.
                        agentName.setPropertyRegistrationListener( event.getPropertyRegistrationListener() );
                        EjbEntityHomeRuntimeEntry entry=null;
                        int[] oid=(int[])((var).getObjectID().toValue());
                        utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetRequest ");
        			// The event fires before any validation, so listeners see the request even
        			// when it later fails with NoSuchInstance.
        			fireChangeEvent(createChangeEvent((byte) -96,obj.getSubId(),var,oid));
			utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

                        // Makes the refresh, the table reload and the lookup one step with respect
                        // to other GET and GETNEXT calls on this handler; processSetRequest does
                        // not take this lock.
                        synchronized(this) {
                                ServerInfo info = super.setTableVectorForServer(event);
                                // The current Vector is passed in and the result stored back on
                                // ServerInfo, so the returned object may be the same one or a
                                // replacement. Only a replacement triggers the reload below.
                                info.ejbEntityHomeRuntimeVector = info.getRuntimeMBeansVector(info.ejbEntityHomeRuntimeVector, -2147483632, "EJBEntityHomeRuntime", "weblogic.management.snmp.agent.EjbEntityHomeRuntimeEntry","ejbEntityHomeRuntime");

                                // Reference comparison, not content comparison: a Vector refilled
                                // in place would not be reloaded here.
                                if (preVector != info.ejbEntityHomeRuntimeVector) {
                                        setTableVector(info.ejbEntityHomeRuntimeVector);
                                        preVector = info.ejbEntityHomeRuntimeVector;
                                }
                                // Checked after the refresh, so a down server answers
                                // NoSuchInstance even when rows are still cached in the table
                                // model.
                                if (!info.isServerUp()) {
                                        utils_2.debugPrintLow("EJBEntityHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down");
                                        AgentUtil.throwNoSuchInstance(event.getVersion());
                                }
                                // A valid request needs the 10 table sub-ids, one column sub-id
                                // and at least one instance sub-id, so anything under 12 sub-ids
                                // has no row to name.
                                if(oid.length<ejbEntityHomeRuntimeTableOidRep.length+2)
                                        AgentUtil.throwNoSuchInstance(event.getVersion());

                                // Takes the sub-ids from position 11 onward as the row key; for a
                                // 13-sub-id OID the instance is the last two sub-ids.
                                int inst[]=AgentUtil.getInstance(oid,ejbEntityHomeRuntimeTableOidRep.length+1);
                                entry=(EjbEntityHomeRuntimeEntry)(tModelComplete.get(inst));

                                // The column sub-id sits directly after the table OID, at position
                                // 10.
                                int req = oid[ejbEntityHomeRuntimeTableOidRep.length]; 
   
                                if(entry==null){
                                   	// The variable is set to REMOVE_ENTRY before the throw, so the
                                   	// varbind carries -1 alongside the NoSuchInstance error.
                                   	var.setVariable(new SnmpInt(REMOVE_ENTRY));
					utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null");
                                	AgentUtil.throwNoSuchInstance(event.getVersion());
                                }
				// Delegates to the column switch, which throws NoSuchInstance for a null value or
				// unknown column and already sets an OID from the entry's own instance.
				processGetRequest(var,req,event,entry);

				// Rebuilt from the requested instance rather than the entry's; for a row found by
				// that same instance both give the same OID.
				oid = AgentUtil.getColumnarOid(ejbEntityHomeRuntimeTableOidRep,req,inst);
                        	var.setObjectID(oid);

                        }//end of synchronized..

        }


        /**
         * Shared by GET and GETNEXT. Its NoSuchInstance exceptions are what GETNEXT catches to
         * skip a row whose value is missing for this column.
         */
        protected void  processGetRequest(SnmpVarBind var, int req,VarBindRequestEvent event,EjbEntityHomeRuntimeEntry entry) throws AgentSnmpException  {

                Object getvalue=null;

			utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetRequest : req = "+req);
                        // Index, object name, type, name, parent and bean type are returned as
                        // strings; the four count columns are returned as integers.
                        switch(req) {
                                                case EJBENTITYHOMERUNTIMEINDEX:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeIndex();

                        							// A null getter result means the row has no value
                        							// for this column, so the cell is reported as absent
                        							// rather than empty.
                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							// The getter result is cast straight to String, so
                        							// the entry must store these columns as String
                        							// objects.
                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                                case EJBENTITYHOMERUNTIMEOBJECTNAME:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeObjectName();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                                case EJBENTITYHOMERUNTIMETYPE:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeType();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                                case EJBENTITYHOMERUNTIMENAME:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeName();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                                case EJBENTITYHOMERUNTIMEPARENT:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeParent();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeTransactionsCommittedTotalCount();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							// Count columns are cast to Integer, so the entry
                        							// must store them as Integer objects.
                        							var.setVariable(new SnmpInt(((Integer)getvalue)));
                        							break;
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeTransactionsRolledBackTotalCount();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpInt(((Integer)getvalue)));
                        							break;
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeTransactionsInFlightTotalCount();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpInt(((Integer)getvalue)));
                        							break;
                                                case EJBENTITYHOMERUNTIMECACHEDBEANSCURRENTCOUNT:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeCachedBeansCurrentCount();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpInt(((Integer)getvalue)));
                        							break;
                                                case EJBENTITYHOMERUNTIMEBEANTYPE:

                                                     	getvalue = entry.getEjbEntityHomeRuntimeBeanType();

                        							if(getvalue==null)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

                        							var.setVariable(new SnmpString((String)getvalue));
                        							break;
                                // Any sub-id outside the ten listed columns is reported as a
                                // missing instance.
                                default: 
                                        utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
                                        AgentUtil.throwNoSuchInstance(event.getVersion());
                        }

			// Uses the entry's own instance OID, which is how a GETNEXT response names the row it
			// actually found rather than the one requested.
			int[]oid = AgentUtil.getColumnarOid(ejbEntityHomeRuntimeTableOidRep,req,entry.getInstanceOID());
			var.setObjectID(oid);
        }

        /**
         * Handles SET. Every column write is refused with NoAccess, REMOVE_ENTRY on an existing
         * row too.
         */
        protected void processSetRequest(SnmpVarBind var, AgentNode obj,VarBindRequestEvent event) throws AgentSnmpException 
        {


                        // Same listener hand-off as for GET, done before any validation so it
                        // holds even for refused requests.
                        agentName.setPropertyRegistrationListener( event.getPropertyRegistrationListener() );
                        EjbEntityHomeRuntimeEntry entry=null;
                        
                        int[]oid=(int[])((var).getObjectID().toValue());

	utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest ");
        			// The SET event fires before the length check, so a malformed SET still
        			// reaches listeners.
        			fireChangeEvent(createChangeEvent((byte) -93,obj.getSubId(),var,oid));

	utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

                        // Same 12-sub-id minimum as GET: table OID, column and at least one
                        // instance sub-id.
                        if(oid.length<ejbEntityHomeRuntimeTableOidRep.length+2)
                        								AgentUtil.throwNoSuchInstance(event.getVersion());

						int inst[]=AgentUtil.getInstance(oid,ejbEntityHomeRuntimeTableOidRep.length+1);

						// Looked up without refreshing the row Vector and without the lock, so
						// this sees whatever rows the last GET or GETNEXT loaded.
						entry=(EjbEntityHomeRuntimeEntry)(tModelComplete.get(inst));
					
						SnmpVar indexVar= null;
                        SnmpVar var1=var.getVariable();
                        // Only an integer value can carry the REMOVE_ENTRY request; string values
                        // go straight to the index and column checks.
                        if(var1 instanceof SnmpInt)
                        {


                        		// An integer -1 (row removal) on an existing row is refused: every
                        		// column is read-only.
                        		if(((Integer)var1.getVarObject()).intValue() == REMOVE_ENTRY) {
                        				if(entry!=null)
                                                              AgentUtil.throwNoAccess(event.getVersion());
                                                // On a missing row a -1 SET returns without error
                                                // and without changing anything.
                                                return;
                                                }
                                }

						SnmpVar[] indexVars = new SnmpVar[1];
						byte[] inds ={(byte)4};
						// If the instance cannot be resolved into an index value, the request
						// fails with BadValue before any column is checked.
						indexVar = (AgentUtil.resolveIndex(inst,inds));
						if(indexVar==null){
					utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
                        AgentUtil.throwBadValue("Rowstatus");
                        }
                        
                                                // A missing row is made for the column check only;
                                                // it is not added to the table.
                                                if(entry==null)
                                                {
                                                entry=new EjbEntityHomeRuntimeEntry();
                                                entry.setAgentRef(agentName);
                                                entry.setInstanceOID(inst);
                                                }
                                                // The column comes from the agent node's sub-id
                                                // here, whereas GET reads it from the OID at
                                                // position 10.
                                                int req=obj.getSubId();

	utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : req = "+req);

                                                // Each known column ends in NoAccess, so a SET never
                                                // reaches a setter on the entry, new or existing.
                                                switch(req) {
                                                        case EJBENTITYHOMERUNTIMEINDEX:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMEOBJECTNAME:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMETYPE:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMENAME:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMEPARENT:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSCOMMITTEDTOTALCOUNT:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSROLLEDBACKTOTALCOUNT:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMETRANSACTIONSINFLIGHTTOTALCOUNT:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMECACHEDBEANSCURRENTCOUNT:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                case EJBENTITYHOMERUNTIMEBEANTYPE:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");
                                                                                                AgentUtil.throwNoAccess(event.getVersion());
                                                                                                break;
    
                                                // An unknown column is reported as NoSuchInstance
                                                // rather than NoAccess.
                                                default:
                                                                                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
                                                                                                AgentUtil.throwNoSuchInstance(event.getVersion());
                                                                                                break;
                                                }

	    }
            /**
             * Finds the first row after the requested instance that has a value for the node's
             * column, fills the varbind and sets its OID to that row; when no row qualifies it
             * throws NoNextObject.
             */
            protected void processGetNextRequest(SnmpVarBind var, AgentNode obj,VarBindRequestEvent event) throws AgentSnmpException 
			{
					        utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetNextRequest ");
                        agentName.setPropertyRegistrationListener( event.getPropertyRegistrationListener() );
                        
                        int[]oid=(int[])((var).getObjectID().toValue());
        			// Fired before the refresh and lookup, as for GET and SET.
        			fireChangeEvent(createChangeEvent((byte) -95,obj.getSubId(),var,oid));

utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

                        synchronized(this) {
                                // Same refresh as GET, so a GETNEXT started before any GET still
                                // loads rows into the table model.
                                ServerInfo info = super.setTableVectorForServer(event);
                                info.ejbEntityHomeRuntimeVector = info.getRuntimeMBeansVector(info.ejbEntityHomeRuntimeVector, -2147483632, "EJBEntityHomeRuntime", "weblogic.management.snmp.agent.EjbEntityHomeRuntimeEntry","ejbEntityHomeRuntime");

                                if (preVector != info.ejbEntityHomeRuntimeVector) {
                                        setTableVector(info.ejbEntityHomeRuntimeVector);
                                        preVector = info.ejbEntityHomeRuntimeVector;
                                }
                                // A down server ends the walk with NoSuchInstance, not
                                // NoNextObject.
                                if (!info.isServerUp()) {
                                        utils_2.debugPrintLow("EJBEntityHomeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down");
                                        AgentUtil.throwNoSuchInstance(event.getVersion());
                                }

                                        EjbEntityHomeRuntimeEntry entry=null;
                                // An OID of only the table or table plus column (10 or 11 sub-ids)
                                // starts the walk at the first row.
                                if(oid.length<ejbEntityHomeRuntimeTableOidRep.length+2)
                                        entry=(EjbEntityHomeRuntimeEntry)tModelComplete.getFirstEntry();
                                else {
                                     int[] inst=AgentUtil.getInstance(oid,ejbEntityHomeRuntimeTableOidRep.length+1);
                                     // Returns the row after the given instance in table order, so
                                     // the requested row itself is never returned.
                                     entry=(EjbEntityHomeRuntimeEntry)tModelComplete.getNext(inst);
                                }
                                // Tries each later row in turn. A row whose column value is null
                                // makes the inner call throw; the exception is caught and the walk
                                // moves on. The first row that succeeds breaks out with the
                                // varbind filled.
                                while(entry!=null)
                                {
		utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetNextRequest : entry is not null");

                                        try
                                        {
                                        // The column is taken from the agent node, not from the
                                        // OID, so a short OID still names a column through the
                                        // node.
                                        processGetRequest(var,obj.getSubId(),event,entry);
                                        break;
                                        }catch(AgentSnmpException ex){ entry=(EjbEntityHomeRuntimeEntry)tModelComplete.getNextEntry(entry);}
                                }
                                // Reached when the walk runs past the last row, including an empty
                                // table, and tells the agent this column has no further instances.
                                if(entry==null)
                                {
                                utils_2.debugPrintLow("EjbEntityHomeRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
                                AgentUtil.throwNoNextObject();
                                }
                        }//end of synchronized..
                }

                /**
                 * Deletes the row from the table model; any exception from deleteRow is discarded,
                 * so the caller never sees a failure.
                 */
                private void remove(EjbEntityHomeRuntimeEntry entry)
                {
                        try
                        {
                                tModelComplete.deleteRow(entry)  ;
                        }catch(Exception e){ }

                }


}
