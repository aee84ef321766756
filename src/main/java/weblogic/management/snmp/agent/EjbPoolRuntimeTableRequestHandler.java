/*
 * Answers SNMP get, get-next and set requests for one table whose rows are EjbPoolRuntimeEntry
 * objects kept in an AgentTableModel and addressed under a fixed table OID. Get and get-next first
 * refresh the row vector through the ServerInfo returned by setTableVectorForServer, and reload
 * the model only when a different vector object comes back, doing both under a lock on the
 * handler. Both then split the request OID into a column and a row instance, and read that cell
 * through the column dispatcher, which wraps the entry's value as an SnmpString or SnmpInt. Set
 * never changes a value: it ends in NoAccess, NoSuchInstance or BadValue, except a row-removal
 * value for a row that is not present, which returns quietly.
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
 * Works on the inherited tModelComplete and agentName fields; the model's rows change only through
 * setTableVector, which is called during get and get-next.
 */
public final class EjbPoolRuntimeTableRequestHandler extends BaseTableRequestHandler
{
    // Column definition constants
    final static int EJBPOOLRUNTIMEINDEX = 1;
    /**
     * Columns 1 to 20 are read as strings and 25 to 45 as integers; the subids step by 5 up to 40
     * and then by 1 from 41 to 45.
     */
    final static int EJBPOOLRUNTIMEOBJECTNAME = 5;
    final static int EJBPOOLRUNTIMETYPE = 10;
    final static int EJBPOOLRUNTIMENAME = 15;
    final static int EJBPOOLRUNTIMEPARENT = 20;
    final static int EJBPOOLRUNTIMEBEANSINUSECOUNT = 25;
    final static int EJBPOOLRUNTIMEIDLEBEANSCOUNT = 30;
    final static int EJBPOOLRUNTIMETIMEOUTTOTALCOUNT = 35;
    final static int EJBPOOLRUNTIMEWAITERTOTALCOUNT = 40;
    final static int EJBPOOLRUNTIMEACCESSTOTALCOUNT = 41;
    final static int EJBPOOLRUNTIMEBEANSINUSECURRENTCOUNT = 42;
    final static int EJBPOOLRUNTIMEDESTROYEDTOTALCOUNT = 43;
    final static int EJBPOOLRUNTIMEMISSTOTALCOUNT = 44;
    final static int EJBPOOLRUNTIMEWAITERCURRENTCOUNT = 45;

    /** MIB OID for EjbPoolRuntimeTable */
    private static final int[] ejbPoolRuntimeTableOidRep =
    		{1,3,6,1,4,1,140,625,161,1};

    /**
     * Returns the field's own array, the same one getOidRep hands out; its 10 subids are the
     * prefix that every OID handled below is measured against.
     */
    public static int[] getEjbPoolRuntimeTableOidRep()
    {
        return ejbPoolRuntimeTableOidRep;
    }

    public int[] getOidRep()
    {
        return ejbPoolRuntimeTableOidRep;
    }

    protected int[] getSubidList() 
    { 
        // Lists the 14 column subids in ascending order; the get dispatcher has a case for each
        // one.
        return new int[] { EJBPOOLRUNTIMEINDEX , EJBPOOLRUNTIMEOBJECTNAME , EJBPOOLRUNTIMETYPE , EJBPOOLRUNTIMENAME , EJBPOOLRUNTIMEPARENT , 
                          EJBPOOLRUNTIMEBEANSINUSECOUNT,EJBPOOLRUNTIMEIDLEBEANSCOUNT,EJBPOOLRUNTIMETIMEOUTTOTALCOUNT, 
                          EJBPOOLRUNTIMEWAITERTOTALCOUNT,EJBPOOLRUNTIMEACCESSTOTALCOUNT,EJBPOOLRUNTIMEBEANSINUSECURRENTCOUNT, 
                          EJBPOOLRUNTIMEDESTROYEDTOTALCOUNT,EJBPOOLRUNTIMEMISSTOTALCOUNT,EJBPOOLRUNTIMEWAITERCURRENTCOUNT };
    }
    /**
     * Holds the last vector object passed to setTableVector; it is compared by reference, so the
     * model is rebuilt only when a new vector object is returned, not when its contents change.
     */
    private Vector preVector = null;
	
	/**
	 * Written into the reply variable before a missing row is reported on get; on set, an integer
	 * of this value asks for row removal.
	 */
	private static final int REMOVE_ENTRY = -1;	
	
	public EjbPoolRuntimeTableRequestHandler( BEA_WEBLOGIC_MIB agentName )
	{
	  // Starts with an empty model; rows appear only once a get or get-next loads the server's
	  // vector.
	  tModelComplete = new AgentTableModel();
	  this.agentName = agentName;
	}

  /////////////////////////////////////////////////////////////////////////////
  ////                 		GET REQUEST HANDLING
  ////////////////////////////////////////////////////////////////////////////

   /**
	* Overwritten processGetRequest method of BaseTableRequestHandler to return the
	* objects of appropriate column and instance that is queried for
	*/
	protected void processGetRequest (SnmpVarBind varBind, AgentNode an, VarBindRequestEvent vbre) throws AgentSnmpException
	{

		// Done on every request before any other work, so the agent uses the listener from the
		// current request.
		agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());

        int [] oid = (int[])(varBind.getObjectID()).toValue();
		utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetRequest ");
		// The change event goes out before any checks, so listeners see the request even when it
		// ends in NoSuchInstance.
		fireChangeEvent (createChangeEvent ((byte) -96, an.getSubId(), varBind, oid ));

		utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetRequest : oid = "+utils_2.intArrayToString(oid));

      	// Refresh, reload and lookup run under one lock, so a concurrent get or get-next cannot
      	// swap the model between reloading it and reading a row.
      	synchronized(this) {
          // Populate the vector here.
          ServerInfo si = super.setTableVectorForServer(vbre);

              // The current vector is passed in and the returned one is stored back; the returned
              // object decides below whether the model is reloaded.
              si.ejbPoolRuntimeVector = si.getRuntimeMBeansVector(si.ejbPoolRuntimeVector,1073872896,
                                                 "EJBPoolRuntime",
                                                 "weblogic.management.snmp.agent.EjbPoolRuntimeEntry",
                                                 "ejbPoolRuntime");

               // Reference test: if the same vector object comes back, setTableVector is skipped
               // and the model keeps its rows; only a new object causes a reload.
               if(preVector != si.ejbPoolRuntimeVector)
               {
                      setTableVector(si.ejbPoolRuntimeVector);
                      preVector = si.ejbPoolRuntimeVector;
               }


          // Checked after the refresh, so a server that is down answers every cell with
          // NoSuchInstance even if rows are still loaded.
          if (!si.isServerUp())  {
			  utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> server is down"); 
              AgentUtil.throwNoSuchInstance (vbre.getVersion());
          }

		// The table OID has 10 subids, so a usable OID needs at least 12: the prefix, the column
		// at index 10 and at least one instance subid from index 11 on.
		if ( oid.length < ejbPoolRuntimeTableOidRep.length + 2)
		{
		  AgentUtil.throwNoSuchInstance (vbre.getVersion());
		}
		
		int [] inst = AgentUtil.getInstance (oid,ejbPoolRuntimeTableOidRep.length+1);
		  
		EjbPoolRuntimeEntry ejbPoolRuntimeEntryer = (EjbPoolRuntimeEntry)tModelComplete.get(inst);

		int column = oid[ejbPoolRuntimeTableOidRep.length];

		// No row for this key: the reply variable is set to -1 and NoSuchInstance is raised.
		if(ejbPoolRuntimeEntryer == null)
		{

			varBind.setVariable(new SnmpInt(REMOVE_ENTRY));
			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> entry is null"); 
			AgentUtil.throwNoSuchInstance (vbre.getVersion());
        }
		
        // The dispatcher sets the reply OID from the entry's stored instance; the next line sets
        // it again from the key taken from the request.
        processGetRequest(varBind, column, vbre, ejbPoolRuntimeEntryer);
		varBind.setObjectID( AgentUtil.getColumnarOid( ejbPoolRuntimeTableOidRep, column, inst ) );
        }

    }



	/**
	 * Reads one column of one row into the reply; any missing value or unknown column raises an
	 * AgentSnmpException, which get-next uses to skip rows.
	 */
	protected void processGetRequest(SnmpVarBind varBind, int req, VarBindRequestEvent vbre, EjbPoolRuntimeEntry ejbPoolRuntimeEntryer) throws AgentSnmpException 
		{
		String   varTempStr   = null;
		Integer  varTempInt   = null;
		SnmpVar varObj     	= null;
	  
		utils_2.debugPrintLow("EjbPoolRuntimeTableRequestHandler : processGetRequest : req = "+req);
                    switch(req){

              	      case EJBPOOLRUNTIMEINDEX :
	        			// For each string column, a null value raises NoSuchInstance; only a
	        			// non-null value is wrapped in an SnmpString.
	        			varTempStr = ejbPoolRuntimeEntryer.getEjbPoolRuntimeIndex();
            			if(varTempStr == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpString (varTempStr);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEOBJECTNAME :
	        			varTempStr = ejbPoolRuntimeEntryer.getEjbPoolRuntimeObjectName();
            			if(varTempStr == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpString (varTempStr);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMETYPE :
	        			varTempStr = ejbPoolRuntimeEntryer.getEjbPoolRuntimeType();
            			if(varTempStr == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpString (varTempStr);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMENAME :
	        			varTempStr = ejbPoolRuntimeEntryer.getEjbPoolRuntimeName();
            			if(varTempStr == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpString (varTempStr);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEPARENT :
	        			varTempStr = ejbPoolRuntimeEntryer.getEjbPoolRuntimeParent();
            			if(varTempStr == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpString (varTempStr);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEBEANSINUSECOUNT :
	        			// Integer columns follow the same rule: a null Integer raises
	        			// NoSuchInstance, any other value is wrapped in an SnmpInt.
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeBeansInUseCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEIDLEBEANSCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeIdleBeansCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMETIMEOUTTOTALCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeTimeoutTotalCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEWAITERTOTALCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeWaiterTotalCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEACCESSTOTALCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeAccessTotalCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEBEANSINUSECURRENTCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeBeansInUseCurrentCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEDESTROYEDTOTALCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeDestroyedTotalCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEMISSTOTALCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeMissTotalCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;
                      case EJBPOOLRUNTIMEWAITERCURRENTCOUNT :
	        			varTempInt = ejbPoolRuntimeEntryer.getEjbPoolRuntimeWaiterCurrentCount();
            			if(varTempInt == null) 
						  	AgentUtil.throwNoSuchInstance (vbre.getVersion());
            			varObj = new SnmpInt (varTempInt);
						varBind.setVariable(varObj);
                        break;

					// Any column subid without a case here, such as 2 or 46, raises
					// NoSuchInstance.
					default:
					utils_2.debugPrintLow("EjbPoolRuntimeTableRequestHandler : processGetRequest : Throwing NoSuchInstance -> default ");
					AgentUtil.throwNoSuchInstance(vbre.getVersion());
                    }
					// Names the exact cell read, built from the table prefix, the requested column
					// and the entry's instance OID.
					varBind.setObjectID( AgentUtil.getColumnarOid( ejbPoolRuntimeTableOidRep, req, 
																	  ejbPoolRuntimeEntryer.getInstanceOID() ) );
	}

     /////////////////////////////////////////////////////////////////////////////
	 ////                 		SET REQUEST  HANDLING
	////////////////////////////////////////////////////////////////////////////
	
	/**
	  *Overwritten processSetRequest method of BaseTableRequestHandler; rejects writes to
	  *the read-only columns, a REMOVE_ENTRY value on an existing row too
	*/		  
	protected void processSetRequest(SnmpVarBind varBind, AgentNode an , VarBindRequestEvent vbre )	throws AgentSnmpException 
	{
		// Set does not refresh the vector and takes no lock; it reads the model as the last get or
		// get-next left it.
		agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());

		EjbPoolRuntimeEntry ejbPoolRuntimeEntryer=null;
		SnmpVar varObj;
        int [] oid = (int[])(varBind.getObjectID()).toValue();

		utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest ");
 		// Fired before any check, like the get and get-next events, but with its own request-type
 		// code.
 		fireChangeEvent (createChangeEvent ((byte) -93, an.getSubId(), varBind, oid ));
		utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : oid = "+utils_2.intArrayToString(oid));

		// Same minimum of 12 subids as get: prefix, column and at least one instance subid.
		if ( oid.length < ejbPoolRuntimeTableOidRep.length + 2)   
        {
             AgentUtil.throwNoSuchInstance (vbre.getVersion());
        }

        int [] inst = AgentUtil.getInstance (oid,ejbPoolRuntimeTableOidRep.length+1);
		ejbPoolRuntimeEntryer = (EjbPoolRuntimeEntry)tModelComplete.get(inst);
		varObj=varBind.getVariable();
		
		// An integer -1 (row removal) on an existing row is refused: every column is read-only.
		if((varObj instanceof SnmpInt) && ((((Integer)varObj.getVarObject()).intValue())==REMOVE_ENTRY))
		{
		  if(ejbPoolRuntimeEntryer != null)
		  	AgentUtil.throwNoAccess(vbre.getVersion());
			// A removal value for a row that is not in the model ends here without an error and
			// without any change.
			return;
		}
													
		SnmpVar lb = null;
		// Checks that the instance subids can be read as an index of the single type listed; a
		// null result is reported as BadValue.
		lb = AgentUtil.resolveIndex( inst ,new byte[] { 4 });
		
		if(lb==null)
		{
			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing BadValue -> indexVar is null");
			AgentUtil.throwBadValue("Rowstatus");
		}

          // A missing row is made for the column check only; it is not added to the table.
          if(ejbPoolRuntimeEntryer == null)
		  			{
		            ejbPoolRuntimeEntryer=new EjbPoolRuntimeEntry();
					ejbPoolRuntimeEntryer.setAgentRef(agentName);
		            ejbPoolRuntimeEntryer.setInstanceOID(inst);
		  			}
		  // Unlike get, the column comes from the agent node's subid, not from the OID.
		  int req = an.getSubId();
		  
		  utils_2.debugPrintLow("EjbPoolRuntimeTableRequestHandler : processSetRequest : req = "+req);
                    // Each listed column raises NoAccess and any other subid raises
                    // NoSuchInstance, so no branch writes to the entry.
                    switch(req){
		              case EJBPOOLRUNTIMEINDEX :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEOBJECTNAME :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMETYPE :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMENAME :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEPARENT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEBEANSINUSECOUNT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEIDLEBEANSCOUNT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMETIMEOUTTOTALCOUNT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEWAITERTOTALCOUNT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
		              case EJBPOOLRUNTIMEACCESSTOTALCOUNT :
		        			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoAccess -> No Access for variable");  
							AgentUtil.throwNoAccess (vbre.getVersion());

                        break;
						
			default:
					utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processSetRequest : Throwing NoSuchInstance -> default");
					AgentUtil.throwNoSuchInstance (vbre.getVersion());
			}
					

	}       

	 /////////////////////////////////////////////////////////////////////////////
	 ////                 		GETNEXT REQUEST  HANDLING
	////////////////////////////////////////////////////////////////////////////
	
	/**
	  *Overwritten processGetNextRequest method of BaseTableRequestHandler to support 
	  *getnext traversal	
	*/		      
	protected void processGetNextRequest (SnmpVarBind varBind, AgentNode an, VarBindRequestEvent vbre) throws AgentSnmpException
	{
	        // Finds the next readable cell in the node's column, starting after the given row or
	        // at the first row.
	        utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetNextRequest ");
			agentName.setPropertyRegistrationListener(vbre.getPropertyRegistrationListener());

            int [] oid = (int[])(varBind.getObjectID()).toValue();
			// Fired with the get-next request-type code before the refresh and any lookup.
			fireChangeEvent (createChangeEvent ((byte) -95, an.getSubId(), varBind, oid ));

			utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetNextRequest : oid = "+utils_2.intArrayToString(oid));

      	        // Same lock and refresh as get, so the walk below sees a model that is not
      	        // reloaded halfway through.
      	        synchronized(this) {
            // Populate the vector here.
            ServerInfo si = super.setTableVectorForServer(vbre);

               si.ejbPoolRuntimeVector = si.getRuntimeMBeansVector(si.ejbPoolRuntimeVector,1073872896,
                                                 "EJBPoolRuntime",
                                                 "weblogic.management.snmp.agent.EjbPoolRuntimeEntry",
                                                 "ejbPoolRuntime");

               if(preVector != si.ejbPoolRuntimeVector)
               {
                      setTableVector(si.ejbPoolRuntimeVector);
                      preVector = si.ejbPoolRuntimeVector;
               }


            if (!si.isServerUp())  {
			    utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoSuchInstance -> server is down"); 
                // With the server down, get-next answers NoSuchInstance rather than NoNextObject.
                AgentUtil.throwNoSuchInstance (vbre.getVersion());
            }

         

		EjbPoolRuntimeEntry ejbPoolRuntimeEntryer = null;
		int inst[] = null;

		// An OID of 11 subids or fewer has no row key, such as the table OID alone or the table
		// plus a column, so the walk starts at the first row.
		if ( oid.length < ejbPoolRuntimeTableOidRep.length + 2)
		{
			ejbPoolRuntimeEntryer=(EjbPoolRuntimeEntry) tModelComplete.getFirstEntry();
		}
					
		else
		{
			// getNext returns the first row after the given key, which need not itself be a row in
			// the model.
			inst = AgentUtil.getInstance (oid,ejbPoolRuntimeTableOidRep.length+1);
			ejbPoolRuntimeEntryer=(EjbPoolRuntimeEntry)tModelComplete.getNext(inst);		
		}
		
        // Tries each row in turn until one yields a value for the column; rows whose value is null
        // are skipped this way.
        while(ejbPoolRuntimeEntryer != null){
        
		utils_2.debugPrintLow ("EjbPoolRuntimeTableRequestHandler : processGetNextRequest : entry is not null");
		  try{
		  		// The column stays fixed at the node's subid for every row tried; on success the
		  		// dispatcher has already filled in the value and the OID.
		  		processGetRequest(varBind,an.getSubId(),vbre,ejbPoolRuntimeEntryer);
                return;
		     }
           catch(AgentSnmpException ee){
		   // A failed read moves on to the next row; for a column subid with no case, every row
		   // fails, so the walk reaches the end of the table.
		   ejbPoolRuntimeEntryer=(EjbPoolRuntimeEntry)tModelComplete.getNextEntry(ejbPoolRuntimeEntryer);
			}
          
		}

            
			// The loop only ends without returning when no row is left, so this test always holds
			// here and NoNextObject is raised.
			if ( ejbPoolRuntimeEntryer == null )
			{
				utils_2.debugPrintLow("EjbPoolRuntimeTableRequestHandler : processGetNextRequest : Throwing NoNextObject -> Entry is null");
				AgentUtil.throwNoNextObject();
			}
			
   
        }

     }

    /**
     * Deletes one row from the model.
     */
    private void remove(EjbPoolRuntimeEntry ejbPoolRuntimeEntryer)
	{
		try
		{
			// Any exception from deleteRow is caught and dropped, so a call returns normally even
			// if the row was not deleted.
			tModelComplete.deleteRow(ejbPoolRuntimeEntryer);	
		}
		catch(Exception e)
		{
			
		}
	}
}
