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
  * This class holds all the table data for the table IiopTable
  * and it will be used to service all the requests to 
  * oid 1.3.6.1.4.1.140.625.555.1
*/

public class IiopTableRequestHandler extends BaseTableRequestHandler
{
    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopIndex
      */
    final static int IIOPINDEX = 1;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopObjectName
      */
    final static int IIOPOBJECTNAME = 5;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopType
      */
    final static int IIOPTYPE = 10;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopName
      */
    final static int IIOPNAME = 15;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopParent
      */
    final static int IIOPPARENT = 20;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopCompleteMessageTimeout
      */
    final static int IIOPCOMPLETEMESSAGETIMEOUT = 25;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopIdleConnectionTimeout
      */
    final static int IIOPIDLECONNECTIONTIMEOUT = 30;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopMaxMessageSize
      */
    final static int IIOPMAXMESSAGESIZE = 35;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopDefaultCharCodeset
      */
    final static int IIOPDEFAULTCHARCODESET = 36;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopDefaultMinorVersion
      */
    final static int IIOPDEFAULTMINORVERSION = 37;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopDefaultWideCharCodeset
      */
    final static int IIOPDEFAULTWIDECHARCODESET = 38;

    /**
      * OID of this table's row.
      * <br> The corresponding MIB variabe Name is: iiopTxMechanism
      */
    final static int IIOPTXMECHANISM = 39;


    /**
      * OID able to process (without instance)
      */
    private static final int iiopTableOidRep [] = { 
        1, 3, 6, 1, 4, 1, 140, 625, 555, 1
    };


    /**
     * Value -1 is the row-removal marker: a SET of SnmpInt -1 asks to delete the addressed row, and
     * a GET on a missing row writes it into the varbind before throwing NoSuchInstance.
     */
    private static final int REMOVE_ENTRY = -1;

    // Defining the Set of OIDs supported by this class.
    public static int [] getIiopTableOidRep ()
    {
        // The same array is handed out on every call, so any change a caller makes to it alters
        // this table's prefix for all requests.
        return iiopTableOidRep;
    }

    /**
     * Column sub-identifiers in ascending order, matching the switch cases in the request methods;
     * a new column needs an entry here and a case in each switch.
     */
    protected int[] getSubidList() { 
        return new int[] {
            IIOPINDEX, 
            IIOPOBJECTNAME, 
            IIOPTYPE, 
            IIOPNAME, 
            IIOPPARENT, 
            IIOPCOMPLETEMESSAGETIMEOUT, 
            IIOPIDLECONNECTIONTIMEOUT, 
            IIOPMAXMESSAGESIZE, 
            IIOPDEFAULTCHARCODESET, 
            IIOPDEFAULTMINORVERSION, 
            IIOPDEFAULTWIDECHARCODESET, 
            IIOPTXMECHANISM
        } ;
    }

    // Defining the set of all oids that supported by this row's columns
    public int [] getOidRep () 
    {
        return iiopTableOidRep;
    } 
    
    /**
     * The row model starts empty.
     */
    public IiopTableRequestHandler(BEA_WEBLOGIC_MIB agentName)
    {
        tModelComplete  = new AgentTableModel () ;
        this.agentName=agentName;
	    
    }

    protected void processGetRequest(SnmpVarBind variable, 
                                     AgentNode agentNode, 
                                     VarBindRequestEvent reqobj ) 
    throws AgentSnmpException
    { 	

        // Install the request's listener on the agent before anything else runs, so work done for
        // this request reports to it.
        agentName.setPropertyRegistrationListener(
                reqobj.getPropertyRegistrationListener() );

        // Get the OID Part Only.
        // Full requested OID, e.g. 1.3.6.1.4.1.140.625.555.1.15.7: the ten-part table prefix,
        // column 15 at index 10, instance {7} from index 11.
        final int [] subOid = (int [])variable.getObjectID().toValue() ;
        
        utils_2.debugPrintLow("IiopTableRequestHandler : processGetRequest ");
        fireChangeEvent(createChangeEvent((byte) -96, 
        agentNode.getSubId(),variable,subOid));
        
        utils_2.debugPrintLow("IiopTableRequestHandler : processGetRequest : "
        +"oid = "+utils_2.intArrayToString(subOid));

        // Refresh the config MBean data before the row lookup, so the table reflects current
        // server state for this GET.
        ServerInfo.setConfigMBeansVector(this, 1073872896,
            "Iiop", 
            "weblogic.management.snmp.agent.IiopEntry", 
            "iiop");

        try
        {
            // A usable OID needs the ten prefix parts, a column and at least one instance part, so
            // fewer than 12 parts cannot name a cell.
            if (subOid.length < (iiopTableOidRep.length + 2)) {
                AgentUtil.throwNoSuchInstance(reqobj.getVersion());
            }

            // Get the Instance Part of the OID Only.
            final int [] instance = AgentUtil.getInstance(subOid, (iiopTableOidRep.length+1));

            // Get the corresponding entry.
	    final IiopEntry iiopEntry =  (IiopEntry)tModelComplete.get(instance);

            // Get the base to request mapping for this column.
            final int reqCol = subOid[iiopTableOidRep.length];

            // The -1 is written before the throw, so the varbind already holds it when
            // NoSuchInstance reaches the caller.
            if ( iiopEntry == null) { 
                variable.setVariable(new SnmpInt(REMOVE_ENTRY));
                utils_2.debugPrintLow(
                "IiopTableRequestHandler : processGetRequest : Throwing "
                +"NoSuchInstance -> entry is null");
                AgentUtil.throwNoSuchInstance(reqobj.getVersion());
            }

            // Process the get Request for this columnar object.
            processGetRequest(variable, reqCol, reqobj, iiopEntry);
           
            // To Set the OID part
            variable.setObjectID(
                AgentUtil.getColumnarOid(iiopTableOidRep,reqCol, instance));
        }
        catch(AgentSnmpException agentException)
        {
            // Only AgentSnmpException is caught and rethrown unchanged; other runtime exceptions
            // pass through as well.
            throw agentException;
        }
    }

    /** 
     * Process get request for this columnar object.
     */ 
    protected  void processGetRequest(SnmpVarBind variable , 
                                      int reqCol , 
                                      VarBindRequestEvent reqobj , 
                                      IiopEntry iiopEntry )
    throws AgentSnmpException
    { 
        utils_2.debugPrintLow(
        "IiopTableRequestHandler : processGetRequest : req = "+reqCol);
        try 
        {
            // Every column is read-only here; a null attribute is reported as NoSuchInstance
            // rather than as an empty value, and GETNEXT relies on that to skip the row.
            switch ( reqCol ) 
            { 
                 case IIOPINDEX : { 
                     final String iiopIndex =iiopEntry.getIiopIndex();		
                     if ( iiopIndex == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopIndex));
	             break ; 
                 }

                 case IIOPOBJECTNAME : { 
                     final String iiopObjectName =iiopEntry.getIiopObjectName();		
                     if ( iiopObjectName == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopObjectName));
	             break ; 
                 }

                 case IIOPTYPE : { 
                     final String iiopType =iiopEntry.getIiopType();		
                     if ( iiopType == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopType));
	             break ; 
                 }

                 case IIOPNAME : { 
                     final String iiopName =iiopEntry.getIiopName();		
                     if ( iiopName == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopName));
	             break ; 
                 }

                 case IIOPPARENT : { 
                     final String iiopParent =iiopEntry.getIiopParent();		
                     if ( iiopParent == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopParent));
	             break ; 
                 }

                 case IIOPCOMPLETEMESSAGETIMEOUT : { 
                     final Integer iiopCompleteMessageTimeout =iiopEntry.getIiopCompleteMessageTimeout();		
                     if ( iiopCompleteMessageTimeout == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpInt(iiopCompleteMessageTimeout));
	             break ; 
                 }

                 case IIOPIDLECONNECTIONTIMEOUT : { 
                     final Integer iiopIdleConnectionTimeout =iiopEntry.getIiopIdleConnectionTimeout();		
                     if ( iiopIdleConnectionTimeout == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpInt(iiopIdleConnectionTimeout));
	             break ; 
                 }

                 case IIOPMAXMESSAGESIZE : { 
                     final Integer iiopMaxMessageSize =iiopEntry.getIiopMaxMessageSize();		
                     if ( iiopMaxMessageSize == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpInt(iiopMaxMessageSize));
	             break ; 
                 }

                 case IIOPDEFAULTCHARCODESET : { 
                     final String iiopDefaultCharCodeset =iiopEntry.getIiopDefaultCharCodeset();		
                     if ( iiopDefaultCharCodeset == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopDefaultCharCodeset));
	             break ; 
                 }

                 case IIOPDEFAULTMINORVERSION : { 
                     final Integer iiopDefaultMinorVersion =iiopEntry.getIiopDefaultMinorVersion();		
                     if ( iiopDefaultMinorVersion == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpInt(iiopDefaultMinorVersion));
	             break ; 
                 }

                 case IIOPDEFAULTWIDECHARCODESET : { 
                     final String iiopDefaultWideCharCodeset =iiopEntry.getIiopDefaultWideCharCodeset();		
                     if ( iiopDefaultWideCharCodeset == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopDefaultWideCharCodeset));
	             break ; 
                 }

                 case IIOPTXMECHANISM : { 
                     final String iiopTxMechanism =iiopEntry.getIiopTxMechanism();		
                     if ( iiopTxMechanism == null )
                         AgentUtil.throwNoSuchInstance ( reqobj.getVersion());
                     variable.setVariable(new SnmpString(iiopTxMechanism));
	             break ; 
                 }

                // A column number outside the supported set, such as 2 or 40, gets NoSuchInstance,
                // so GETNEXT moves past it instead of failing.
                default :
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processGetRequest : Throwing "
                    +"NoSuchInstance -> default ");

                    AgentUtil.throwNoSuchInstance(reqobj.getVersion());

            }//end switch()

            //To Set the OID part 
            variable.setObjectID(AgentUtil.getColumnarOid(iiopTableOidRep, reqCol, iiopEntry.getInstanceOID() )) ; 
        }// try 

        catch (AgentSnmpException snmperror)  
        {
            throw snmperror ;
        }
        finally { 
        }

    }

    /** 
     * Process set Request. 
     */ 
    protected void  processSetRequest (SnmpVarBind varbind , AgentNode agentNode , VarBindRequestEvent reqobj) throws AgentSnmpException {	
        // Same listener setup as GET, done before the removal check so it also covers deletes.
        agentName.setPropertyRegistrationListener(
                reqobj.getPropertyRegistrationListener() );

       
        final int [] subOid = (int [])varbind.getObjectID().toValue() ;
        utils_2.debugPrintLow("IiopTableRequestHandler : processSetRequest ");
        fireChangeEvent(createChangeEvent((byte) -93, 
        agentNode.getSubId(),varbind,subOid));

        utils_2.debugPrintLow("IiopTableRequestHandler : processSetRequest : "
        +"oid = "+utils_2.intArrayToString(subOid));

        try
        {
            if (subOid.length < (iiopTableOidRep.length + 2)) {
                AgentUtil.throwNoSuchInstance(reqobj.getVersion());
            }

            // Get the Instance Part of the OID Only.
            final int [] instance = AgentUtil.getInstance(subOid, (iiopTableOidRep.length+1));

            // Get the corresponding entry.
            final IiopEntry iiopEntry =  (IiopEntry)tModelComplete.get(instance);
	    final SnmpVar vb = varbind.getVariable();
	    // An integer -1 (row removal) on an existing row is refused: every column is read-only.
	    if ( ( vb instanceof SnmpInt ) && 
                 ( ((Integer)vb.getVarObject()).intValue() == REMOVE_ENTRY )) {
                //if varbind is really valid then 
                if ( iiopEntry != null ) { 
                    AgentUtil.throwNoAccess(reqobj.getVersion()) ; 
                } 
                return ; 
            } 

            // Type code of the single index column
            final byte indexByteArray[] =  {4}; 
            SnmpVar indexVar = null;

            // Decode the instance as one index value of the given type; a null result means the
            // instance cannot be read as that index.
            indexVar = AgentUtil.resolveIndex(instance, indexByteArray);

            if ( indexVar == null ) { 
                utils_2.debugPrintLow(
                "IiopTableRequestHandler : processSetRequest : "
                +"Throwing BadValue -> indexVar is null");

                AgentUtil.throwBadValue("Rowstatus");

            } 

            // A missing row is made for the column check only; it is not added to the table.
            if ( iiopEntry == null ) { 
		final IiopEntry entry = new IiopEntry();
		entry.setAgentRef(agentName);
                entry.setInstanceOID (instance) ;
            }


            // Get the base to request mapping for this column.
            final int reqCol = agentNode.getSubId();

            utils_2.debugPrintLow(
            "IiopTableRequestHandler : processSetRequest : req = "+reqCol);

            // Every known column is read-only, so any SET ends with NoAccess; unknown columns get
            // NoSuchInstance.
            switch ( reqCol ) 
            { 
                 case IIOPINDEX : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPOBJECTNAME : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPTYPE : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPNAME : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPPARENT : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPCOMPLETEMESSAGETIMEOUT : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPIDLECONNECTIONTIMEOUT : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPMAXMESSAGESIZE : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPDEFAULTCHARCODESET : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPDEFAULTMINORVERSION : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPDEFAULTWIDECHARCODESET : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                 case IIOPTXMECHANISM : 
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoAccess -> No Access for variable");
                    AgentUtil.throwNoAccess(reqobj.getVersion());
                    break;  
                default :
                    utils_2.debugPrintLow(
                    "IiopTableRequestHandler : processSetRequest : "
                    +"Throwing NoSuchInstance -> default");

                    AgentUtil.throwNoSuchInstance(reqobj.getVersion());
            }
        }
        catch(AgentSnmpException agentException)
        {
            throw agentException;
        }
    }

    /**
     * GETNEXT walks rows in model order within the one column given by the node; a row whose value
     * is null or whose read fails is skipped.
     */
    protected void processGetNextRequest (SnmpVarBind variable, 
                                          AgentNode agentNode, 
                                          VarBindRequestEvent reqobj ) 
    throws AgentSnmpException { 
        utils_2.debugPrintLow(
        "IiopTableRequestHandler : processGetNextRequest ");
        agentName.setPropertyRegistrationListener(
                reqobj.getPropertyRegistrationListener() );


        // Get the OID Part Only.
        final int [] subOid = (int [])variable.getObjectID().toValue() ;
        fireChangeEvent(createChangeEvent((byte) -95, 
        agentNode.getSubId(),variable,subOid));

         utils_2.debugPrintLow("IiopTableRequestHandler : "
         +"processGetNextRequest : oid = "+utils_2.intArrayToString(subOid));

        // Same MBean refresh as GET, so the walk sees current rows.
        ServerInfo.setConfigMBeansVector(this, 1073872896,
            "Iiop", 
            "weblogic.management.snmp.agent.IiopEntry", 
            "iiop");

        IiopEntry entry = null;  

        try 
        {
            /*
              ////// NEXT TABLE //////
              // Check if whenever it is requested for a non existing row
            */
            if (subOid.length < (iiopTableOidRep.length + 2)) {
                // Get the first entry.
                entry =  (IiopEntry)tModelComplete.getFirstEntry();
            }
            else {

	        // With a full OID, the walk starts after the given instance, e.g. after {7} for
	        // ...555.1.15.7.
	        final int [] firstInstance = AgentUtil.getInstance(subOid,(iiopTableOidRep.length +1 )); 
          	entry =  (IiopEntry)tModelComplete.getNext(firstInstance);

           } 

           while (entry != null ) 
           { 
              utils_2.debugPrintLow(
              "IiopTableRequestHandler : processGetNextRequest : "
              +"entry is not null");
               try 
               { 
                    // Process the get Request for the specified entry.
                   processGetRequest(variable,agentNode.getSubId()/* reqCol */,reqobj, entry);
                   return ; 
               }
	       catch (AgentSnmpException ase) 
               {
                   // Get the Next Entry.
	           entry =  (IiopEntry)tModelComplete.getNextEntry(entry);
		   // A failure on one row is not reported; the walk simply tries the following row.
		   continue; 
	       }
           }
           // The loop exits only when entry is null, so reaching here always ends in NoNextObject,
           // which passes the walk on to the next object.
           if ( entry == null )  {
                utils_2.debugPrintLow(
                "IiopTableRequestHandler : processGetNextRequest : "
                +"Throwing NoNextObject -> Entry is null");
                AgentUtil.throwNoNextObject();
           }
	} 

        catch(AgentSnmpException ase)
        {
            throw ase ; 
        }
        finally 
        { 

        } 
    } 

    private void remove ( final IiopEntry entry) { 
        try { 
            // Any failure while deleting is swallowed, so a SET of -1 reports success even if the
            // row stays.
            tModelComplete.deleteRow ( entry ) ; 
        } 
        catch (Exception er) { } 

    } 

   
}
